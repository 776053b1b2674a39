/*
 * Drives the friend, follow and tag-follow endpoints end to end through MockMvc, against an
 * in-memory MongoDB server that the class starts and shuts down after all tests. Before each test
 * the database is dropped and the mocked RestTemplate is primed so that every profile lookup under
 * the profile URL prefix answers with a profile whose fname is Ann. The send helper builds JSON
 * requests and request posts a friend request that must succeed. Each test builds its state
 * through the API, then checks the responses and, for notifications, counts the calls made to the
 * mock.
 */
package com.melridor;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasSize;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.ArgumentMatchers.startsWith;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.melridor.entity.Ndata;
import com.melridor.entity.Tags;
import com.melridor.entity.WebResponse;

import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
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
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.web.client.RestTemplate;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

/**
 * The friend service's jobs through its controllers, on an in-memory MongoDB; the profile service
 * is replaced by a mocked RestTemplate.
 */
@SpringBootTest
@AutoConfigureMockMvc
class FriendServiceTest {

	/**
	 * The field is static so that the static property source below can reach it while the Spring
	 * context is being built, and one server serves every test in the class.
	 */
	static final MongoServer MONGO = new MongoServer(new MemoryBackend());

	@DynamicPropertySource
	static void mongo(DynamicPropertyRegistry registry) {
		// The supplier calls bind(), which starts the server and returns the address it listens
		// on, so the Mongo URI points at the in-memory server with database melridor.
		registry.add("spring.data.mongodb.uri",
				() -> "mongodb://localhost:" + MONGO.bind().getPort() + "/melridor");
	}

	@AfterAll
	static void stop() {
		// Stops the in-memory server once every test in the class has run.
		MONGO.shutdown();
	}

	@Autowired
	MockMvc mvc;

	@Autowired
	MongoTemplate mongo;

	/**
	 * Replaces the application's RestTemplate bean, so profile and notification calls reach the
	 * mock; any call left unstubbed returns null.
	 */
	@MockBean
	RestTemplate restTemplate;

	@BeforeEach
	void clean() {
		// Dropping the whole database leaves each test with an empty store, so blocks, follows or
		// requests left by another test can't change its results.
		mongo.getDb().drop();
		WebResponse profile = new WebResponse();
		profile.setData(Map.of("fname", "Ann"));
		// startsWith matches any profile id, so every profile GET returns Ann unless a later,
		// narrower stubbing takes over, as the first test does for b.
		when(restTemplate.exchange(startsWith("http://localhost:8082/api/profile/"), eq(HttpMethod.GET),
				any(HttpEntity.class), eq(WebResponse.class))).thenReturn(ResponseEntity.ok(profile));
	}

	ResultActions send(String method, String url, String body) throws Exception {
		// Any method name other than POST, PUT or DELETE falls back to GET, and a null body is
		// sent as an empty string; the JSON content type is set either way.
		return mvc.perform((method.equals("POST") ? post(url) : method.equals("PUT") ? put(url)
				: method.equals("DELETE") ? delete(url) : get(url)).contentType(MediaType.APPLICATION_JSON)
				.content(body == null ? "" : body));
	}

	void request(String from, String to) throws Exception {
		// Posts a Send request from one profile to another and fails the test unless status is
		// true, so later steps can rely on the request existing.
		send("POST", "/api/friend/add", "{\"profileid\":\"" + from + "\",\"friendprofileid\":\"" + to
				+ "\",\"requesttype\":\"Send\"}").andExpect(jsonPath("$.status").value(true));
	}

