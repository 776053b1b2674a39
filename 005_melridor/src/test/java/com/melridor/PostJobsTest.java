/*
 * Exercises the post endpoints end to end through PostServiceTestBase, writing friendships and
 * follows straight into their repositories. Each test adds its own posts with addPost and mostly
 * compares the tital lists that titles collects. Visibility is checked from the viewer's side:
 * which shareto values a friend, a classmate, a follower or a stranger sees on each feed and
 * search endpoint. Outgoing calls go through the restTemplate double, so the exact
 * instance-service request can be verified.
 */
package com.melridor;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.verify;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;

import com.fasterxml.jackson.databind.JsonNode;
import com.melridor.entity.Follow;
import com.melridor.entity.Friends;
import com.melridor.entity.WebResponse;
import com.melridor.repository.FollwRepository;
import com.melridor.repository.FriendRepository;
import com.melridor.repository.TagRepository;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;

/**
 * Posts, the home feed, events, reports, sponsors, external posts and tags, admin, and
 * 001's sponsored events, with the profile and friend services unreachable.
 */
class PostJobsTest extends PostServiceTestBase {

	/**
	 * Queried after adding posts, to check how a utag is split into tag records.
	 */
	@Autowired
	TagRepository tags;

	@Autowired
	FriendRepository friends;

	@Autowired
	FollwRepository follows;

	/**
	 * Collects each post's tital in response order. A response with no data gives an empty list,
	 * because path yields a missing node and iterating it visits nothing.
	 */
	static List<String> titles(JsonNode response) {
		List<String> titles = new ArrayList<>();
		response.path("data").forEach(post -> titles.add(post.path("tital").asText()));
		return titles;
	}

	@Test
	void postsAreAddedReadUpdatedAndDeleted() throws Exception {
		// "run@walk" becomes one "run" and one "walk" tag. bo's later "walk" adds no second walk
		// record, so each tag word is stored once.
		String first = addPost("{'tital':'first','profileid':'ana','shareto':'Public','utag':'run@walk','viptype':1}");
		addPost("{'tital':'second','profileid':'bo','shareto':'Friend','utag':'walk','viptype':1}");
		assertThat(tags.findByTag("run")).hasSize(1);
		assertThat(tags.findByTag("walk")).hasSize(1);
		assertThat(read("/api/post/getbyid/" + first).at("/data/tital").asText()).isEqualTo("first");
		assertThat(read("/api/post/getbyid/nosuchpost").at("/status").asBoolean()).isFalse();
		assertThat(read("/api/post/getpostbypostid/" + first).at("/data/tital").asText()).isEqualTo("first");
		// getpostbypostids answers status true when ana, the owner, asks, and false when bo asks.
		assertThat(read("/api/post/getpostbypostids/ana/" + first).at("/status").asBoolean()).isTrue();
		assertThat(read("/api/post/getpostbypostids/bo/" + first).at("/status").asBoolean()).isFalse();
		// getposts returns the profile's own posts, and getpostsoffriends returns another
		// profile's posts for a viewer. getpostsbytype filters bo's posts by shareto, so asking
		// for Public finds none.
		assertThat(titles(read("/api/post/getposts/bo"))).containsExactly("second");
		assertThat(titles(read("/api/post/getpostsoffriends/bo/ana"))).containsExactly("first");
		assertThat(titles(read("/api/post/getpostsbytype/bo/Friend"))).containsExactly("second");
		assertThat(read("/api/post/getpostsbytype/bo/Public").at("/status").asBoolean()).isFalse();

		// The update response is not read; its effect is checked through the history.
		mvc.perform(put("/api/post/updatePost").contentType(MediaType.APPLICATION_JSON)
				.content("{\"id\":\"" + first + "\",\"tital\":\"first edited\",\"profileid\":\"ana\",\"shareto\":\"Public\"}"));
		JsonNode history = read("/api/post/posthistory/" + first);
		// History holds the added version and then the updated one, so an update appends a version
		// rather than replacing the first.
		assertThat(history.findValuesAsText("tital")).containsExactly("first", "first edited");
		// Pages count from 0 here: page 0 of size 5 holds ana's one post, and page 1 is empty.
		// These endpoints return a bare list, which is why size is taken at the root.
		assertThat(read("/api/post/allWithPagination/ana/0/5").findValuesAsText("tital")).containsExactly("first edited");
		assertThat(read("/api/post/allWithPagination/ana/1/5").size()).isZero();
		assertThat(read("/api/post/allWithSorting").size()).isEqualTo(2);
		assertThat(mvc.perform(get("/api/post/hello")).andReturn().getResponse().getContentAsString()).isEqualTo("Hello");

		// bo cannot delete ana's post. ana's delete removes it, after which getbyid reports status
		// false.
		assertThat(call(delete("/api/post/deletePost/bo/" + first)).at("/status").asBoolean()).isFalse();
		assertThat(call(delete("/api/post/deletePost/ana/" + first)).at("/status").asBoolean()).isTrue();
		assertThat(read("/api/post/getbyid/" + first).at("/status").asBoolean()).isFalse();
		// deleteinstancepost is a GET keyed by instanceid and profile: it refuses bo and accepts
		// ana, the post's owner.
		addPost("{'tital':'kick','profileid':'ana','isinstance':true,'instanceid':'i1'}");
		assertThat(read("/api/post/deleteinstancepost/bo/i1").at("/status").asBoolean()).isFalse();
		assertThat(read("/api/post/deleteinstancepost/ana/i1").at("/status").asBoolean()).isTrue();
	}

