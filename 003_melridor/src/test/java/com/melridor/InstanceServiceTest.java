/*
 * Drives the instance service end to end through MockMvc against a fresh in-memory database per
 * test. It covers posts, feeds, search, kicks segments, comments, likes, replies, views, shares,
 * tags, images and admin deactivation. Before each test the mocked RestTemplate is stubbed in
 * layers: a catch-all empty WebResponse, then a fixed profile, then a bridge that replays GETs to
 * port 8086 through MockMvc. Mockito applies the latest matching stub, so that order matters.
 * Helpers send requests, create items and return their ids, and count notification posts. Fixtures
 * such as Friends, Follow and Mutepost are written straight to Mongo.
 */
package com.melridor;

import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.hamcrest.Matchers.hasSize;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.ArgumentMatchers.isNull;
import static org.mockito.ArgumentMatchers.startsWith;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jayway.jsonpath.JsonPath;
import com.melridor.entity.Follow;
import com.melridor.entity.Friends;
import com.melridor.entity.Instcomment;
import com.melridor.entity.Instlikes;
import com.melridor.entity.Instpost;
import com.melridor.entity.Instreply;
import com.melridor.entity.Mutepost;
import com.melridor.entity.Sendnotification;
import com.melridor.entity.WebResponse;

import java.net.URI;
import java.util.List;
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
 * The instance service's jobs through its controllers, on an in-memory MongoDB. The other services
 * are a mocked RestTemplate: the profile service answers every profile "Ann", and the calls this
 * service makes to itself on 8086 are answered by its own controllers.
 */
@SpringBootTest
@AutoConfigureMockMvc
class InstanceServiceTest {

	/**
	 * Shared by every test of the class; it is bound on the first property read and shut down
	 * after the last test.
	 */
	static final MongoServer MONGO = new MongoServer(new MemoryBackend());

	@DynamicPropertySource
	static void mongo(DynamicPropertyRegistry registry) {
		registry.add("spring.data.mongodb.uri",
				() -> "mongodb://localhost:" + MONGO.bind().getPort() + "/melridor");
	}

	@AfterAll
	static void stop() {
		MONGO.shutdown();
	}

	@Autowired
	MockMvc mvc;

	@Autowired
	MongoTemplate mongo;

	@MockBean
	RestTemplate restTemplate;

	/**
	 * A plain mapper, not the context's, used to parse the bridge responses back into WebResponse.
	 */
	final ObjectMapper json = new ObjectMapper();

	@BeforeEach
	void clean() {
		// Dropping the database empties every collection so ids and counts start fresh. Stubs are
		// registered again because the MockBean is reset after each test.
		mongo.getDb().drop();
		// Catch-all: any String-URL exchange answering WebResponse gets an empty body, so calls a
		// test does not care about still succeed.
		when(restTemplate.exchange(anyString(), any(HttpMethod.class), any(), eq(WebResponse.class)))
				.thenReturn(ResponseEntity.ok(new WebResponse()));
		WebResponse profile = new WebResponse();
		profile.setData(Map.of("fname", "Ann"));
		// Overrides the catch-all for profile reads, so every enriched item carries fname "Ann".
		when(restTemplate.exchange(startsWith("http://localhost:8082/api/profile/"), eq(HttpMethod.GET),
				any(HttpEntity.class), eq(WebResponse.class))).thenReturn(ResponseEntity.ok(profile));
		when(restTemplate.exchange(startsWith("http://localhost:8086/"), eq(HttpMethod.GET), any(HttpEntity.class),
				eq(WebResponse.class))).thenAnswer(call -> ResponseEntity.ok(json.readValue(
						mvc.perform(get(call.getArgument(0, String.class).substring(21))).andReturn().getResponse()
								.getContentAsString(), WebResponse.class)));
	}