	@Test
	void friendRequestIsSentCheckedAcceptedListedAndRemoved() throws Exception {
		request("a", "b");
		// The same request sent a second time is refused with the duplicate message.
		send("POST", "/api/friend/add", "{\"profileid\":\"a\",\"friendprofileid\":\"b\",\"requesttype\":\"Send\"}")
				.andExpect(jsonPath("$.status").value(false))
				.andExpect(jsonPath("$.message").value("A friend request between these profiles already exists"));
		// Seen from b, the record reads as Received, and listing b's requests by Send returns
		// exactly one entry.
		send("GET", "/api/friend/chkfriends/b/a", null).andExpect(jsonPath("$.data.requesttype").value("Received"));
		send("GET", "/api/friend/getfriendrequest/b/Send", null).andExpect(jsonPath("$.data", hasSize(1)));
		// Accepting with type Relative sets requesttype to Accepted; afterwards only the a-to-b
		// path can change friendtype, and the b/a update returns status false.
		send("PUT", "/api/friend/updatefriendrequest/a/b/Accepted/Relative", null)
				.andExpect(jsonPath("$.data.requesttype").value("Accepted"));
		send("PUT", "/api/friend/update/a/b/Classmate", null).andExpect(jsonPath("$.data.friendtype").value("Classmate"));
		send("PUT", "/api/friend/update/b/a/Classmate", null).andExpect(jsonPath("$.status").value(false));
		send("GET", "/api/friend/getfriendids/a", null).andExpect(jsonPath("$.data[0].friendprofileid").value("b"));
		// The Accepted list embeds the profile fetched through the mock, which is why fname is
		// Ann.
		send("GET", "/api/friend/a/Accepted", null).andExpect(jsonPath("$.data[0].profile.fname").value("Ann"));
		WebResponse bo = new WebResponse();
		bo.setData(Map.of("fname", "Bo"));
		// This stub matches only b's URL and is registered after the prefix stub, so it wins for b
		// and returns Bo, which sets the Classmate list apart from the default Ann.
		when(restTemplate.exchange(eq("http://localhost:8082/api/profile/b"), eq(HttpMethod.GET), any(HttpEntity.class),
				eq(WebResponse.class))).thenReturn(ResponseEntity.ok(bo));
		send("GET", "/api/friend/gettypeoffriends/a/Classmate", null).andExpect(jsonPath("$.data[*].fname", contains("Bo")));
		// The relation check is order-sensitive: it is true for a then b and false for b then a.
		send("GET", "/api/friend/getfriendsrelation/a/b", null).andExpect(jsonPath("$.data").value(true));
		send("GET", "/api/friend/getfriendsrelation/b/a", null).andExpect(jsonPath("$.data").value(false));
		// Deleting the friendship leaves a with no friend records of any state.
		send("PUT", "/api/friend/delete/a/b", null).andExpect(jsonPath("$.status").value(true));
		send("GET", "/api/friend/getallfriends/a", null).andExpect(jsonPath("$.data", hasSize(0)));
	}

	@Test
	void blockingDropsTheRequestAndIsListedFromBothSides() throws Exception {
		// c sends a request to a, then a blocks c; blocking again, from either side, is refused.
		request("c", "a");
		send("POST", "/api/friend/block", "{\"myprofileid\":\"a\",\"blockedid\":\"c\"}")
				.andExpect(jsonPath("$.status").value(true));
		send("POST", "/api/friend/block", "{\"myprofileid\":\"a\",\"blockedid\":\"c\"}")
				.andExpect(jsonPath("$.status").value(false));
		send("POST", "/api/friend/block", "{\"myprofileid\":\"c\",\"blockedid\":\"a\"}")
				.andExpect(jsonPath("$.status").value(false));
		// The block dropped the pending request, so c lists no friends and checking c against a
		// reports the block.
		send("GET", "/api/friend/getallfriends/c", null).andExpect(jsonPath("$.data", hasSize(0)));
		send("GET", "/api/friend/chkfriends/c/a", null).andExpect(jsonPath("$.message").value("The profile is blocked"));
		// a's blocked list holds c, c's blocked-by list holds a, and a is blocked by nobody, so
		// that call returns status false.
		send("GET", "/api/friend/getblockedlist/a", null).andExpect(jsonPath("$.data", contains("c")));
		send("GET", "/api/friend/whoblockedme/c", null).andExpect(jsonPath("$.data", contains("a")));
		send("GET", "/api/friend/whoblockedme/a", null).andExpect(jsonPath("$.status").value(false));
		// allblockme for c returns c followed by a.
		send("GET", "/api/friend/allblockme/c", null).andExpect(jsonPath("$.data", contains("c", "a")));
		send("GET", "/api/friend/getblockedlistprofile/a", null).andExpect(jsonPath("$.data[0].fname").value("Ann"));
		send("GET", "/api/friend/unblock/a/c", null).andExpect(jsonPath("$.status").value(true));
		// Unblocking works once; the second call finds no block and returns status false.
		send("GET", "/api/friend/unblock/a/c", null).andExpect(jsonPath("$.status").value(false));
	}