	@Test
	void homeFeedHoldsOwnFriendsAndFollowedPosts() throws Exception {
		// bo is ana's classmate friend and eve a plain friend. The Follow with myprofileid cy and
		// followerprofileid ana gives cy only ana's Public post.
		befriend("ana", "bo", true);
		befriend("ana", "eve", false);
		Follow follow = new Follow();
		follow.setMyprofileid("cy");
		follow.setFollowerprofileid("ana");
		follows.save(follow);
		addPost("{'tital':'a-public','profileid':'ana','shareto':'Public'}");
		addPost("{'tital':'a-friend','profileid':'ana','shareto':'Friend'}");
		addPost("{'tital':'a-class','profileid':'ana','shareto':'Classmate'}");
		addPost("{'tital':'b-own','profileid':'bo','shareto':'Friend'}");
		addPost("{'tital':'d-stranger','profileid':'dee','shareto':'Public'}");

		// bo sees all three of ana's posts plus his own, eve loses the Classmate post, and cy sees
		// only the Public one. dee's public post reaches none of them.
		assertThat(titles(read("/api/post/homeposts/bo"))).containsExactlyInAnyOrder("a-public", "a-friend", "a-class", "b-own");
		assertThat(titles(read("/api/post/homeposts/eve"))).containsExactlyInAnyOrder("a-public", "a-friend");
		assertThat(titles(read("/api/post/homeposts/cy"))).containsExactly("a-public");
		// Pages count from 1 here: page 1 of size 3 yields three of bo's four posts. A 0-based
		// page 1 would have held just one.
		assertThat(titles(read("/api/post/homepostspage/1/3/bo"))).hasSize(3);
		assertThat(titles(read("/api/post/homeposts2/bo"))).containsExactlyInAnyOrder("a-public", "a-friend", "a-class", "b-own");
		assertThat(titles(read("/api/post/homepostpage/bo?page=0&size=10"))).containsExactlyInAnyOrder("a-public", "a-friend", "a-class", "b-own");
		assertThat(titles(read("/api/post/homepostpage/eve?page=0&size=10"))).containsExactlyInAnyOrder("a-public", "a-friend");
		assertThat(titles(read("/api/post/homepostpage/cy?page=0&size=10"))).containsExactly("a-public");
		// The v2 feed is a POST taking index and size, and it nests the posts under data/content.
		JsonNode v2 = call(post("/api/v2/fetch/home/posts/eve?index=0&size=10"));
		assertThat(v2.at("/data/content").findValuesAsText("tital")).containsExactlyInAnyOrder("a-public", "a-friend");
		assertThat(call(post("/api/v2/fetch/home/posts/cy?index=0&size=10")).at("/data/content").findValuesAsText("tital"))
				.containsExactly("a-public");
		// /api/v2/check answers the plain text "updated".
		assertThat(mvc.perform(post("/api/v2/check")).andReturn().getResponse().getContentAsString()).isEqualTo("updated");

		// the admin's post reaches bo twice (own and ana's posts) and still fills one slot of one page
		addPost("{'tital':'notice','profileid':'" + ADMIN + "','shareto':'Public','delete':false,'active':true}");
		// Five distinct posts over size-2 pages 1, 2 and 3 give 2 + 2 + 1 titles.
		// containsExactlyInAnyOrder fails if notice appears twice, so the duplicate must be
		// dropped before paging.
		List<String> pages = titles(read("/api/post/homepostspage/1/2/bo"));
		assertThat(pages).hasSize(2);
		pages.addAll(titles(read("/api/post/homepostspage/2/2/bo")));
		pages.addAll(titles(read("/api/post/homepostspage/3/2/bo")));
		assertThat(pages).containsExactlyInAnyOrder("notice", "a-public", "a-friend", "a-class", "b-own");

		// a friendship stored without relation flags, as the friend service stores it, still shows the friend's posts
		for (String[] pair : new String[][] { { "ana", "fay" }, { "fay", "ana" } }) {
			Friends friend = new Friends();
			friend.setProfileid(pair[0]);
			friend.setFriendprofileid(pair[1]);
			friend.setRequesttype("Accepted");
			friends.save(friend);
		}
		// A Relative post does not reach fay, whose friendship rows carry no relation flags.
		// homepostpage gives her only the Public and Friend posts, and homeposts2 also includes
		// the admin's notice.
		addPost("{'tital':'a-relative','profileid':'ana','shareto':'Relative','postdatetime':'9999'}");
		assertThat(titles(read("/api/post/homepostpage/fay?page=0&size=10"))).containsExactlyInAnyOrder("a-public", "a-friend");
		assertThat(titles(read("/api/post/homeposts2/fay"))).containsExactlyInAnyOrder("notice", "a-public", "a-friend");
	}