	/**
	 * Any method other than POST, PUT or DELETE is sent as GET. URI.create keeps percent escapes
	 * such as %23 as written, and a null body is sent as an empty string.
	 */
	ResultActions send(String method, String url, String body) throws Exception {
		URI uri = URI.create(url);
		return mvc.perform((method.equals("POST") ? post(uri) : method.equals("PUT") ? put(uri)
				: method.equals("DELETE") ? delete(uri) : get(uri)).contentType(MediaType.APPLICATION_JSON)
				.content(body == null ? "" : body));
	}

	/**
	 * Fails the test unless status is true, then returns data.id of the created item.
	 */
	String add(String url, String body) throws Exception {
		return JsonPath.read(send("POST", url, body).andExpect(jsonPath("$.status").value(true)).andReturn()
				.getResponse().getContentAsString(), "$.data.id");
	}

	/**
	 * fields is spliced in as raw JSON members after shareto, so it must be valid members with no
	 * leading comma. Every post made here is Public.
	 */
	String kick(String profileid, String fields) throws Exception {
		return add("/api/instancepost/add", "{\"profileid\":\"" + profileid + "\",\"shareto\":\"Public\"," + fields + "}");
	}

	/**
	 * Written straight to Mongo, bypassing any friend endpoint; requesttype is stored exactly as
	 * given.
	 */
	void friends(String profileid, String friendprofileid, String requesttype) {
		Friends friend = new Friends();
		friend.setProfileid(profileid);
		friend.setFriendprofileid(friendprofileid);
		friend.setRequesttype(requesttype);
		mongo.save(friend);
	}

	/**
	 * Counts calls since the last clear, then clears them so the next check sees only new
	 * notifications; stubs survive clearInvocations.
	 */
	void notified(int count) {
		verify(restTemplate, times(count)).postForObject(eq("http://localhost:8082/api/profile/sendnotification"),
				any(HttpEntity.class), eq(Sendnotification.class));
		clearInvocations(restTemplate);
	}

	@Test
	void postsAreAddedReadUpdatedDeletedAndListed() throws Exception {
		// utag holds tags joined by @. Each distinct tag is stored once, so b's #sun adds nothing
		// and gettags lists exactly #sun and #lake.
		String mine = kick("a", "\"text\":\"Lake\",\"image\":\"a.jpg\",\"utag\":\"#sun@#lake\"");
		String theirs = kick("b", "\"text\":\"Goal\",\"utag\":\"#sun\"");
		send("GET", "/api/instancetag/gettags", null).andExpect(jsonPath("$.data[*].tag", containsInAnyOrder("#sun", "#lake")));
		// Read as profile b, who has not liked the post, so likeid comes back "no".
		send("GET", "/api/instancepost/getbyid/b/" + mine, null).andExpect(jsonPath("$.data.text").value("Lake"))
				.andExpect(jsonPath("$.data.likeid").value("no"));
		send("GET", "/api/instancepost/getinstancebyid/" + mine, null).andExpect(jsonPath("$.data.profile.fname").value("Ann"));
		send("GET", "/api/instancepost/getallmyposts/a", null).andExpect(jsonPath("$.data[*].text", containsInAnyOrder("Lake")));
		// With a second id, only that profile's posts come back, here b's.
		send("GET", "/api/instancepost/getallmyposts/a/b", null).andExpect(jsonPath("$.data[*].text", containsInAnyOrder("Goal")));
		send("PUT", "/api/instancepost/updatePost", "{\"id\":\"" + theirs + "\",\"profileid\":\"b\",\"text\":\"Great goal\"}")
				.andExpect(jsonPath("$.data.text").value("Great goal"));
		// Only the author may delete: a fails on b's post and b succeeds.
		send("DELETE", "/api/instancepost/deletePost/a/" + theirs, null).andExpect(jsonPath("$.status").value(false));
		send("DELETE", "/api/instancepost/deletePost/b/" + theirs, null).andExpect(jsonPath("$.status").value(true));
		// The deleted post can still be read by id, marked delete true with its text kept.
		send("GET", "/api/instancepost/getbyid/a/" + theirs, null).andExpect(jsonPath("$.data.delete").value(true))
				.andExpect(jsonPath("$.data.text").value("Great goal"));
		WebResponse friendIds = new WebResponse();
		friendIds.setData(List.of(Map.of("friendprofileid", "b", "classment", true)));
		// This stub must match a null entity. Page 0 of size 10 then holds friend b's post only,
		// and page 1 is empty.
		when(restTemplate.exchange(eq("http://localhost:8085/api/friend/getfriendids/a"), eq(HttpMethod.GET), isNull(),
				eq(WebResponse.class))).thenReturn(ResponseEntity.ok(friendIds));
		send("GET", "/api/instancepost/allWithPagination/0/10/a", null).andExpect(jsonPath("$[*].text", containsInAnyOrder("Great goal")));
		send("GET", "/api/instancepost/allWithPagination/1/10/a", null).andExpect(jsonPath("$", hasSize(0)));
		// Unpaged and unfiltered, so both posts come back, the deleted one included.
		send("GET", "/api/instancepost/allWithSorting", null).andExpect(jsonPath("$", hasSize(2)));
	}