	@Test
	void adminHidesAndBringsBackFriendRecords() throws Exception {
		// a has one outgoing and one incoming request before the admin calls.
		request("a", "b");
		request("c", "a");
		// Deactivating a hides its friend records until activation, after which c again sees its
		// request.
		send("GET", "/api/friend/admin/deactivate/a", null).andExpect(jsonPath("$.status").value(true));
		send("GET", "/api/friend/getallfriends/a", null).andExpect(jsonPath("$.data", hasSize(0)));
		send("GET", "/api/friend/admin/activate/a", null).andExpect(jsonPath("$.status").value(true));
		send("GET", "/api/friend/getallfriends/c", null).andExpect(jsonPath("$.data", hasSize(1)));
		send("GET", "/api/friend/admin/blockfriendslist/a", null).andExpect(jsonPath("$.status").value(true));
		send("GET", "/api/friend/getallfriends/a", null).andExpect(jsonPath("$.data", hasSize(0)));
		// A second admin block of a's list still reports true, and unblocking then leaves a with
		// one listed record.
		send("GET", "/api/friend/admin/blockfriendslist/a", null).andExpect(jsonPath("$.status").value(true));
		send("GET", "/api/friend/admin/unblockfriendslist/a", null).andExpect(jsonPath("$.status").value(true));
		send("GET", "/api/friend/getallfriends/a", null).andExpect(jsonPath("$.data", hasSize(1)));
	}

	@Test
	void newPostNotifiesEveryFriendAndFollower() throws Exception {
		// a sends requests to b and c, d follows a, and only the request to b is accepted, with
		// type Friend.
		request("a", "b");
		request("a", "c");
		send("POST", "/api/follow/add", "{\"myprofileid\":\"d\",\"followerprofileid\":\"a\"}");
		send("PUT", "/api/friend/updatefriendrequest/a/b/Accepted/Friend", null);
		// Resets the recorded calls, so the verify below counts only the posts made by the
		// notification request.
		clearInvocations(restTemplate);
		send("GET", "/api/friend/sendnotification/allfriends/a/p1/post", null).andExpect(jsonPath("$.data", hasSize(2)));
		// Two entries are returned but three notifications are posted, one more than the listed
		// friend records, which the test name ties to the follower d.
		verify(restTemplate, times(3)).postForObject(eq("http://localhost:8082/api/profile/addnotification/add"),
				any(HttpEntity.class), eq(Ndata.class));
		clearInvocations(restTemplate);
		// With relation Public, the first returned record is b's and two notifications are posted.
		send("GET", "/api/friend/sendnotification/allfriends/relation/a/p1/Public", null)
				.andExpect(jsonPath("$.data[0].friendprofileid").value("b"));
		verify(restTemplate, times(2)).postForObject(eq("http://localhost:8082/api/profile/addnotification/add"),
				any(HttpEntity.class), eq(Ndata.class));
	}