	/**
	 * Saves the friendship in both directions with requesttype Accepted, setting classment from
	 * the argument and relative and collgues to false. The rows saved in the loop above leave all
	 * three flags unset.
	 */
	void befriend(String one, String other, boolean classmate) {
		for (String[] pair : new String[][] { { one, other }, { other, one } }) {
			Friends friend = new Friends();
			friend.setProfileid(pair[0]);
			friend.setFriendprofileid(pair[1]);
			friend.setRequesttype("Accepted");
			friend.setClassment(classmate);
			friend.setRelative(false);
			friend.setCollgues(false);
			friends.save(friend);
		}
	}

	@Test
	void eventsPhotosAndVideos() throws Exception {
		// eventpost returns only the admin's completed and result events, with results ahead of
		// finished. The ongoing event and the plain notice are left out.
		addPost("{'tital':'finished','profileid':'" + ADMIN + "','sponsoredeventtype':'completed','enddate':'2026-01-02T00:00:00.000+00:00'}");
		addPost("{'tital':'results','profileid':'" + ADMIN + "','sponsoredeventtype':'result','enddate':'2026-03-02T00:00:00.000+00:00'}");
		addPost("{'tital':'running','profileid':'" + ADMIN + "','sponsoredeventtype':'ongoing','enddate':'2026-05-02T00:00:00.000+00:00'}");
		addPost("{'tital':'notice','profileid':'" + ADMIN + "'}");
		addPost("{'tital':'pic','profileid':'ana','image':'a.png'}");
		addPost("{'tital':'clip','profileid':'ana','video':'a.mp4'}");

		assertThat(titles(read("/api/post/eventpost/ana"))).containsExactly("results", "finished");
		// eventpost1 finds nothing among these posts and answers status false.
		assertThat(read("/api/post/eventpost1/ana").at("/status").asBoolean()).isFalse();
		// Photos and videos come back as plain url strings from the profile's posts. bo has no
		// videos and gets status false.
		assertThat(read("/api/post/getphotos/ana").at("/data/0").asText()).isEqualTo("a.png");
		assertThat(read("/api/post/getpostvideos/ana").at("/data/0").asText()).isEqualTo("a.mp4");
		assertThat(read("/api/post/getpostvideos/bo").at("/status").asBoolean()).isFalse();
	}