	@Test
	void feedsMixOwnFriendsAndChosenCategoriesOnce() throws Exception {
		// Five authors, each in one category, so every feed result can be traced to its source.
		kick("a", "\"text\":\"own\",\"utcategoryid\":\"c1\"");
		kick("b", "\"text\":\"friend\",\"utcategoryid\":\"c2\"");
		kick("c", "\"text\":\"asked\",\"utcategoryid\":\"c2\"");
		kick("d", "\"text\":\"chosen\",\"utcategoryid\":\"c3\"");
		kick("e", "\"text\":\"other\",\"utcategoryid\":\"c4\"");
		// a–b is accepted while a–c is only sent, yet both authors' posts reach a's feeds below.
		friends("a", "b", "Accepted");
		friends("a", "c", "Send");
		// before any video categories are saved the feeds hold the own and friends' posts
		for (String feed : List.of("getposts", "getpostsall", "getpostsallfolloers")) {
			send("GET", "/api/instancepost/" + feed + "/a", null).andExpect(jsonPath("$.status").value(true));
		}
		send("GET", "/api/instancepost/getpostsall/a", null).andExpect(jsonPath("$.data[*].text", containsInAnyOrder("own", "friend", "asked")));
		// Saving twice for one profile returns the same id, so the second call updates rather than
		// adds.
		String cat = add("/api/instancepost/addvideocat", "{\"profileid\":\"a\",\"category\":[\"c3\"]}");
		send("POST", "/api/instancepost/addvideocat", "{\"profileid\":\"a\",\"category\":[\"c3\"]}")
				.andExpect(jsonPath("$.data.id").value(cat));
		send("GET", "/api/instancepost/getvideocat/a", null).andExpect(jsonPath("$.data.category[0]").value("c3"));
		// After choosing c3, d's post joins the feed while e's c4 post stays out.
		send("GET", "/api/instancepost/getpostsall/a", null)
				.andExpect(jsonPath("$.data[*].text", containsInAnyOrder("own", "friend", "asked", "chosen")))
				.andExpect(jsonPath("$.data[0].profile.fname").value("Ann"));
		// the newest own post is appended once more while under a minute old
		send("GET", "/api/instancepost/getposts/a", null)
				.andExpect(jsonPath("$.data[*].text", containsInAnyOrder("own", "friend", "asked", "chosen", "own")));
		// This feed leaves out b's post from the accepted friend but keeps c's post from the sent
		// request.
		send("GET", "/api/instancepost/getpostsallfolloers/a", null)
				.andExpect(jsonPath("$.data[*].text", containsInAnyOrder("own", "asked", "chosen")));
		// Category "0" widens this feed to all five posts.
		send("POST", "/api/instancepost/addvideocat", "{\"profileid\":\"a\",\"category\":[\"0\"]}");
		send("GET", "/api/instancepost/getpostsallfolloers/a", null).andExpect(jsonPath("$.data", hasSize(5)));
	}