	@Test
	void followIsOneDirectionAndUnfollowRemovesIt() throws Exception {
		send("POST", "/api/follow/add", "{\"myprofileid\":\"a\",\"followerprofileid\":\"b\"}")
				.andExpect(jsonPath("$.status").value(true));
		// A second identical follow is refused.
		send("POST", "/api/follow/add", "{\"myprofileid\":\"a\",\"followerprofileid\":\"b\"}")
				.andExpect(jsonPath("$.status").value(false));
		// Following has a direction: a follows b reads Yes, the reverse reads No.
		send("GET", "/api/follow/followyesno/a/b", null).andExpect(jsonPath("$.data").value("Yes"));
		send("GET", "/api/follow/followyesno/b/a", null).andExpect(jsonPath("$.data").value("No"));
		send("GET", "/api/follow/getallfollower/a", null).andExpect(jsonPath("$.data[0].followerprofileid").value("b"));
		// The following list embeds profiles from the mock, hence Ann, and b has one follower.
		send("GET", "/api/follow/following/a", null).andExpect(jsonPath("$.data[0].fname").value("Ann"));
		send("GET", "/api/follow/follower/b", null).andExpect(jsonPath("$.data", hasSize(1)));
		// c blocks a, so a following c is refused with the blocked message; the result of the
		// block call itself is not checked.
		send("POST", "/api/friend/block", "{\"myprofileid\":\"c\",\"blockedid\":\"a\"}");
		send("POST", "/api/follow/add", "{\"myprofileid\":\"a\",\"followerprofileid\":\"c\"}")
				.andExpect(jsonPath("$.message").value("This profile has blocked you"));
		// deletefollow takes the ids in the opposite order to followyesno: b/a removes a's follow
		// of b, after which a/b reads No.
		send("DELETE", "/api/follow/deletefollow/b/a", null).andExpect(jsonPath("$.status").value(true));
		send("GET", "/api/follow/followyesno/a/b", null).andExpect(jsonPath("$.data").value("No"));
	}

	@Test
	void tagFollowersAreCountedAndUnfollowed() throws Exception {
		Tags tag = new Tags();
		tag.setId("t");
		tag.setTag("hiking");
		// The tag is saved directly through MongoTemplate so that follow-tag calls can refer to it
		// by id t.
		mongo.save(tag);
		send("POST", "/api/followtag/add", "{\"myprofileid\":\"a\",\"tagid\":\"t\"}").andExpect(jsonPath("$.status").value(true));
		// Following the same tag twice is refused.
		send("POST", "/api/followtag/add", "{\"myprofileid\":\"a\",\"tagid\":\"t\"}").andExpect(jsonPath("$.status").value(false));
		send("POST", "/api/followtag/add", "{\"myprofileid\":\"b\",\"tagid\":\"t\"}");
		// The total comes back as a string: followers a and b give "2", and after a unfollows it
		// drops to "1".
		send("GET", "/api/followtag/totalfollowers/t", null).andExpect(jsonPath("$.data").value("2"));
		// followyesnostatus answers with a boolean, while followyesno and followtagdetail answer
		// Yes or No; c never followed, so No.
		send("GET", "/api/followtag/followyesnostatus/a/t", null).andExpect(jsonPath("$.data").value(true));
		send("GET", "/api/followtag/followyesno/c/t", null).andExpect(jsonPath("$.data").value("No"));
		send("GET", "/api/followtag/followtagdetail/a/t", null).andExpect(jsonPath("$.data").value("Yes"));
		send("GET", "/api/followtag/getallfollower/a", null).andExpect(jsonPath("$.data[0].tagid").value("t"));
		// The following list resolves tag ids into tag documents, which is why the tag name hiking
		// appears.
		send("GET", "/api/followtag/following/a", null).andExpect(jsonPath("$.data[*].tag", contains("hiking")));
		send("GET", "/api/followtag/follower/t", null).andExpect(jsonPath("$.data", hasSize(2)));
		send("DELETE", "/api/followtag/deletefollow/a/t", null).andExpect(jsonPath("$.status").value(true));
		send("GET", "/api/followtag/totalfollowers/t", null).andExpect(jsonPath("$.data").value("1"));
	}
}
