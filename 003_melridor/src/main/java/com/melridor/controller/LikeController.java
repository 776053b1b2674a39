/*
 * Records likes on posts, comments and replies, and serves like lookups, removal and admin archive
 * and restore. Adding a like saves it through LikeService and fetches the liker's display name
 * from a profile service. It then loads the liked item and its owners from PostService,
 * CommentService or ReplyService to build a push notification and a stored notification, both
 * posted back to that profile service. Listing likes adds profile data to each stored like with
 * one remote call per like. The admin endpoints move a profile's likes between LikeService and
 * DeleteLikesService, so an account can be deactivated and later restored.
 */
package com.melridor.controller;

import com.melridor.entity.DeleteInstLikes;
import com.melridor.entity.Instcomment;
import com.melridor.entity.Instlikes;
import com.melridor.entity.Instpost;
import com.melridor.entity.Instreply;
import com.melridor.entity.Ndata;
import com.melridor.entity.Notificationdata;
import com.melridor.entity.Sendnotification;
import com.melridor.entity.WebResponse;
import com.melridor.service.CommentService;
import com.melridor.service.DeleteLikesService;
import com.melridor.service.LikeService;
import com.melridor.service.MutepostService;
import com.melridor.service.PostService;
import com.melridor.service.ReplyService;

import java.net.Inet4Address;
import java.net.UnknownHostException;
import java.util.ArrayList;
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
import org.springframework.http.ResponseEntity;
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
@RequestMapping("/api/instancelike")
public class LikeController {

	/**
	 * Base address of the profile service. Every remote call appends ":8082" and a path to it, so
	 * the value must hold a scheme and host without a port.
	 */
	@Value("${userUrl.path}") private String userUrlPath;

	@Autowired
	LikeService likeService;
	
	@Autowired private MessageSource messageSource;
	@Autowired ReplyService replyService;
	@Autowired CommentService commentService;
	@Autowired PostService postService;
	
	@Autowired
	RestTemplate restTemplate;
	
	/**
	 * Its getMute result decides whether a push notification goes out: true means send.
	 */
	@Autowired
	MutepostService mutepostService;
	
	/**
	 * Holds the archived likes of deactivated profiles, keyed by profile id, between the
	 * deactivate and activate endpoints.
	 */
	@Autowired
	DeleteLikesService deleteLikesService;
	
	//Add like
	@PostMapping("/add")
	public WebResponse createLike(@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@RequestBody Instlikes like) {
		
		// If this profile already has a like for this target id, the request ends with status
		// false before anything is saved or sent.
		Instlikes liked = likeService.likechks(like.getProfileid(), like.getPostid());
		if (liked != null) {
			WebResponse webResponse = new WebResponse();
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("instancelike.allreadylike", null, locale));
			return webResponse;
		}
		