	@Test
	void postsAreFoundByTagCategoryTextAndAuthorName() throws Exception {
		kick("a", "\"text\":\"Lake at dawn\",\"image\":\"a.jpg\",\"video\":\"a.mp4\",\"utag\":\"#sun\",\"uttype\":\"t1\",\"utcategory\":\"Nature\",\"utcategoryid\":\"c1\"");
		kick("b", "\"text\":\"Goal\",\"image\":\" \",\"utag\":\"#sunset\",\"utcategory\":\"Sports\",\"utcategoryid\":\"c2\"");
		// %23 is an encoded #; only a's post has uttype t1.
		send("GET", "/api/instancepost/getpoststag/%23sun/t1", null).andExpect(jsonPath("$.data", hasSize(1)));
		// Matches by tag or by category: a's post through #sun, b's through Sports.
		send("GET", "/api/instancepost/getpostutcategory/%23sun/Sports", null)
				.andExpect(jsonPath("$.data[*].text", containsInAnyOrder("Lake at dawn", "Goal")));
		send("GET", "/api/instancepost/getinstancevideo/a", null).andExpect(jsonPath("$.data[0]").value("a.mp4"));
		// b's image is a single space, which counts as no image, so status is false.
		send("GET", "/api/instancepost/getinstanceimages/b", null).andExpect(jsonPath("$.status").value(false));
		// Category id search ignores case: C1 finds c1.
		send("GET", "/api/instancepost/searchkiksutcategory/C1", null).andExpect(jsonPath("$.data[0].text").value("Lake at dawn"));
		send("GET", "/api/instancepost/searchkikstext/b/DAWN", null).andExpect(jsonPath("$.data[0].isliked").value(false));
		send("GET", "/api/instancepost/searchkikstext/b/nothing", null).andExpect(jsonPath("$.message").value("No kicks found"));
		// SUN matches both #sun and #sunset, so tag search is by substring and ignores case.
		send("GET", "/api/instancepost/searchtag/a/SUN", null).andExpect(jsonPath("$.data", hasSize(2)));
		WebResponse ids = new WebResponse();
		ids.setData(List.of("b"));
		// Name lookups use the URI form of exchange, so each stub matches the URI built from the
		// name exactly.
		for (String name : List.of("Goal", "%7BGoal%7D%3F")) {
			when(restTemplate.exchange(eq(URI.create("http://localhost:8082/api/profile/searcgetprofileid/" + name)), eq(HttpMethod.GET),
					any(HttpEntity.class), eq(WebResponse.class))).thenReturn(ResponseEntity.ok(ids));
		}
		// a post found both by its text and by its author's name is listed twice
		send("GET", "/api/instancepost/searchallkiks/Goal", null).andExpect(jsonPath("$.data[*].text", containsInAnyOrder("Goal", "Goal")));
		// the name goes to the profile service as one encoded path segment
		send("GET", "/api/instancepost/searchallkiks/%7BGoal%7D%3F", null).andExpect(jsonPath("$.data[*].text", containsInAnyOrder("Goal")));
	}

