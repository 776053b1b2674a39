package com.melridor.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for the user service (sign-in, device tokens, country) that the profile service calls
 * on ports 8080 and 8081. It answers just those calls, on users kept in memory and loaded at start
 * from a JSON array (system property users.file, default stubs/users.json, or users.json when run in stubs/; ports users.ports,
 * default 8080,8081). Each user is an object with at least id; the calls read and change uemail,
 * mobile, country, token and blocked.
 * <ul>
 * <li>GET /api/user/{userid}: the user as JSON (404 when unknown)</li>
 * <li>GET /api/user/getcountry/{userid}: {status, message, data: country}</li>
 * <li>GET /api/user/getuserstoken/{country}: {status, message, data: [device tokens of the
 * country's users]}</li>
 * <li>GET /api/user/updateemilmobile/{userid}/{email}/{mobile}: sets both ("null" clears one)</li>
 * <li>GET /api/user/admin/blockuseradd/{userid} and /admin/unblockuseradd/{userid}: set blocked</li>
 * </ul>
 */
public class UserServiceStandIn {

	private static final ObjectMapper JSON = new ObjectMapper();

	private final Map<String, ObjectNode> users = new LinkedHashMap<>();

	public static void start() throws IOException {
		UserServiceStandIn standIn = new UserServiceStandIn();
		File file = new File(System.getProperty("users.file", new File("stubs").isDirectory() ? "stubs/users.json" : "users.json"));
		for (JsonNode user : JSON.readTree(file)) {
			standIn.users.put(user.get("id").asText(), (ObjectNode) user);
		}
		for (String port : System.getProperty("users.ports", "8080,8081").split(",")) {
			HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(port.trim())), 0);
			server.createContext("/api/user/", standIn::handle);
			server.start();
		}
		System.out.println("User service stand-in on localhost:" + System.getProperty("users.ports", "8080,8081")
				+ " with " + standIn.users.size() + " users from " + file);
	}

	private synchronized void handle(HttpExchange exchange) throws IOException {
		String[] parts = exchange.getRequestURI().getRawPath().substring("/api/user/".length()).split("/");
		for (int i = 0; i < parts.length; i++) {
			parts[i] = URLDecoder.decode(parts[i], StandardCharsets.UTF_8);
		}
		if (parts.length == 2 && parts[0].equals("getuserstoken")) {
			ArrayNode tokens = JSON.createArrayNode();
			for (ObjectNode user : users.values()) {
				if (parts[1].equalsIgnoreCase(user.path("country").asText()) && user.hasNonNull("token")) {
					tokens.add(user.get("token").asText());
				}
			}
			answer(exchange, 200, response(true, "Device tokens of " + parts[1], tokens));
			return;
		}
		boolean admin = parts.length == 3 && parts[0].equals("admin");
		ObjectNode user = users.get(parts[admin ? 2 : parts.length == 1 ? 0 : 1]);
		if (user == null) {
			answer(exchange, 404, response(false, "No such user", null));
		} else if (parts.length == 1) {
			answer(exchange, 200, user);
		} else if (parts.length == 2 && parts[0].equals("getcountry")) {
			answer(exchange, 200, response(true, "Country of the user", user.get("country")));
		} else if (parts.length == 4 && parts[0].equals("updateemilmobile")) {
			user.put("uemail", parts[2].equals("null") ? null : parts[2]);
			user.put("mobile", parts[3].equals("null") ? null : parts[3]);
			answer(exchange, 200, response(true, "Email and mobile updated", user));
		} else if (admin && (parts[1].equals("blockuseradd") || parts[1].equals("unblockuseradd"))) {
			user.put("blocked", parts[1].equals("blockuseradd"));
			answer(exchange, 200, response(true, "User " + (user.get("blocked").asBoolean() ? "blocked" : "unblocked"), user));
		} else {
			answer(exchange, 404, response(false, "No such call", null));
		}
	}

	private static ObjectNode response(boolean status, String message, JsonNode data) {
		ObjectNode response = JSON.createObjectNode();
		response.put("status", status);
		response.put("message", message);
		response.set("data", data);
		return response;
	}

	private static void answer(HttpExchange exchange, int code, JsonNode body) throws IOException {
		byte[] bytes = JSON.writeValueAsBytes(body);
		System.out.println("user service stand-in: " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + code);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(code, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
