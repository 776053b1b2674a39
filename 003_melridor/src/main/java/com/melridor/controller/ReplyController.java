/*
 * Handles replies to comments: creating, listing, fetching, deleting, and an admin
 * deactivate/activate pair that moves a profile's replies into a DeleteInstReply archive record
 * and back. Reads that return replies attach profile data fetched over HTTP from the profile
 * service at userUrlPath on port 8082. Creating a reply saves it first and then looks up the
 * parent comment and its post. It then fetches the replier's name and, unless the reply is on the
 * replier's own comment or the post owner muted it, sends a push notification and stores a
 * notification record through that same profile service.
 */
package com.melridor.controller;

import com.melridor.entity.DeleteInstReply;
import com.melridor.entity.Instcomment;
import com.melridor.entity.Instpost;
import com.melridor.entity.Instreply;
import com.melridor.entity.Ndata;
import com.melridor.entity.Notificationdata;
import com.melridor.entity.Sendnotification;
import com.melridor.entity.WebResponse;
import com.melridor.service.CommentService;
import com.melridor.service.DeleteReplyService;
import com.melridor.service.MutepostService;
import com.melridor.service.PostService;
import com.melridor.service.ReplyService;

import java.net.Inet4Address;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.MessageSource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.client.RestTemplate;

@RestController
@RequestMapping("/api/instancereply")
public class ReplyController {
	@Value("${userUrl.path}")
	private String userUrlPath;

	@Autowired
	ReplyService replyService;

	@Autowired
	RestTemplate restTemplate;

	@Autowired
	CommentService commentService;

	@Autowired
	PostService postService;

	@Autowired
	private MessageSource messageSource;

	@Autowired
	MutepostService mutepostService;

	@Autowired
	DeleteReplyService deleteReplyService;

	@PostMapping("/add")
	public WebResponse createReply(@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@RequestBody Instreply reply) {
		// The reply is saved before anything else, so a later exception, for example from an
		// unknown comment or post, still leaves the reply stored.
		Instreply replys = replyService.createReply(reply);
		Instcomment comment = commentService.getCommentbyId(reply.getCommentid());
		try {
			// Prints the local IPv4 address to standard output; a lookup failure is only printed
			// and the request goes on.
			System.out.println(Inet4Address.getLocalHost().getHostAddress());
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		Sendnotification sendnotification = new Sendnotification();
		String getname = "";
		try {
			HttpHeaders headerss = new HttpHeaders();
			headerss.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
			HttpEntity<WebResponse> entity = new HttpEntity<>(headerss);
			// Looks up the replier's display name; any failure, including a null body, is caught
			// and leaves the name empty, so the body text becomes " replied to your comment".
			WebResponse f = restTemplate
					.exchange("" + userUrlPath + ":8082/api/profile/getprofilename/" + reply.getProfileid(),
							HttpMethod.GET, entity, WebResponse.class)
					.getBody();
			// String concatenation turns a null data field into the text "null" rather than
			// failing.
			getname = "" + f.getData();
		} catch (Exception e) {
			e.printStackTrace();
			getname = "";
		}
		Instpost getownpost = postService.getPostbyId(comment.getPostid());
		String getpid = reply.getProfileid().toString();
		// The notification block below runs only when this is true, so only a false result from
		// getMute suppresses it.
		boolean mutepost = true;
		// the mute setting only applies when the comment belongs to the post owner
		if (getownpost.getProfileid().toString().equals(comment.getProfileid().toString())) {
			mutepost = mutepostService.getMute(getownpost.getProfileid(), getownpost.getId());
		} else {
			mutepost = true;
		}
		// Replying to your own comment never produces a notification.
		if (!getpid.equals(comment.getProfileid().toString())) {
			if (mutepost == true) {
				// Ndata carries the routing fields (target profile, post id, post image, type
				// "2"), while Notificationdata below carries the visible title, body and the
				// comment's image.
				Ndata data = new Ndata();
				data.setBody(getname + " replied to your comment");
				data.setTitle("uynite");
				data.setProfileid(comment.getProfileid());
				data.setPostid(getownpost.getId());
				data.setImage(getownpost.getImage());
				data.setType("2");
				sendnotification.setData(data);
				Notificationdata notification = new Notificationdata();
				notification.setTitle("Uynite");
				sendnotification.setProfileid(comment.getProfileid());
				notification.setBody(getname + " replied to your comment");
				notification.setImage(comment.getImage());
				notification.setType("2");
				sendnotification.setNotification(notification);

				// Push delivery failures are printed and swallowed, so they never change the
				// response.
				try {
					HttpHeaders headers = new HttpHeaders();
					headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));

					HttpEntity<Sendnotification> request = new HttpEntity<>(sendnotification, headers);
					restTemplate.postForObject(
							"" + userUrlPath + ":8082/api/profile/sendnotification", request, Sendnotification.class);
				} catch (Exception e) {
					System.out.println(e);
				}

				// The same data object is reused for the stored notification; the push request was
				// already serialized, so overwriting body and title here does not alter it. The
				// title now holds the replier's profile id.
				try {
					HttpHeaders headers = new HttpHeaders();
					headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
					data.setBody(" replied to your comment");
					data.setTitle(reply.getProfileid());

					HttpEntity<Ndata> request = new HttpEntity<>(data, headers);
					restTemplate.postForObject(
							"" + userUrlPath + ":8082/api/profile/addnotification/add", request, Ndata.class);
				} catch (Exception e) {
					System.out.println(e);
				}
			}
		}