	@Test
	void reportsAreFiledListedAndDeleted() throws Exception {
		String target = addPost("{'tital':'rude','profileid':'bo'}");
		String report = postJson("/api/post/report", "{'reportedid':'" + target + "','profileid':'ana','message':'spam','type':'post'}")
				.at("/data/id").asText();
		// The same profile reporting the same target again is refused. cy's report of it is
		// accepted, so two reports are listed.
		JsonNode again = postJson("/api/post/report", "{'reportedid':'" + target + "','profileid':'ana','message':'spam','type':'post'}");
		assertThat(again.at("/status").asBoolean()).isFalse();
		postJson("/api/post/report", "{'reportedid':'" + target + "','profileid':'cy','message':'rude','type':'post'}");
		JsonNode listed = read("/api/post/getreport");
		assertThat(listed.at("/data").size()).isEqualTo(2);
		// getreport attaches the reported post under reportobject, so its tital can be read from
		// the report.
		assertThat(listed.at("/data/0/reportobject/tital").asText()).isEqualTo("rude");

		// A deleted report leaves getreport, which drops to one entry, and shows up in
		// getdeletereport under its id. An unknown report id gives status false.
		assertThat(call(delete("/api/post/admin/deletereport/" + report)).at("/status").asBoolean()).isTrue();
		assertThat(call(delete("/api/post/admin/deletereport/nosuchreport")).at("/status").asBoolean()).isFalse();
		assertThat(read("/api/post/getreport").at("/data").size()).isEqualTo(1);
		assertThat(read("/api/post/getdeletereport").at("/data/0/id").asText()).isEqualTo(report);

		// a reported kick comment is fetched from the instance service by its id
		postJson("/api/post/report", "{'reportedid':'c9','profileid':'ana','message':'spam','type':'icomment'}");
		// For type icomment, listing the reports asks the instance service for the comment by its
		// id. The verify pins the exact GET url, so changing that host, port or path breaks this
		// check.
		read("/api/post/getreport");
		verify(restTemplate).exchange(eq("http://localhost:8086/api/comment/getcommentbyid/c9"), eq(HttpMethod.GET),
				any(HttpEntity.class), eq(WebResponse.class));

		// the admin answers reports of a comment and a reply that are gone
		for (String type : new String[] { "pcomment", "preply" }) {
			// The admin's reports with a replymessage succeed for both types, even though the
			// target "gone" does not exist.
			assertThat(postJson("/api/post/report", "{'reportedid':'gone','profileid':'" + ADMIN + "','message':'spam','type':'" + type
					+ "','replymessage':'abusive'}").at("/status").asBoolean()).isTrue();
		}
	}

	@Test
	void sponsorsAreRankedByLikes() throws Exception {
		// few and many join the admin's ongoing event by setting postonpost to the event's id.
		String event = addPost("{'tital':'contest','profileid':'" + ADMIN + "','viptype':100,'sponsoredeventtype':'ongoing'}");
		String few = addPost("{'tital':'few','profileid':'ana','postonpost':'" + event + "'}");
		String many = addPost("{'tital':'many','profileid':'bo','postonpost':'" + event + "'}");
		postJson("/api/like/add", "{'postid':'" + many + "','profileid':'ana','type':'p'}");
		postJson("/api/like/add", "{'postid':'" + many + "','profileid':'cy','type':'p'}");
		postJson("/api/like/add", "{'postid':'" + few + "','profileid':'bo','type':'p'}");

		// getsponser lists both entries for the event. getsponsercount gives 2 for the event and
		// status false for a post with no entries.
		JsonNode sponsors = read("/api/post/getsponser/" + event + "/ana");
		assertThat(sponsors.findValuesAsText("tital")).containsExactlyInAnyOrder("few", "many");
		assertThat(read("/api/post/getsponsercount/" + event).at("/data").asInt()).isEqualTo(2);
		assertThat(read("/api/post/getsponsercount/" + few).at("/status").asBoolean()).isFalse();
		// The ranking orders by likes: many (2) before few (1). isliked is true for many because
		// the viewer ana liked it.
		JsonNode top = read("/api/post/topgetsponser/" + event + "/ana");
		assertThat(titles(top)).containsExactly("many", "few");
		assertThat(top.at("/data/0/isliked").asBoolean()).isTrue();
		assertThat(titles(read("/api/post/topgetthreesponser1/" + event))).containsExactly("many", "few");
		// Stores the two ids under srno "1". topgetthreesponser then answers with the stored ids
		// in the order they were saved, many first.
		postJson("/api/post/addtopgetthreesponser", "{'srno':'1','tempdat':['" + many + "','" + few + "']}");
		assertThat(read("/api/post/topgetthreesponser/" + event).at("/data/0").asText()).isEqualTo(many);
		// getspost returns the event as postdata, with one participant counted per post made on
		// it, giving 2.
		JsonNode spost = read("/api/post/getspost");
		assertThat(spost.at("/data/postdata/id").asText()).isEqualTo(event);
		assertThat(spost.at("/data/total_participant_count").asInt()).isEqualTo(2);
	}

