/*
 * Starts one GreenMail SMTP server and one in-memory MongoDB when the class is first loaded, and
 * points the Spring context at both through dynamic properties. Before each test it stubs the
 * RestTemplate mock again, because the mock is reset after every test. Calls to port 8081 get
 * canned answers. Posts to port 8082 are replayed through MockMvc against the service's own
 * controllers, so a chain of internal calls runs inside one test. Subclasses drive the controllers
 * with call, read and postJson, and read the results as Jackson trees.
 */
package com.melridor;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.contains;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.when;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melridor.entity.User;
import com.melridor.entity.WebResponse;
import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import java.net.ServerSocket;
import java.net.URI;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.mockito.stubbing.Answer;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.RequestBuilder;
import org.springframework.web.client.RestTemplate;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

/**
 * The profile service on an in-memory MongoDB, with GreenMail as its SMTP server. The mocked
 * RestTemplate plays the user service (country "India", device tokens "token-of-{userid}"), answers
 * the other services with an empty success, and serves the service's calls to itself (:8082)
 * through MockMvc.
 */
@SpringBootTest
@AutoConfigureMockMvc
abstract class ProfileServiceTestBase {

	static final MongoServer MONGO = new MongoServer(new MemoryBackend());

	static final GreenMail SMTP;

	static {
		// Port 0 lets the operating system pick a free port. The socket is closed at the end of
		// the try, which frees that port for GreenMail to bind right after.
		try (ServerSocket socket = new ServerSocket(0)) {
			SMTP = new GreenMail(new ServerSetup(socket.getLocalPort(), "localhost", ServerSetup.PROTOCOL_SMTP));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		// Authentication is turned off so the mail sender can deliver without credentials.
		SMTP.withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
		SMTP.start();
	}

	@DynamicPropertySource
	static void servers(DynamicPropertyRegistry registry) {
		// The suppliers run when Spring reads the properties, so the Mongo server is bound at that
		// moment and its port goes into the URI for the melridor database.
		registry.add("spring.data.mongodb.uri", () -> "mongodb://localhost:" + MONGO.bind().getPort() + "/melridor");
		registry.add("spring.mail.host", () -> "localhost");
		registry.add("spring.mail.port", () -> SMTP.getSmtp().getPort());
	}

	@Autowired
	MockMvc mvc;

	@Autowired
	MongoTemplate mongo;

	@Autowired
	ObjectMapper json;

	@MockBean
	RestTemplate restTemplate;

	@BeforeEach
	void clean() throws Exception {
		// Dropping the database and purging every mailbox makes each test start with no documents
		// and no mail.
		mongo.getDb().drop();
		SMTP.purgeEmailFromAllMailboxes();
		// One answer serves both the String and URI forms of exchange. Every reply has status
		// true; a country lookup gets "India", a token lookup gets two fixed tokens, and any other
		// URL gets null data.
		Answer<ResponseEntity<WebResponse>> services = call -> {
			String url = call.getArgument(0).toString();
			WebResponse answer = new WebResponse();
			answer.setStatus(true);
			if (url.contains(":8081/api/user/getcountry/")) {
				answer.setData("India");
			} else if (url.contains(":8081/api/user/getuserstoken/")) {
				answer.setData(List.of("token-1", "token-2"));
			}
			return ResponseEntity.ok(answer);
		};
		when(restTemplate.exchange(anyString(), eq(HttpMethod.GET), any(HttpEntity.class), eq(WebResponse.class))).thenAnswer(services);
		when(restTemplate.exchange(any(URI.class), eq(HttpMethod.GET), any(HttpEntity.class), eq(WebResponse.class))).thenAnswer(services);
		// The last path segment is taken as the user id, so a URI ending in /42 yields the token
		// "token-of-42".
		when(restTemplate.exchange(any(URI.class), eq(HttpMethod.GET), any(HttpEntity.class), eq(User.class)))
				.thenAnswer(call -> {
					String url = call.getArgument(0).toString();
					User user = new User();
					user.setToken("token-of-" + url.substring(url.lastIndexOf('/') + 1));
					return ResponseEntity.ok(user);
				});
		when(restTemplate.postForObject(contains(":8082/"), any(HttpEntity.class), any(Class.class)))
				.thenAnswer(call -> {
					String url = call.getArgument(0);
					HttpEntity<?> request = call.getArgument(1);
					call(post(url.substring(url.indexOf(":8082/") + 5)).contentType(MediaType.APPLICATION_JSON)
							.content(json.writeValueAsString(request.getBody())));
					return null;
				});
	}

	/**
	 * Runs the request and parses the response body as a JSON tree; the HTTP status code is not
	 * checked here.
	 */
	JsonNode call(RequestBuilder request) throws Exception {
		return json.readTree(mvc.perform(request).andReturn().getResponse().getContentAsString());
	}

	JsonNode read(String url) throws Exception {
		return call(get(url));
	}

	/**
	 * Single quotes become double quotes so tests can write JSON without escaping; an apostrophe
	 * inside a value is turned into a quote too.
	 */
	JsonNode postJson(String url, String body) throws Exception {
		return call(post(url).contentType(MediaType.APPLICATION_JSON).content(body.replace('\'', '"')));
	}

	/** Adds a profile through /api/profile/add and answers its id. */
	String addProfile(String body) throws Exception {
		return postJson("/api/profile/add", body).at("/data/id").asText();
	}

	/**
	 * Reads the top-level status flag; asBoolean gives false when the field is absent.
	 */
	boolean status(JsonNode answer) {
		return answer.at("/status").asBoolean();
	}
}