	@Test
	void kicksFeedsFollowTheSegment() throws Exception {
		// viewcount is set at creation so TRENDING has a fixed ranking to check.
		kick("a", "\"text\":\"own\",\"utcategoryid\":\"c1\",\"viewcount\":5");
		String friendPost = kick("b", "\"text\":\"friend\",\"utcategoryid\":\"c2\",\"viewcount\":9");
		kick("c", "\"text\":\"followed\",\"utcategoryid\":\"c1\",\"viewcount\":1");
		// The friends-only and deleted posts below must stay out of every kicks segment.
		add("/api/instancepost/add", "{\"profileid\":\"c\",\"shareto\":\"Friends\",\"text\":\"followed, friends only\"}");
		kick("d", "\"text\":\"stranger\",\"utcategoryid\":\"c3\",\"viewcount\":7");
		kick("d", "\"text\":\"gone\",\"delete\":true");
		add("/api/instancepost/add", "{\"profileid\":\"d\",\"shareto\":\"Friends\",\"text\":\"private\"}");
		friends("a", "b", "Accepted");
		// a follows c through myprofileid a and followerprofileid c.
		Follow follow = new Follow();
		follow.setMyprofileid("a");
		follow.setFollowerprofileid("c");
		mongo.save(follow);
		// The like's type x is none of p, C or R. Its id must still appear as likeid on b's post
		// in a's FOLLOWING page.
		String like = add("/api/instancelike/add", "{\"postid\":\"" + friendPost + "\",\"profileid\":\"a\",\"type\":\"x\"}");
		String kicks = "/api/fetch/kicks?index=0&size=";
		send("POST", kicks + 10, "{\"profileId\":\"a\",\"segment\":\"FOLLOWING\"}")
				.andExpect(jsonPath("$.message").value("Kicks"))
				.andExpect(jsonPath("$.data.content[*].text", containsInAnyOrder("own", "friend", "followed")))
				.andExpect(jsonPath("$.data.content[?(@.text == 'friend')].likeid").value(like));
		// With page size 2, friend (9 views) and stranger (7) outrank own (5) and followed (1).
		send("POST", kicks + 2, "{\"profileId\":\"a\",\"segment\":\"TRENDING\"}")
				.andExpect(jsonPath("$.data.content[*].text", containsInAnyOrder("friend", "stranger")));
		// Only c1 posts remain: own and followed.
		send("POST", kicks + 10, "{\"profileId\":\"a\",\"segment\":\"LATEST\",\"categories\":[\"c1\"]}")
				.andExpect(jsonPath("$.data.content[*].text", containsInAnyOrder("own", "followed")));
		// "All" in the list overrides c1, giving every public undeleted post, four in all.
		send("POST", kicks + 10, "{\"profileId\":\"a\",\"segment\":\"LATEST\",\"categories\":[\"c1\",\"All\"]}")
				.andExpect(jsonPath("$.data.content", hasSize(4)));
		// three following posts, topped up with two public ones
		send("POST", kicks + 5, "{\"profileId\":\"a\",\"rootRequest\":true}")
				.andExpect(jsonPath("$.data.content", hasSize(5)))
				.andExpect(jsonPath("$.data.content[?(@.segment == 'LATEST')]", hasSize(2)));
	}

	@Test
	void commentsNotifyThePostOwnerUnlessMutedAndAreListedAndDeleted() throws Exception {
		String kick = kick("o", "\"text\":\"kick\"");
		clearInvocations(restTemplate);
		// f commenting on o's post notifies o once.
		String comment = add("/api/comment/add", "{\"postid\":\"" + kick + "\",\"profileid\":\"f\",\"text\":\"Nice\"}");
		notified(1);
		// The owner's comment on their own post sends nothing; notified(0) below checks it
		// together with the muted case.
		add("/api/comment/add", "{\"postid\":\"" + kick + "\",\"profileid\":\"o\",\"text\":\"Thanks\"}");
		// o mutes this post, so g's comment sends no notification.
		Mutepost mute = new Mutepost();
		mute.setProfileid("o");
		mute.setPostid(kick);
		mongo.save(mute);
		add("/api/comment/add", "{\"postid\":\"" + kick + "\",\"profileid\":\"g\",\"text\":\"Muted\"}");
		notified(0);
		add("/api/instancereply/add", "{\"commentid\":\"" + comment + "\",\"profileid\":\"o\",\"text\":\"Re\"}");
		add("/api/instancelike/add", "{\"postid\":\"" + comment + "\",\"profileid\":\"o\",\"type\":\"C\"}");
		// f's comment is listed first, with its one reply and its one C-type like as lists.
		send("GET", "/api/comment/" + kick, null).andExpect(jsonPath("$.data", hasSize(3)))
				.andExpect(jsonPath("$.data[0].profile.fname").value("Ann"))
				.andExpect(jsonPath("$.data[0].replycount", hasSize(1)))
				.andExpect(jsonPath("$.data[0].likecount", hasSize(1)));
		// Likes are grouped per comment: only the first comment has one.
		send("GET", "/api/comment/getcommentlikes/" + kick, null).andExpect(jsonPath("$.data[0].instlikes", hasSize(1)))
				.andExpect(jsonPath("$.data[1].instlikes", hasSize(0)));
		send("GET", "/api/comment/getcommentbyid/" + comment, null).andExpect(jsonPath("$.data.text").value("Nice"));
		// Only the comment's author can delete it: g fails and f succeeds.
		send("DELETE", "/api/comment/deletecomment/g/" + comment, null).andExpect(jsonPath("$.status").value(false));
		send("DELETE", "/api/comment/deletecomment/f/" + comment, null).andExpect(jsonPath("$.status").value(true));
		// An unknown post id gives the empty-list message.
		send("GET", "/api/comment/nopost", null).andExpect(jsonPath("$.message").value("No comments on this post"));
	}

