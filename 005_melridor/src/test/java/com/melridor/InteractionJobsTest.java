/*
 * Drives the comment, like, reply, share and image endpoints through the helpers of
 * PostServiceTestBase and checks the JSON they return. Each test first builds its own post with
 * addPost. The comment, reply and like helpers send single-quoted bodies and return either the new
 * id or the whole response, so later steps chain on earlier ids. Pushes are checked on the
 * restTemplate double: verifyPushes counts sendnotification calls and then clears them, so each
 * count covers only the calls made since the previous check.
 */
package com.melridor;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.contains;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;

import com.fasterxml.jackson.databind.JsonNode;
import com.melridor.entity.Mutepost;
import com.melridor.entity.Sendnotification;
import com.melridor.enums.Mutetype;
import com.melridor.repository.MutepostRepository;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Comments, likes, replies, shares and images, with the profile service unreachable.
 */
class InteractionJobsTest extends PostServiceTestBase {

	/**
	 * Lets a test write a Mutepost straight to the store, without going through any endpoint.
	 */
	@Autowired
	MutepostRepository mutes;

	/**
	 * Returns only /data/id of the add response. A refused add therefore gives asText of a missing
	 * node rather than an exception.
	 */
	String comment(String postid, String profileid, String text) throws Exception {
		return postJson("/api/comment/add", "{'postid':'" + postid + "','profileid':'" + profileid + "','text':'" + text + "'}")
				.at("/data/id").asText();
	}

	String reply(String commentid, String profileid) throws Exception {
		return postJson("/api/reply/add", "{'commentid':'" + commentid + "','profileid':'" + profileid + "','text':'re'}")
				.at("/data/id").asText();
	}

	/**
	 * Returns the whole response, so callers can read /status to see a refused duplicate as well
	 * as /data/id.
	 */
	JsonNode like(String postid, String profileid, String type) throws Exception {
		return postJson("/api/like/add", "{'postid':'" + postid + "','profileid':'" + profileid + "','type':'" + type + "'}");
	}

	/**
	 * count must equal the sendnotification posts made since the last clear. clearInvocations then
	 * drops every recorded call on restTemplate, so consecutive checks do not count a call twice.
	 */
	void verifyPushes(int count) {
		verify(restTemplate, times(count)).postForObject(contains("/api/profile/sendnotification"), any(), eq(Sendnotification.class));
		clearInvocations(restTemplate);
	}

	@Test
	void commentsAreAddedListedDeletedAndDeactivated() throws Exception {
		// ana owns the post. bo's comment gets a reply and a "C" like from ana, so that one listed
		// comment has non-empty counts.
		String post = addPost("{'tital':'p','profileid':'ana'}");
		String fromBo = comment(post, "bo", "nice");
		comment(post, "ana", "thanks");
		reply(fromBo, "ana");
		like(fromBo, "ana", "C");

		JsonNode listed = read("/api/comment/" + post);
		// Index 0 carries the reply and the like, and only bo's comment has them, so the listing
		// puts the first-added comment first.
		assertThat(listed.at("/data").size()).isEqualTo(2);
		assertThat(listed.at("/data/0/replycount").size()).isEqualTo(1);
		assertThat(listed.at("/data/0/likecount").size()).isEqualTo(1);
		assertThat(read("/api/comment/cy/" + post).at("/data").size()).isEqualTo(2);
		assertThat(read("/api/comment/getcommentlikes/" + post).at("/data/0/instlikes").size()).isEqualTo(1);
		assertThat(read("/api/comment/getcomment/" + fromBo).at("/data/text").asText()).isEqualTo("nice");
		assertThat(read("/api/comment/getcomment/nosuchcomment").at("/status").asBoolean()).isFalse();

		// ana owns the post but not the comment, and her delete is refused; bo's delete of the
		// same comment later succeeds.
		assertThat(call(delete("/api/comment/deletecomment/ana/" + fromBo)).at("/status").asBoolean()).isFalse();
		// Deactivating bo hides his comment, leaving ana's one. Activation puts it back before bo
		// deletes it, and after that delete the count is again 1.
		assertThat(read("/api/comment/admin/deactivate/bo").at("/status").asBoolean()).isTrue();
		assertThat(read("/api/comment/" + post).at("/data").size()).isEqualTo(1);
		assertThat(read("/api/comment/admin/activate/bo").at("/status").asBoolean()).isTrue();
		assertThat(call(delete("/api/comment/deletecomment/bo/" + fromBo)).at("/status").asBoolean()).isTrue();
		assertThat(read("/api/comment/" + post).at("/data").size()).isEqualTo(1);
	}