		// The like is stored before any lookup or remote call, so a later exception in the
		// notification steps still leaves it saved.
		Instlikes likes = likeService.createLike(like);
		try {
			// Prints this server's IPv4 address; a failure to resolve it is only printed and does
			// not stop the request.
			System.out.println(Inet4Address.getLocalHost().getHostAddress());
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		// Display name of the liker from the profile service. On any failure it stays empty, so a
		// body then reads " liked your kicks post" with a leading space.
		String getname="";
		try {
			HttpHeaders headerss = new HttpHeaders();
			headerss.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
			HttpEntity<WebResponse> entity = new HttpEntity<>(headerss);

			ResponseEntity<WebResponse> retur = restTemplate
					.exchange(userUrlPath+":8082/api/profile/getprofilename/" + like.getProfileid(), HttpMethod.GET, entity, WebResponse.class);
			WebResponse f = retur.getBody();
			// Concatenation turns whatever the data field holds into text, so a null data gives
			// the name "null".
			getname = f.getData() + "";
		} catch (Exception e) {
			e.printStackTrace();
			getname="";
		}
		
		// The type field says what postid refers to: "p" a post, "C" a comment, "R" a reply. The
		// checks are case-sensitive, and any other value skips notifications while still returning
		// success.
		if("p".equals(like.getType())) {
			Sendnotification sendnotification=new Sendnotification();
			Instpost pos=postService.getPostbyId(like.getPostid());
			String getpid=pos.getProfileid().toString();
			// No notification is sent when the liker owns the post; both ids are compared as
			// strings.
			if(!getpid.equals(like.getProfileid().toString())) {
				Ndata data= new Ndata();
				data.setBody(getname + " liked your " + "kicks" + " post");
				data.setTitle("sampleapp");
				data.setProfileid(pos.getProfileid());
				data.setPostid(like.getPostid());
				data.setImage(pos.getImage());
				data.setType("2");
				// The same Ndata object is shared by the push payload and, further down, the
				// stored notification.
				sendnotification.setData(data);
				sendnotification.setData(data);
				Notificationdata notification = new Notificationdata();
				notification.setTitle("Sampleapp");
				sendnotification.setProfileid(pos.getProfileid());
				notification.setBody(getname + " liked your " + "kicks" + " post");
				notification.setImage(pos.getImage());
				notification.setType("2");
				sendnotification.setNotification(notification);
				// Sends the push only when getMute returns true for the post owner and post. A
				// failed send is printed and ignored.
				boolean mutepost=mutepostService.getMute(pos.getProfileid(),pos.getId());
				if(mutepost==true) {
					try {
						HttpHeaders headers = new HttpHeaders();
						headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
						HttpEntity<Sendnotification> request = new HttpEntity<>(sendnotification, headers);
						restTemplate
								.postForObject(userUrlPath+":8082/api/profile/sendnotification", request, Sendnotification.class);
					}catch(Exception exception) {
						System.out.println(exception);
					}
				}
				try
				{
					HttpHeaders headers = new HttpHeaders();
					headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
					// Data is changed only after the push call has already serialised it; changing
					// it earlier would alter the push payload too. The stored copy carries the
					// liker's profile id as its title and a body without the name.
					data.setBody(" liked your " + "kicks" + " post");
					data.setTitle(like.getProfileid());
					HttpEntity<Ndata> request = new HttpEntity<>(data, headers);
					restTemplate
							.postForObject(userUrlPath+":8082/api/profile/addnotification/add", request, Ndata.class);
				}catch(Exception exception)
				{
					System.out.println(exception);
				}
			}
		}else if("C".equals(like.getType())) {
			Sendnotification sendnotification=new Sendnotification();
			// In this branch postid holds a comment id. The comment gives the owner to notify and
			// the post it belongs to.
			Instcomment comment=commentService.getCommentbyId(like.getPostid());
			String getpid=comment.getProfileid().toString();
			Instpost post=postService.getPostbyId(comment.getPostid());
			if(!getpid.equals(like.getProfileid().toString())) {
				Ndata data= new Ndata();
				data.setBody(getname + " liked your " + "Comment");
				data.setTitle("sampleapp");
				data.setProfileid(comment.getProfileid());
				data.setPostid(like.getPostid());
				data.setImage(comment.getImage());
				data.setType("2");
				sendnotification.setData(data);
				Notificationdata notification = new Notificationdata();
				notification.setTitle("Sampleapp");
				sendnotification.setProfileid(comment.getProfileid());
				notification.setBody(getname + " liked your " + "Comment");
				notification.setImage(comment.getImage());
				notification.setType("2");
				sendnotification.setNotification(notification);
				// getMute is consulted only when the comment author also owns the post. For any
				// other comment author the push is sent.
				boolean mutepost=true;
				if(post.getProfileid().toString().equals(comment.getProfileid().toString())) {
					mutepost=mutepostService.getMute(post.getProfileid(),post.getId());
				}else {
					mutepost=true;
				}
				
				if(mutepost==true) {
					try {
						HttpHeaders headers = new HttpHeaders();
						headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
						HttpEntity<Sendnotification> request = new HttpEntity<>(sendnotification, headers);
						restTemplate
								.postForObject(userUrlPath+":8082/api/profile/sendnotification", request, Sendnotification.class);
					}catch(Exception exception) {
						System.out.println(exception);
					}
				}
				
				try
				{
					HttpHeaders headers = new HttpHeaders();
					headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
					data.setBody(" liked your Comment" );
					data.setTitle(like.getProfileid());
					HttpEntity<Ndata> request = new HttpEntity<>(data, headers);
					restTemplate
							.postForObject(userUrlPath+":8082/api/profile/addnotification/add", request, Ndata.class);
				}catch(Exception exception)
				{
					System.out.println(exception);
				}
			}
		}else if("R".equals(like.getType())) {
			Sendnotification sendnotification=new Sendnotification();
			// In this branch postid holds a reply id. The chain from reply to comment to post must
			// resolve, because each lookup result is used directly.
			Instreply reply=replyService.getReply(like.getPostid());
			
			Instcomment comment=commentService.getCommentbyId(reply.getCommentid());
			
		
			String getpid=reply.getProfileid().toString();
			Instpost post=postService.getPostbyId(comment.getPostid());
			if(!getpid.equals(like.getProfileid().toString())) {
				Ndata data= new Ndata();
				data.setBody(getname + " liked your " + "reply");
				data.setTitle("sampleapp");
				data.setProfileid(reply.getProfileid());
				// Unlike the other branches, the notification's postid is the post under the
				// comment, not the liked reply id. Data uses the comment's image, while the push
				// uses the reply's image.
				data.setPostid(comment.getPostid());
				data.setImage(comment.getImage());
				data.setType("2");
				sendnotification.setData(data);
				Notificationdata notification = new Notificationdata();
				notification.setTitle("Sampleapp");
				sendnotification.setProfileid(reply.getProfileid());
				notification.setBody(getname + " liked your " + "reply");
				notification.setImage(reply.getImage());
				notification.setType("2");
				sendnotification.setNotification(notification);
				boolean mutepost=true;
				// As for comments, mute is checked only when the reply author owns the post;
				// otherwise the push is sent.
				if(post.getProfileid().toString().equals(reply.getProfileid().toString())) {
					mutepost=mutepostService.getMute(post.getProfileid(),post.getId());
				}else {
					mutepost=true;
				}
				
				if(mutepost==true) {
					try {
						HttpHeaders headers = new HttpHeaders();
						headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
						HttpEntity<Sendnotification> request = new HttpEntity<>(sendnotification, headers);
						restTemplate
								.postForObject(userUrlPath+":8082/api/profile/sendnotification", request, Sendnotification.class);
					}catch(Exception exception) {
						System.out.println(exception);
					}
				}
				
				try
				{
					HttpHeaders headers = new HttpHeaders();
					headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
					data.setBody(" liked your reply" );
					data.setTitle(like.getProfileid());
					HttpEntity<Ndata> request = new HttpEntity<>(data, headers);
					restTemplate
							.postForObject(userUrlPath+":8082/api/profile/addnotification/add", request, Ndata.class);
				}catch(Exception exception)
				{
					System.out.println(exception);
				}
			}
			
		}
		
		
		// Reached for every type value once the like is saved and not rejected as a duplicate;
		// data is the saved like.
		WebResponse webResponse = new WebResponse();
		webResponse.setStatus(true);
		webResponse.setData(likes);
		webResponse.setMessage(messageSource.getMessage("instancelike.add", null, locale));
		return webResponse;
	}