	@Test
	void likesAreAddedOnceCheckedListedAndTakenBack() throws Exception {
		String kick = kick("o", "\"text\":\"kick\"");
		clearInvocations(restTemplate);
		// f's like of o's post notifies o once; a second like by f is refused.
		String like = add("/api/instancelike/add", "{\"postid\":\"" + kick + "\",\"profileid\":\"f\",\"type\":\"p\"}");
		notified(1);
		send("POST", "/api/instancelike/add", "{\"postid\":\"" + kick + "\",\"profileid\":\"f\",\"type\":\"p\"}")
				.andExpect(jsonPath("$.message").value("Already liked"));
		send("GET", "/api/instancelike/" + kick, null).andExpect(jsonPath("$.data[0].profile.fname").value("Ann"));
		// Answers the like's id when the profile liked the post, otherwise "No".
		send("GET", "/api/instancelike/getlikeyesno/f/" + kick, null).andExpect(jsonPath("$.data").value(like));
		send("GET", "/api/instancelike/getlikeyesno/g/" + kick, null).andExpect(jsonPath("$.data").value("No"));
		// The second dislike fails because nothing is left to remove.
		send("DELETE", "/api/instancelike/dislike/f/" + kick, null).andExpect(jsonPath("$.status").value(true));
		send("DELETE", "/api/instancelike/dislike/f/" + kick, null).andExpect(jsonPath("$.status").value(false));
		send("GET", "/api/instancelike/" + kick, null).andExpect(jsonPath("$.message").value("No likes"));
	}

	@Test
	void likesOfCommentsAndRepliesNotifyTheirAuthorUnlessTheOwnerMutedThePost() throws Exception {
		String kick = kick("o", "\"text\":\"kick\"");
		String byOwner = add("/api/comment/add", "{\"postid\":\"" + kick + "\",\"profileid\":\"o\",\"text\":\"mine\"}");
		String byFan = add("/api/comment/add", "{\"postid\":\"" + kick + "\",\"profileid\":\"f\",\"text\":\"yours\"}");
		String reply = add("/api/instancereply/add", "{\"commentid\":\"" + byFan + "\",\"profileid\":\"f\",\"text\":\"re\"}");
		Mutepost mute = new Mutepost();
		mute.setProfileid("o");
		mute.setPostid(kick);
		mongo.save(mute);
		clearInvocations(restTemplate);
		// g likes the owner's own comment on the muted post, and no notification is sent.
		add("/api/instancelike/add", "{\"postid\":\"" + byOwner + "\",\"profileid\":\"g\",\"type\":\"C\"}");
		notified(0);
		// Likes on f's comment and on f's reply under the same muted post still notify, two in
		// all.
		add("/api/instancelike/add", "{\"postid\":\"" + byFan + "\",\"profileid\":\"g\",\"type\":\"C\"}");
		add("/api/instancelike/add", "{\"postid\":\"" + reply + "\",\"profileid\":\"g\",\"type\":\"R\"}");
		notified(2);
	}