		// Status is true whenever the reply was saved, whatever happened to the name lookup or
		// notifications.
		WebResponse webResponse = new WebResponse();
		webResponse.setStatus(true);
		webResponse.setData(replys);
		webResponse.setMessage(messageSource.getMessage("instancereply.add", null, locale));
		return webResponse;
	}

	@GetMapping("/{commentid}")
	public WebResponse getReplybyCommentId(@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@PathVariable String commentid) {
		WebResponse webResponse = new WebResponse();

		List<Instreply> getReplys = replyService.getReplyId(commentid);

		try {
			System.out.println(Inet4Address.getLocalHost().getHostAddress());
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		// An empty list is reported as a failure with status false rather than as an empty
		// success.
		if (getReplys.size() >= 1) {

			// Makes one profile-service call per reply, with no catch, so one failed lookup fails
			// the whole listing.
			for (Instreply reply : getReplys) {
				HttpHeaders headers = new HttpHeaders();
				headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));

				HttpEntity<WebResponse> entity = new HttpEntity<>(headers);
				System.out.println("profileid:_" + reply.getProfileid());
				WebResponse f = restTemplate
						.exchange("" + userUrlPath + ":8082/api/profile/" + reply.getProfileid(), HttpMethod.GET, entity,
								WebResponse.class)
						.getBody();

				// Replaces each reply's profile field with the data object returned by the profile
				// service.
				reply.setProfile(f.getData());
			}

			webResponse.setStatus(true);
			webResponse.setData(getReplys);
			webResponse.setMessage(messageSource.getMessage("instancereply.listofreply", null, locale));
			return webResponse;
		} else {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("instancereply.error", null, locale));
			return webResponse;
		}
	}

	@DeleteMapping("/deletereply/{profileid}/{replyid}")
	public WebResponse deleteReply(@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@PathVariable String profileid, @PathVariable String replyid) {
		// The service signals failure with null; any non-null string is returned as the response
		// data.
		String deletereply = replyService.deleteReply(profileid, replyid);
		WebResponse webResponse = new WebResponse();
		if (deletereply != null) {
			webResponse.setStatus(true);
			webResponse.setData(deletereply);
			webResponse.setMessage(messageSource.getMessage("deletereply.add", null, locale));
		} else {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("deletereply.error", null, locale));
		}
		return webResponse;
	}

	@GetMapping("/getreplay/{commentid}")
	public WebResponse getReplybyId(@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@PathVariable("commentid") String replyid) {
		WebResponse webResponse = new WebResponse();

		Instreply getReplys = replyService.getReply(replyid);

		try {
			System.out.println(Inet4Address.getLocalHost().getHostAddress());
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		if (getReplys != null) {

			HttpHeaders headers = new HttpHeaders();
			headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));

			HttpEntity<WebResponse> entity = new HttpEntity<>(headers);
			System.out.println("profileid:_" + getReplys.getProfileid());
			// Unlike the name lookup in createReply, this call is not wrapped in a try, so a
			// profile-service failure propagates to the caller.
			WebResponse f = restTemplate.exchange("" + userUrlPath + ":8082/api/profile/" + getReplys.getProfileid(),
			HttpMethod.GET, entity, WebResponse.class).getBody();

			getReplys.setProfile(f.getData());

			webResponse.setStatus(true);
			webResponse.setData(getReplys);
			webResponse.setMessage(messageSource.getMessage("getreplay.list", null, locale));
			return webResponse;
		} else {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("getreplay.error", null, locale));
			return webResponse;
		}
	}

	@GetMapping("/admin/deactivate/{profileid}")
	public WebResponse deactivateAccount(@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@PathVariable String profileid) {
		WebResponse webResponse = new WebResponse();
		try {
			// When the profile has no replies, neither status nor message is set on the response.
			List<Instreply> getReply = replyService.getReplyByProfileId(profileid);
			if (getReply.size() > 0) {
				webResponse.setStatus(true);
				DeleteInstReply deleteReply = new DeleteInstReply();
				deleteReply.setId(profileid);
				deleteReply.setInstreply(getReply);
				// Archives the replies under the profile id first; the originals are deleted only
				// if the saved archive holds the same number of replies, so a partial save leaves
				// them in place.
				DeleteInstReply deletecom = deleteReplyService.createDeleteReply(deleteReply);
				if (deletecom.getInstreply().size() == getReply.size()) {
					replyService.deleteAllReplybyProfileid(deletecom.getInstreply());
				}
				webResponse.setMessage(messageSource.getMessage("post.deactivate", null, locale));
			}
		} catch (Exception ex) {
			webResponse.setStatus(false);
			// The failure path reuses the success message key and differs only in status false.
			webResponse.setMessage(messageSource.getMessage("post.deactivate", null, locale));
		}
		return webResponse;
	}

	@GetMapping("/admin/activate/{profileid}")
	public WebResponse activateAccount(@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@PathVariable String profileid) {
		WebResponse webResponse = new WebResponse();
		try {
			// Any exception from the archive lookup, the re-save or the cleanup yields status
			// false with the same message key.
			DeleteInstReply getreply = deleteReplyService.getReplybyId(profileid);
			List<Instreply> getReplys = getreply.getInstreply();
			if (getReplys.size() > 0) {
				webResponse.setStatus(true);
				// Restores the archived replies; the archive record is removed only when every
				// archived reply came back, e.g. 5 archived and 5 saved.
				List<Instreply> replysall = replyService.createReplyAll(getReplys);
				if (replysall.size() == getreply.getInstreply().size()) {
					deleteReplyService.deleteProfileByid(profileid);
				}
				webResponse.setMessage(messageSource.getMessage("post.activate", null, locale));
			}
		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("post.activate", null, locale));
		}
		return webResponse;
	}
}
