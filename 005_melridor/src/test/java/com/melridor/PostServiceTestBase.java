/*
 * Drives the post service over MockMvc with no network. The static Mongo server is bound once and
 * its port is handed to Spring before the context starts. Before each test the database is dropped
 * and the RestTemplate mock is stubbed again, because Spring resets @MockBean mocks after every
 * test. The call helper parses each response body as JSON, and it also serves the app's own :8083
 * calls back into it.
 */
package com.melridor;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.when;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melridor.entity.WebResponse;

import org.junit.jupiter.api.BeforeEach;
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
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestTemplate;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

/**
 * The post service on an in-memory MongoDB. The mocked RestTemplate answers profile lookups with a
 * profile holding just its id, refuses the calls to the other services, and serves the post service's calls to itself (:8083)
 * through MockMvc.
 */
@SpringBootTest
@AutoConfigureMockMvc
abstract class PostServiceTestBase {

	/**
	 * Static so that the property source below can bind it before any bean exists; all tests in
	 * the JVM share this one server.
	 */
	static final MongoServer MONGO = new MongoServer(new MemoryBackend());

	static final String ADMIN = "60e42ce6f799e07d9f6a921a";

	@DynamicPropertySource
	static void mongo(DynamicPropertyRegistry registry) {
		// bind() with no arguments takes a free local port, so no fixed Mongo port is needed.
		registry.add("spring.data.mongodb.uri", () -> "mongodb://localhost:" + MONGO.bind().getPort() + "/melridor");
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
	void clean() {
		// Dropping the whole database keeps each test from seeing the documents of the one before
		// it.
		mongo.getDb().drop();
		// Only GET exchanges typed to WebResponse are stubbed; any other RestTemplate call returns
		// Mockito's default, null.
		when(restTemplate.exchange(anyString(), eq(HttpMethod.GET), any(HttpEntity.class), eq(WebResponse.class)))
				.thenAnswer(call -> {
					String url = call.getArgument(0);
					if (url.contains(":8082/api/profile/")) {
						WebResponse profile = new WebResponse();
						profile.setStatus(true);
						// The id is whatever follows the last slash, so .../api/profile/abc gives
						// a profile of {id: abc}.
						profile.setData(java.util.Map.of("id", url.substring(url.lastIndexOf('/') + 1)));
						return ResponseEntity.ok(profile);
					}
					if (!url.contains(":8083/")) {
						// Mimics what RestTemplate throws when a service is down, so the callers'
						// catch branches run.
						throw new ResourceAccessException("Connection refused: " + url) {
							@Override
							public synchronized Throwable fillInStackTrace() {
								return this; // the code prints what it catches; keep that short
							}
						};
					}
					// Adding 5 skips the five characters of :8083 and keeps its slash, so a URL
					// ending in :8083/api/post/x becomes /api/post/x.
					JsonNode body = call(get(url.substring(url.indexOf(":8083/") + 5)));
					// The answer is always 200 whatever MockMvc returned; only the body carries
					// the status.
					return ResponseEntity.ok(json.treeToValue(body, WebResponse.class));
				});
	}

	JsonNode call(RequestBuilder request) throws Exception {
		// The HTTP status is not checked, so error bodies are parsed and returned like any other.
		return json.readTree(mvc.perform(request).andReturn().getResponse().getContentAsString());
	}

	JsonNode read(String url) throws Exception {
		return call(get(url));
	}

	JsonNode postJson(String url, String body) throws Exception {
		// Quotes are swapped so tests can write {'a':'b'}; an apostrophe inside a value is swapped
		// too.
		return call(post(url).contentType(MediaType.APPLICATION_JSON).content(body.replace('\'', '"')));
	}

	/** Adds a post through /api/post/add and answers its id. */
	String addPost(String body) throws Exception {
		return postJson("/api/post/add", body).at("/data/id").asText();
	}
}