	@Test
	void likesAreAddedCheckedAndRemoved() throws Exception {
		String post = addPost("{'tital':'p','profileid':'ana'}");
		// A second like by the same profile on the same target is refused with status false.
		String likeid = like(post, "bo", "p").at("/data/id").asText();
		assertThat(like(post, "bo", "p").at("/status").asBoolean()).isFalse();
		like(post, "cy", "p");

		assertThat(read("/api/like/likeonlylike/" + post).at("/data").size()).isEqualTo(2);
		assertThat(read("/api/like/" + post).at("/data").size()).isEqualTo(2);
		// getlikeyesno answers the like's id in /data when the profile has liked the target, and
		// status false when it has not.
		assertThat(read("/api/like/getlikeyesno/bo/" + post).at("/data").asText()).isEqualTo(likeid);
		assertThat(read("/api/like/getlikeyesno/dee/" + post).at("/status").asBoolean()).isFalse();
		// cy cannot remove bo's like by its id; only bo's own request succeeds.
		assertThat(call(delete("/api/like/dislike/cy/" + likeid)).at("/status").asBoolean()).isFalse();
		assertThat(call(delete("/api/like/dislike/bo/" + likeid)).at("/status").asBoolean()).isTrue();
		assertThat(read("/api/like/getlikeyesno/bo/" + post).at("/status").asBoolean()).isFalse();

		// Once bo's like is gone, only cy's remains. Deactivating cy leaves none, and likeonlylike
		// answers status false instead of an empty list; activation brings back exactly that one.
		assertThat(read("/api/like/admin/deactivate/cy").at("/status").asBoolean()).isTrue();
		assertThat(read("/api/like/likeonlylike/" + post).at("/status").asBoolean()).isFalse();
		assertThat(read("/api/like/admin/activate/cy").at("/status").asBoolean()).isTrue();
		assertThat(read("/api/like/likeonlylike/" + post).at("/data").size()).isEqualTo(1);
	}

	@Test
	void repliesAreAddedListedDeletedAndDeactivated() throws Exception {
		String post = addPost("{'tital':'p','profileid':'ana'}");
		String commentid = comment(post, "bo", "nice");
		String fromAna = reply(commentid, "ana");
		String fromCy = reply(commentid, "cy");
		// Only ana's reply gets an "R" like, so the reply at index 0, which shows likecount size
		// 1, is hers.
		like(fromAna, "bo", "R");

		JsonNode listed = read("/api/reply/" + commentid);
		assertThat(listed.at("/data").size()).isEqualTo(2);
		assertThat(listed.at("/data/0/likecount").size()).isEqualTo(1);
		assertThat(read("/api/reply/getreply/" + fromCy).at("/data/profileid").asText()).isEqualTo("cy");
		// The post owner ana cannot delete cy's reply; cy's own delete works, after which getreply
		// reports status false.
		assertThat(call(delete("/api/reply/deletereply/ana/" + fromCy)).at("/status").asBoolean()).isFalse();
		assertThat(call(delete("/api/reply/deletereply/cy/" + fromCy)).at("/status").asBoolean()).isTrue();
		assertThat(read("/api/reply/getreply/" + fromCy).at("/status").asBoolean()).isFalse();

		// With cy's reply gone, deactivating ana empties the listing (status false), and
		// activation restores exactly one reply.
		assertThat(read("/api/reply/admin/deactivate/ana").at("/status").asBoolean()).isTrue();
		assertThat(read("/api/reply/" + commentid).at("/status").asBoolean()).isFalse();
		assertThat(read("/api/reply/admin/activate/ana").at("/status").asBoolean()).isTrue();
		assertThat(read("/api/reply/" + commentid).at("/data").size()).isEqualTo(1);
	}