	@Test
	void externalPostsAndTagSearch() throws Exception {
		// The request sends no createdatetime, yet the saved external post has one.
		JsonNode external = postJson("/api/post/addexternalpost", "{'tital':'out','profileid':'ana','postid':'p1','sharedlink':'x'}");
		assertThat(external.at("/data/createdatetime").isNull()).isFalse();
		addPost("{'tital':'walk-public','profileid':'ana','shareto':'Public','utag':'walk','viptype':1}");
		addPost("{'tital':'walk-plain','profileid':'ana','shareto':'Public','utag':'walk','viptype':0}");
		addPost("{'tital':'walk-friend','profileid':'ana','shareto':'Friend','utag':'nightwalk'}");

		// bo finds walk-public and the Friend post tagged nightwalk. walk-plain, whose only
		// difference from walk-public is viptype 0, is left out.
		assertThat(titles(read("/api/post/searcposttag/bo/walk"))).containsExactlyInAnyOrder("walk-public", "walk-friend");
		assertThat(read("/api/post/searcposttag/bo/swim").at("/status").asBoolean()).isFalse();
		// taginfo counts all three of ana's tagged posts, walk-plain included, though the search
		// shows two. An unknown tag gives status false.
		JsonNode info = read("/api/post/taginfo/bo/walk");
		assertThat(info.at("/data/tags/tag").asText()).isEqualTo("walk");
		assertThat(info.at("/data/totalpost").asInt()).isEqualTo(3);
		assertThat(read("/api/post/taginfo/bo/swim").at("/status").asBoolean()).isFalse();
		// a classmates-only post of a profile that is no relation of the searcher is left out, not an error
		addPost("{'tital':'walk-class','profileid':'dee','shareto':'Classmate','utag':'walk'}");
		// dee's Classmate post is left out of bo's search, while the request still succeeds.
		assertThat(titles(read("/api/post/searcposttag/bo/walk"))).containsExactlyInAnyOrder("walk-public", "walk-friend");
	}

	@Test
	void adminListsAndDeactivatesPosts() throws Exception {
		addPost("{'tital':'notice','profileid':'" + ADMIN + "','delete':false,'active':true}");
		addPost("{'tital':'b1','profileid':'bo'}");
		addPost("{'tital':'b2','profileid':'bo'}");
		// Both admin lists give bo's two posts together with the admin's notice.
		assertThat(titles(read("/api/post/admin/getposts/bo"))).containsExactlyInAnyOrder("notice", "b1", "b2");
		assertThat(titles(read("/api/post/admin/trendingpost/bo"))).containsExactlyInAnyOrder("notice", "b1", "b2");

		// Deactivating bo hides both posts from getposts, and activation restores them. A second
		// activation, with nothing left to restore, answers status false.
		assertThat(read("/api/post/admin/deactivate/bo").at("/status").asBoolean()).isTrue();
		assertThat(read("/api/post/getposts/bo").at("/status").asBoolean()).isFalse();
		assertThat(read("/api/post/admin/activate/bo").at("/status").asBoolean()).isTrue();
		assertThat(titles(read("/api/post/getposts/bo"))).containsExactlyInAnyOrder("b1", "b2");
		assertThat(read("/api/post/admin/activate/bo").at("/status").asBoolean()).isFalse();
	}

	@Test
	void sponsoredEventsAreCreatedUpdatedAndListed() throws Exception {
		postJson("/api/spevent/create", "{'profileid':'ana','name':'Run','email':'run@example.invalid'}");
		String id = postJson("/api/spevent/create", "{'profileid':'bo','name':'Fair','email':'fair@example.invalid'}")
				.at("/data/id").asText();
		// Update by id replaces the name, so getallevent lists "Run" alongside the renamed event.
		postJson("/api/spevent/update", "{'id':'" + id + "','profileid':'bo','name':'Fair 2027'}");
		JsonNode all = read("/api/spevent/getallevent");
		assertThat(all.at("/status").asBoolean()).isTrue();
		assertThat(all.findValuesAsText("name")).containsExactlyInAnyOrder("Run", "Fair 2027");
	}
}