	//Get all likes of a post
	@GetMapping("/{postid}")
	public WebResponse getLikebyPostId(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String postid) {
		WebResponse webResponse = new WebResponse();

		List<Instlikes> getlikes = likeService.getlikePostId(postid);
		try {
			System.out.println(Inet4Address.getLocalHost().getHostAddress());
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		
		// With no likes the response has status false and a "nolike" message instead of an empty
		// list.
		if (getlikes.size() >= 1) {
			List<Instlikes> getaddlikes = new ArrayList<>();
			for (Instlikes like : getlikes) {
				HttpHeaders headers = new HttpHeaders();
				headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
				HttpEntity<WebResponse> entity = new HttpEntity<>(headers);
				System.out.println("profileid:_" + like.getProfileid());
				// One GET per like to the profile service, so three likes make three remote calls.
				// Exceptions here are not caught, so one failed lookup fails the whole listing.
				ResponseEntity<WebResponse> ret = restTemplate
						.exchange(userUrlPath+":8082/api/profile/" + like.getProfileid(), HttpMethod.GET, entity, WebResponse.class);
				WebResponse f = ret.getBody();
				// The fetched profile data is attached to the like object itself before the like
				// is added to the result list.
				like.setProfile(f.getData());
				getaddlikes.add(like);
			}
			webResponse.setStatus(true);
			webResponse.setData(getaddlikes);
			webResponse.setMessage(messageSource.getMessage("instancelike.list", null, locale));
			return webResponse;
		} else {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("instancelike.nolike", null, locale));
			return webResponse;
		}
		
	}
	