	@Test
	void ownerIsPushedUnlessThePostIsMuted() throws Exception {
		String post = addPost("{'tital':'p','profileid':'ana'}");
		// Drops the calls made while adding the post, so the first count covers only bo's comment
		// and like.
		clearInvocations(restTemplate);
		String commentid = comment(post, "bo", "nice");
		like(post, "bo", "p");
		// Each of bo's two actions on ana's post pushes once. The owner's own comment and like
		// push nothing.
		verifyPushes(2);
		comment(post, "ana", "own");
		like(post, "ana", "p");
		verifyPushes(0);

		Mutepost mute = new Mutepost();
		mute.setProfileid("ana");
		mute.setPostid(post);
		mute.setType(Mutetype.Post);
		// After a Post-type mute by ana on this post, cy's comment and like send no push at all.
		mutes.save(mute);
		comment(post, "cy", "muted");
		like(post, "cy", "p");
		verify(restTemplate, never()).postForObject(contains("/api/profile/sendnotification"), any(), eq(Sendnotification.class));
		// The never check leaves no calls to clear. The two pushes counted next come from cy's
		// reply on bo's comment and dee's "C" like of it, which the post mute does not cover.
		reply(commentid, "cy");
		like(commentid, "dee", "C");
		verifyPushes(2);
	}

	@Test
	void sharesMakeAPostOfTheSharer() throws Exception {
		// Sharing creates a new post for the sharer that points back to ana's post. The share type
		// becomes its shareto, the share text becomes its text, and the new post gets one history
		// entry of its own.
		String post = addPost("{'tital':'orig','profileid':'ana','shareto':'Public'}");
		postJson("/api/share/add", "{'profileid':'bo','postid':'" + post + "','sharetype':'Friend','sharetext':'look'}");
		postJson("/api/share/add", "{'profileid':'cy','postid':'" + post + "','sharetype':'Public'}");

		JsonNode shared = read("/api/post/getposts/bo").at("/data/0");
		assertThat(shared.at("/sharedpostid").asText()).isEqualTo(post);
		assertThat(shared.at("/shareprofileid").asText()).isEqualTo("ana");
		assertThat(shared.at("/shareto").asText()).isEqualTo("Friend");
		assertThat(shared.at("/text").asText()).isEqualTo("look");
		assertThat(read("/api/post/posthistory/" + shared.at("/id").asText()).at("/data").size()).isEqualTo(1);
		// Lists bo's shares of this post. likeid reads "no" here; no like is added in this test.
		assertThat(read("/api/share/bo/" + post).at("/data/0/likeid").asText()).isEqualTo("no");
		// /api/share/{profileid} lists one profile's shares. dee shared nothing and gets status
		// false.
		assertThat(read("/api/share/cy").at("/data").size()).isEqualTo(1);
		assertThat(read("/api/share/dee").at("/status").asBoolean()).isFalse();
	}

	@Test
	void imagesAreStoredOncePerUrl() throws Exception {
		// A second add of "a.png" is refused even from another profile, so an image url can be
		// stored only once across all profiles.
		String id = postJson("/api/image/add", "{'profileid':'ana','imageurl':'a.png','imagetype':'profile'}").at("/data/id").asText();
		postJson("/api/image/add", "{'profileid':'ana','imageurl':'b.png','imagetype':'cover'}");
		assertThat(postJson("/api/image/add", "{'profileid':'bo','imageurl':'a.png','imagetype':'profile'}").at("/status").asBoolean())
				.isFalse();
		assertThat(read("/api/image/getbyid/" + id).at("/data/imageurl").asText()).isEqualTo("a.png");
		// The lookup filters on both profile id and image type: ana has one "profile" image and no
		// "gallery" one.
		assertThat(read("/api/image/getbyid/ana/profile").at("/data").size()).isEqualTo(1);
		assertThat(read("/api/image/getbyid/ana/gallery").at("/status").asBoolean()).isFalse();
	}
}