	@Test
	void repliesNotifyTheCommenterAndAreListedReadAndDeletedByTheirAuthor() throws Exception {
		String kick = kick("o", "\"text\":\"kick\"");
		String comment = add("/api/comment/add", "{\"postid\":\"" + kick + "\",\"profileid\":\"f\",\"text\":\"Nice\"}");
		clearInvocations(restTemplate);
		// o replying to f's comment notifies f once; f replying under their own comment sends
		// nothing.
		String reply = add("/api/instancereply/add", "{\"commentid\":\"" + comment + "\",\"profileid\":\"o\",\"text\":\"Thanks\"}");
		notified(1);
		add("/api/instancereply/add", "{\"commentid\":\"" + comment + "\",\"profileid\":\"f\",\"text\":\"Own\"}");
		notified(0);
		send("GET", "/api/instancereply/" + comment, null).andExpect(jsonPath("$.data", hasSize(2)))
				.andExpect(jsonPath("$.data[0].profile.fname").value("Ann"));
		send("GET", "/api/instancereply/getreplay/" + reply, null).andExpect(jsonPath("$.data.text").value("Thanks"));
		// Only the reply's author o can delete it; the commenter f cannot.
		send("DELETE", "/api/instancereply/deletereply/f/" + reply, null).andExpect(jsonPath("$.status").value(false));
		send("DELETE", "/api/instancereply/deletereply/o/" + reply, null).andExpect(jsonPath("$.status").value(true));
		send("GET", "/api/instancereply/" + comment, null).andExpect(jsonPath("$.data", hasSize(1)));
	}

	@Test
	void viewsAreCountedOnThePostAndListed() throws Exception {
		String kick = kick("o", "\"text\":\"kick\"");
		// Each view raises the post's viewcount, which reads 2 after g's view.
		send("POST", "/api/instview/add", "{\"postid\":\"" + kick + "\",\"profileid\":\"f\"}");
		send("POST", "/api/instview/add", "{\"postid\":\"" + kick + "\",\"profileid\":\"g\"}")
				.andExpect(jsonPath("$.data.viewcount").value(2));
		send("GET", "/api/instview/" + kick, null).andExpect(jsonPath("$.data").value(2));
		// A post with no views counts 0 rather than failing.
		send("GET", "/api/instview/other", null).andExpect(jsonPath("$.data").value(0));
	}

	@Test
	void sharesAreListedForTheirProfileAndPost() throws Exception {
		// postid k need not exist, and both shares by the same profile are kept.
		add("/api/share/add", "{\"postid\":\"k\",\"profileid\":\"f\",\"sharetype\":\"friends\"}");
		add("/api/share/add", "{\"postid\":\"k\",\"profileid\":\"f\",\"sharetype\":\"public\"}");
		send("GET", "/api/share/f/k", null).andExpect(jsonPath("$.data[*].sharetype", containsInAnyOrder("friends", "public")));
		send("GET", "/api/share/g/k", null).andExpect(jsonPath("$.message").value("No shares"));
	}

	@Test
	void tagsAreAddedOncePerCategoryAndFound() throws Exception {
		// A tag is unique per category: b re-adding #river under nature is refused, while #river
		// under travel is accepted.
		add("/api/instancetag/add", "{\"tag\":\"#river\",\"category\":\"nature\",\"profileid\":\"a\"}");
		send("POST", "/api/instancetag/add", "{\"tag\":\"#river\",\"category\":\"nature\",\"profileid\":\"b\"}")
				.andExpect(jsonPath("$.status").value(false));
		add("/api/instancetag/add", "{\"tag\":\"#river\",\"category\":\"travel\",\"profileid\":\"b\"}");
		// addall adds two more tags, #jordan and #vale, as the gettags check below shows.
		send("POST", "/api/instancetag/addall", null).andExpect(jsonPath("$.status").value(true));
		send("GET", "/api/instancetag/gettags", null)
				.andExpect(jsonPath("$.data[*].tag", containsInAnyOrder("#river", "#river", "#jordan", "#vale")));
		send("GET", "/api/instancetag/getprofile/%23river", null).andExpect(jsonPath("$.data", hasSize(2)));
		send("GET", "/api/instancetag/getpostutcategory/%23river/travel", null).andExpect(jsonPath("$.data[0].profileid").value("b"));
		// Search ignores case and matches substrings; no match gives status false.
		send("GET", "/api/instancetag/searchtags/RIV", null).andExpect(jsonPath("$.data", hasSize(2)));
		send("GET", "/api/instancetag/searchtags/lake", null).andExpect(jsonPath("$.status").value(false));
	}