	//get like is yes or no
	@GetMapping("/getlikeyesno/{profileid}/{postid}")
	public WebResponse getLikeYesNo(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileid,@PathVariable String postid){
		// Uses the same duplicate check as createLike, so a yes here means createLike would refuse
		// a new like.
		Instlikes liked = likeService.likechks(profileid, postid);
		WebResponse webResponse = new WebResponse();
		try {
			if(liked != null){
				webResponse.setStatus(true);
				// When a like is found, data is its id, which the dislike endpoint takes as its id
				// path value. When none is found, status is false and data is "No".
				webResponse.setData(liked.getId());
				webResponse.setMessage("yes");
			}else {
				webResponse.setStatus(false);
				webResponse.setData("No");
				webResponse.setMessage("No");
			}
		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("getlikeyesno.get", null, locale));
		}
		return webResponse;
	}
	
	//Dislike
	@DeleteMapping("/dislike/{profileid}/{id}")
	public WebResponse dislike(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileid,@PathVariable String id) {
		// A null result from deleteLike is reported as status false; any other returned string is
		// passed back as data.
		String deletepost=likeService.deleteLike(profileid,id);
		WebResponse webResponse = new WebResponse();
		if(deletepost != null) {
			webResponse.setStatus(true);
			webResponse.setData(deletepost);
			webResponse.setMessage(messageSource.getMessage("dislike.add", null, locale));
		}else {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("dislike.error", null, locale));
		}
		
		return webResponse;
	}
	
	//Admin disable and active like
	@GetMapping("/admin/deactivate/{profileid}")
	public WebResponse deactivateAccount(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileid) {
		WebResponse webResponse=new WebResponse();
		try {
			List<Instlikes> getlike = likeService.listoflikebyprofileiid(profileid);
			
			// With no likes the response keeps its initial status and gets no message, and nothing
			// is archived.
			if (getlike.size() > 0) {
				webResponse.setStatus(true);
				DeleteInstLikes deletelike=new DeleteInstLikes();
				// The archive record's id is the profile id, which is the key activateAccount
				// later looks up.
				deletelike.setId(profileid);
				deletelike.setInstlikes(getlike);
				DeleteInstLikes deleteprofile = deleteLikesService.createDeleteLikes(deletelike);
				// Live likes are deleted only when the archive reports as many likes as were
				// fetched, so a partial archive leaves the originals in place.
				if(deleteprofile.getInstlikes().size()==getlike.size()) {
					likeService.deleteAlllikesbyProfileid(deleteprofile.getInstlikes());
				}
				webResponse.setMessage(messageSource.getMessage("post.deactivate", null, locale));
			}
		} catch (Exception ex) {
			// Any exception gives status false but reuses the same message key as success.
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("post.deactivate", null, locale));
		}
		return webResponse;
	}
	
	@GetMapping("/admin/activate/{profileid}")
    public WebResponse activateAccount(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileid) {
		WebResponse webResponse=new WebResponse();
		try {
			// Loads the archive written by deactivateAccount for this profile.
			DeleteInstLikes getProfile = deleteLikesService.getLikebyId(profileid);
			List<Instlikes> getLikes = getProfile.getInstlikes();
			if (getLikes.size() > 0) {
				webResponse.setStatus(true);
				List<Instlikes> cpost = likeService.createLikeAll(getLikes);
				// The archive is removed only when the restore returns as many likes as it holds;
				// otherwise it is kept. The delete result is printed.
				if(cpost.size() == getProfile.getInstlikes().size()) {
					System.out.println(deleteLikesService.deleteProfileByid(profileid));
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