	@Test
	void imagesAreAddedOncePerUrlAndFound() throws Exception {
		// An image URL can be added only once across all profiles.
		String image = add("/api/image/add", "{\"profileid\":\"a\",\"imageurl\":\"u1\",\"imagetype\":\"cover\"}");
		send("POST", "/api/image/add", "{\"profileid\":\"b\",\"imageurl\":\"u1\",\"imagetype\":\"cover\"}")
				.andExpect(jsonPath("$.status").value(false));
		add("/api/image/add", "{\"profileid\":\"a\",\"imageurl\":\"u2\",\"imagetype\":\"cover\"}");
		send("GET", "/api/image/getbyid/" + image, null).andExpect(jsonPath("$.data.imageurl").value("u1"));
		// The two-segment getbyid lists a profile's images of one type; no images of that type
		// gives status false.
		send("GET", "/api/image/getbyid/a/cover", null).andExpect(jsonPath("$.data[*].imageurl", containsInAnyOrder("u1", "u2")));
		send("GET", "/api/image/getbyid/a/profile", null).andExpect(jsonPath("$.status").value(false));
		send("GET", "/api/image/getbyid/nosuchimage", null).andExpect(jsonPath("$.status").value(false));
	}

	@Test
	void adminSetsAsideAndBringsBackAProfilesPostsCommentsLikesAndReplies() throws Exception {
		// p gets one item in each collection, and q's post must survive the deactivation.
		String kick = kick("p", "\"text\":\"kick\"");
		String comment = add("/api/comment/add", "{\"postid\":\"" + kick + "\",\"profileid\":\"p\",\"text\":\"c\"}");
		add("/api/instancelike/add", "{\"postid\":\"" + kick + "\",\"profileid\":\"p\",\"type\":\"p\"}");
		add("/api/instancereply/add", "{\"commentid\":\"" + comment + "\",\"profileid\":\"p\",\"text\":\"r\"}");
		kick("q", "\"text\":\"other\"");
		List<String> parts = List.of("instancepost", "comment", "instancelike", "instancereply");
		for (String part : parts) {
			// Deactivation takes p's documents out of the live collections, leaving only q's post.
			send("GET", "/api/" + part + "/admin/deactivate/p", null).andExpect(jsonPath("$.status").value(true));
		}
		assertCounts(1, 0, 0, 0);
		// A profile with nothing to deactivate gives status false.
		send("GET", "/api/instancepost/admin/deactivate/nobody", null).andExpect(jsonPath("$.status").value(false));
		for (String part : parts) {
			// Activation brings every item back; a second activation finds nothing and fails.
			send("GET", "/api/" + part + "/admin/activate/p", null).andExpect(jsonPath("$.message").value("Profile activated"));
		}
		assertCounts(2, 1, 1, 1);
		send("GET", "/api/instancepost/admin/activate/p", null).andExpect(jsonPath("$.status").value(false));
	}

	/**
	 * Comparing whole lists reports all four counts in one failure message.
	 */
	void assertCounts(int posts, int comments, int likes, int replies) {
		assertEquals(List.of(posts, comments, likes, replies),
				List.of(mongo.findAll(Instpost.class).size(), mongo.findAll(Instcomment.class).size(),
						mongo.findAll(Instlikes.class).size(), mongo.findAll(Instreply.class).size()));
	}
}
