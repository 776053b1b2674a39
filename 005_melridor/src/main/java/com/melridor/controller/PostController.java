/*
 * Serves the /api/post REST endpoints for creating, reading, editing and deleting posts, building
 * profile and home feeds, handling reports, listing sponsor posts (posts made on another post),
 * tag info and account deactivation. Most read endpoints load posts through PostService and then
 * decorate each Post object in place: like and comment counts from LikeService and CommentService,
 * an isliked flag and likeid from likechk, and author profile data fetched over HTTP from
 * api/profile at userUrlPath. Feed endpoints filter by each post's shareto value against the flags
 * of the Friends record from friendsService.getrequest, sort newest first by createdatetime, and
 * drop repeated ids. Every WebResponse carries a status flag, optional data and a message resolved
 * from messageSource for the optional Accept-Language locale. The only state kept between requests
 * is the injected services and the configured base URL.
 */
package com.melridor.controller;

import com.melridor.entity.Comment;
import com.melridor.entity.DeletePost;
import com.melridor.entity.Follow;
import com.melridor.entity.Friends;
import com.melridor.entity.Likes;
import com.melridor.entity.Ndata;
import com.melridor.entity.Notificationdata;
import com.melridor.entity.Post;
import com.melridor.entity.PostExternaal;
import com.melridor.entity.Posthistory;
import com.melridor.entity.Postparticipant;
import com.melridor.entity.Reply;
import com.melridor.entity.Report;
import com.melridor.entity.ReportIcomment;
import com.melridor.entity.ReportInstants;
import com.melridor.entity.ReportIreply;
import com.melridor.entity.ReportPcomment;
import com.melridor.entity.ReportPost;
import com.melridor.entity.ReportPreply;
import com.melridor.entity.Sendnotification;
import com.melridor.entity.Taginfo;
import com.melridor.entity.Tags;
import com.melridor.entity.Tempdata;
import com.melridor.entity.WebResponse;
import com.melridor.service.CommentService;
import com.melridor.service.DeletePostService;
import com.melridor.service.FollowService;
import com.melridor.service.FriendService;
import com.melridor.service.LikeService;
import com.melridor.service.PostExternaalService;
import com.melridor.service.PostHistoryService;
import com.melridor.service.PostService;
import com.melridor.service.ReplyService;
import com.melridor.service.ReportService;
import com.melridor.service.ShareService;
import com.melridor.service.TagService;
import com.melridor.service.TempService;

import java.net.Inet4Address;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.MessageSource;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

@RestController
@RequestMapping("/api/post")
public class PostController {

	/**
	 * Main store for Post records; its finders (getMyPost, getMyOnlyPost, getMyOnlyPostSharetype,
	 * getMyPostonpost, getPostbyTag and others) decide which posts each endpoint starts from, and
	 * this class only filters and decorates what they return.
	 */
	@Autowired
	PostService postService;
	
	/**
	 * Base URL read from the userUrl.path property. Every outbound call appends ":8082", ":8085"
	 * or ":8086" and a path directly to it, so the value must hold the scheme and host and must
	 * not end in a port or a slash.
	 */
	@Value("${userUrl.path}")
	private String userUrlPath;
	
	/**
	 * Receives one Posthistory snapshot per create and per update, and supplies them back to
	 * getposthistory.
	 */
	@Autowired
	PostHistoryService postHistoryService;

	/**
	 * Single client for all outbound calls. Each exchange here reads getBody().getData() straight
	 * away, so a response with no body throws a NullPointerException at that call.
	 */
	@Autowired
	RestTemplate restTemplate;

	/**
	 * getlikePostId supplies the full like list whose size becomes likecount, and likechk finds
	 * one profile's like on one post for the isliked flag.
	 */
	@Autowired
	LikeService likeService;

	/**
	 * getCommentPostId supplies the list whose size becomes commentcount, and getCommentbyId
	 * resolves comment reports.
	 */
	@Autowired
	CommentService commentService;

	@Autowired
	ShareService shareService;

	/**
	 * Gives both the accepted-friends list (getFriendsProfileId with "Accepted") and the per-pair
	 * Friends record from getrequest, whose Classment, Relative, Collgues, Party and Org flags
	 * decide which restricted posts a viewer sees.
	 */
	@Autowired
	FriendService friendsService;

	/**
	 * getFollowingList supplies the Follow rows whose followerprofileid values feed the
	 * Public-post part of the home feeds.
	 */
	@Autowired
	FollowService followService;

	/**
	 * Stores reports and admin replies, and answers the duplicate-report lookup and the two admin
	 * report listings.
	 */
	@Autowired
	ReportService reportService;

	/**
	 * Resolves reply ids for reports of type "preply".
	 */
	@Autowired
	ReplyService replyService;

	/**
	 * Used only by addexternalpost, which stores PostExternaal records apart from ordinary posts.
	 */
	@Autowired
	PostExternaalService postExternaalService;
	
	/**
	 * Holds the Tempdata that topgetthreesponser reads back by the fixed id "1".
	 */
	@Autowired
	TempService tempService; 

	/**
	 * getTag checks whether a tag text already exists during post creation, and findByTagdata
	 * finds the tag for taginfo.
	 */
	@Autowired
	TagService tagService;

	/**
	 * Resolves every localized message. The locale comes from an optional header and may be null
	 * when the client sends none.
	 */
	@Autowired
	private MessageSource messageSource;
	
	/**
	 * Keeps the DeletePost snapshot of a profile's posts between admin deactivate and activate.
	 */
	@Autowired
	DeletePostService deletePostService;

	/**
	 * Saves a new post in four steps: register each unseen tag from the @-separated utag, persist
	 * the post, append its first history snapshot, then, for posts that are not instances and
	 * whose viptype is not 4, call the friend service so the author's friends are notified. Tag
	 * registration and the notification call each catch and print their own exceptions, so a
	 * failure in either still lets the post be saved and returned.
	 */
	@PostMapping("/add")
	public WebResponse createPost(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@RequestBody Post posts) {

		// The server clock always overwrites any createdatetime sent by the client. Every feed
		// sorts on this value.
		Date localdattime = new Date();
		posts.setCreatedatetime(localdattime);
		if (posts.getUtag() != null) {
			// Splitting keeps leading empty pieces: "@trip@beach" gives "", "trip" and "beach",
			// and each piece goes through the lookup below. Trailing empty pieces are dropped by
			// String.split.
			String[] parts = posts.getUtag().split("@");
			// A single exception from the tag service stops the remaining tags but is only
			// printed, so the post is still created without them.
			try {
				for (String strs : parts) {

					Tags tagsdata = new Tags();
					List<Tags> tags = tagService.getTag(strs);

					// A tag row is added only when getTag finds none for that text. A tag reused
					// across posts keeps the profileid of whoever used it first.
					if (tags.isEmpty()) {
						tagsdata.setProfileid(posts.getProfileid());
						tagsdata.setTag(strs);
						tagService.createTag(tagsdata);
					}

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The post is persisted first so that its generated id is available for the history entry
		// and for the notification path.
		Post post = postService.createPost(posts);

		
		WebResponse webResponse = new WebResponse();
		String getpostid = post.getId();
		try {
			if (post != null) {

				// Creation and every later update each append a snapshot, so getposthistory
				// returns the first version followed by each edit.
				Posthistory posthistory = new Posthistory();
				posthistory.setPostid(getpostid);
				posthistory.setPost(post);
				postHistoryService.createPost(posthistory);
				
				// When the post targets another profile, the only effect is printing this host's
				// IPv4 address to standard output. No request is sent.
				if (post.getPostprofileid() != null) {

					try {
						System.out.println(Inet4Address.getLocalHost().getHostAddress());
					} catch (UnknownHostException e) {
						e.printStackTrace();
					}


					
				}
					// Instance posts and viptype 4 posts skip the notification. The author
					// profileid, post id and shareto are passed to the friend service as path
					// segments of a GET.
					if (!posts.isIsinstance() && posts.getViptype() != 4 ) {

						try {
							HttpHeaders header = new HttpHeaders();
							header.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
							HttpEntity<WebResponse> getentity = new HttpEntity<WebResponse>(header);
							
							// The response body is read and thrown away. A failure here, including
							// a 4xx or 5xx status, which RestTemplate raises as an exception, is
							// printed and does not change the success response below.
							restTemplate.exchange(
									"" + userUrlPath + ":8085/api/friend/sendnotification/allfriends/relation/" + posts.getProfileid()+"/"+
											posts.getId()+"/"+  posts.getShareto()+""  ,
									HttpMethod.GET, getentity, WebResponse.class).getBody();
									
						} catch (Exception e) {

							e.printStackTrace();
						}
					}
				webResponse.setStatus(true);
				webResponse.setData(post);
				// The saved Post is returned as data, so the client receives the generated id.
				webResponse.setMessage(messageSource.getMessage("post.add", null, locale));

			} else {
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage("post.error", null, locale));
			}

		}

		catch (Exception ex) {
			// The exception text is appended to the localized error message, so clients see the
			// raw cause.
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("post.error", null, locale) + ex.getMessage());
		}

		return webResponse;
	}

	/**
	 * Returns the stored post exactly as loaded, with no counts, like state or profile data.
	 * getpostbypostid is the decorated version of the same lookup.
	 */
	@GetMapping("/getbyid/{id}")
	public WebResponse getPostbyId(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String id) {

		// The lookup sits outside the try, so an exception from the service reaches the framework
		// instead of producing the getbyid.error message.
		Post pos = postService.getPostbyId(id);
		WebResponse webResponse = new WebResponse();
		try {
			if (pos != null) {
				webResponse.setStatus(true);
				webResponse.setData(pos);
				webResponse.setMessage(messageSource.getMessage("getbyid.get", null, locale));
			} else {
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage("getbyid.error", null, locale));
			}

		}

		catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("getbyid.error", null, locale) + ex.getMessage());
		}

		return webResponse;
	}
	
	/**
	 * Loads one post by id and decorates it. likecount and commentcount are the sizes of the full
	 * like and comment lists. profile is the author's profile data, and postprofile is the data of
	 * the target profile when the post was made on another profile.
	 */
	@GetMapping("/getpostbypostid/{postid}")
	public WebResponse getpostbyId(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String postid) {

		WebResponse webResponse = new WebResponse();
		try {
			// Prints this host's IPv4 address. The only effect is on standard output, and an
			// UnknownHostException is printed and ignored. The same block opens many endpoints
			// below.
			System.out.println(Inet4Address.getLocalHost().getHostAddress());
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		try {
			Post getpos = postService.getPostbyId(postid);
			if (getpos != null) {

				// Counting by list size loads every like and comment of the post on each call. For
				// example, 3 likes and 5 comments give likecount 3 and commentcount 5.
				List<Likes> getlikes = likeService.getlikePostId(getpos.getId());
				getpos.setLikecount(getlikes.size());
				List<Comment> getComments = commentService.getCommentPostId(getpos.getId());
				getpos.setCommentcount(getComments.size());

				HttpHeaders headers = new HttpHeaders();
				headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
				HttpEntity<WebResponse> entity = new HttpEntity<WebResponse>(headers);
				// Any failure of this call, or a missing body, falls into the catch below and
				// turns the whole response into getpostbypostid.error, even though the post itself
				// was found.
				WebResponse f = restTemplate.exchange(
						"" + userUrlPath + ":8082/api/profile/" + getpos.getProfileid(), HttpMethod.GET, entity,
						WebResponse.class).getBody();
				// getData is stored untouched, so profile holds whatever shape the profile service
				// put in its data field.
				getpos.setProfile(f.getData());
				/* Get Post profile datails */
				if (getpos.getPostprofileid() != null && !getpos.getPostprofileid().isEmpty()
						&& !getpos.getPostprofileid().trim().isEmpty()) {
					// Reached only when postprofileid is non-null and not blank. A value of only
					// spaces fails the trim test, so no request is made with a blank id.
					HttpHeaders headerss = new HttpHeaders();
					headerss.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
					HttpEntity<WebResponse> entitys = new HttpEntity<WebResponse>(headerss);
					WebResponse getf = restTemplate.exchange(
							"" + userUrlPath + ":8082/api/profile/" + getpos.getPostprofileid(), HttpMethod.GET,
							entitys, WebResponse.class).getBody();
					getpos.setPostprofile(getf.getData());
				}
				webResponse.setStatus(true);
				webResponse.setData(getpos);
				webResponse.setMessage(messageSource.getMessage("getpostbypostid.get", null, locale));
			} else {
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage("getpostbypostid.error", null, locale));
			}

		}

		catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("getpostbypostid.error", null, locale) + ex.getMessage());
		}

		return webResponse;
	}
	
	/**
	 * Same decoration as the single-id getpostbypostid, but the post comes from
	 * findByProfileidAndIds with both path values. On an exception the message does not include
	 * the exception text.
	 */
	@GetMapping("/getpostbypostids/{profileid}/{postid}")
	public WebResponse getpostbyId(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileid,@PathVariable String postid) {

		WebResponse webResponse = new WebResponse();
		try {
			System.out.println(Inet4Address.getLocalHost().getHostAddress());
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		try {
			// A null result gives status false with getpostbypostid.error and skips every remote
			// call.
			Post getpos = postService.findByProfileidAndIds(profileid,postid);
			if (getpos != null) {

				List<Likes> getlikes = likeService.getlikePostId(getpos.getId());
				getpos.setLikecount(getlikes.size());
				List<Comment> getComments = commentService.getCommentPostId(getpos.getId());
				getpos.setCommentcount(getComments.size());

				HttpHeaders headers = new HttpHeaders();
				headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
				HttpEntity<WebResponse> entity = new HttpEntity<WebResponse>(headers);
				WebResponse f = restTemplate.exchange(
						"" + userUrlPath + ":8082/api/profile/" + getpos.getProfileid(), HttpMethod.GET, entity,
						WebResponse.class).getBody();
				getpos.setProfile(f.getData());
				/* Get Post profile datails */
				if (getpos.getPostprofileid() != null && !getpos.getPostprofileid().isEmpty()
						&& !getpos.getPostprofileid().trim().isEmpty()) {
					HttpHeaders headerss = new HttpHeaders();
					headerss.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
					HttpEntity<WebResponse> entitys = new HttpEntity<WebResponse>(headerss);
					WebResponse getf = restTemplate.exchange(
							"" + userUrlPath + ":8082/api/profile/" + getpos.getPostprofileid(), HttpMethod.GET,
							entitys, WebResponse.class).getBody();
					getpos.setPostprofile(getf.getData());
				}
				webResponse.setStatus(true);
				webResponse.setData(getpos);
				webResponse.setMessage(messageSource.getMessage("getpostbypostid.get", null, locale));
			} else {
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage("getpostbypostid.error", null, locale));
			}

		}

		catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("getpostbypostid.error", null, locale));
		}

		return webResponse;
	}

	/**
	 * Lists a profile's posts from getMyOnlyPost. Each one gets counts, author profile, parent
	 * flags when it was made on another post, target-profile data, and the like state of the
	 * post's own author, since this endpoint has no viewer id. The list is returned newest first.
	 */
	@GetMapping("/getposts/{profileid}")
	public WebResponse getAllPost(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileid) {

		WebResponse webResponse = new WebResponse();
		// Fetched before the try, so a service exception is not turned into the getbyid.error
		// response.
		List<Post> post = postService.getMyOnlyPost(profileid);
		try {
			System.out.println(Inet4Address.getLocalHost().getHostAddress());
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		try {

			// An empty list gives status false with no data.
			if (post.size() >= 1) {
				Iterable<Post> getpost = post;
				List<Post> getaddcount = new ArrayList<Post>();
				for (Post strs : getpost) {

					// Each post costs at least two local list loads and one profile request, plus
					// one more request when it targets another profile, so response time grows
					// with the number of posts.
					List<Likes> getlikes = likeService.getlikePostId(strs.getId());
					strs.setLikecount(getlikes.size());
					List<Comment> getComments = commentService.getCommentPostId(strs.getId());
					strs.setCommentcount(getComments.size());
					HttpHeaders headers = new HttpHeaders();
					headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
					HttpEntity<WebResponse> entity = new HttpEntity<WebResponse>(headers);
					WebResponse f = restTemplate.exchange(
							"" + userUrlPath + ":8082/api/profile/" + strs.getProfileid(), HttpMethod.GET, entity,
							WebResponse.class).getBody();
					strs.setProfile(f.getData());

					/* sponser post details here */
					if ((strs.getPostonpost() != null) && !strs.getPostonpost().isEmpty()) {

						// postonpost holds the id of the post this one was made on. The parent's
						// delete, active and sponsoredeventtype values are copied onto this post
						// so clients see the parent's state. If getPostbyId returns null, the
						// getDelete call throws and the catch turns the whole listing into an
						// error.
						Post pos = postService.getPostbyId(strs.getPostonpost());
						strs.setDelete(pos.getDelete());
						strs.setActive(pos.getActive());
						strs.setSponsoredeventtype(pos.getSponsoredeventtype());

					}

					
					// Passes the post's own profileid, so isliked tells whether the author liked
					// their own post. getpostsoffriends passes the viewer instead.
					Likes likeds = likeService.likechk(strs.getProfileid(), strs.getId());
					if (likeds != null) {
						strs.setIsliked(true);
						strs.setLikeid(likeds.getId());
					} else {
						strs.setIsliked(false);
						// Posts with no like get the literal "no" as likeid, never null, so
						// clients can compare against that text.
						strs.setLikeid("no");
					}
					/* Get Post profile datails */
					if (strs.getPostprofileid() != null && !strs.getPostprofileid().isEmpty()
							&& !strs.getPostprofileid().trim().isEmpty()) {
						HttpHeaders headerss = new HttpHeaders();
						headerss.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
						HttpEntity<WebResponse> entitys = new HttpEntity<WebResponse>(headerss);
						WebResponse getf = restTemplate.exchange(
								"" + userUrlPath + ":8082/api/profile/" + strs.getPostprofileid(), HttpMethod.GET,
								entitys, WebResponse.class).getBody();
						strs.setPostprofile(getf.getData());
						// Both branches add the post. Targeting another profile only decides
						// whether postprofile is filled.
						getaddcount.add(strs);
					} else {
						getaddcount.add(strs);
					}
					
					if ((strs.getPostonpost() != null) && !strs.getPostonpost().isEmpty()) {
						if (strs.getPostonpost().trim().isEmpty()) {

						}
					}
				}

				// Compares createdatetime in milliseconds, and reversed() puts the newest first.
				// Posts created at 1000 ms and 2000 ms come out as 2000, then 1000. A null
				// createdatetime throws inside the comparator and sends the request to the catch.
				Comparator<Post> comparators = (c1, c2) -> {
					return Long.valueOf(c1.getCreatedatetime().getTime())
							.compareTo(Long.valueOf(c2.getCreatedatetime().getTime()));
				};
				Collections.sort(getaddcount, comparators.reversed());

				webResponse.setStatus(true);
				webResponse.setData(getaddcount);
				webResponse.setMessage(messageSource.getMessage("getbyid.get", null, locale));
			} else {
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage("getbyid.error", null, locale));
			}

		}

		catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("getbyid.error", null, locale) + ex.getMessage());
		}

		return webResponse;
	}
	
	/**
	 * Same listing as getposts for profileid, except the like check uses myprofileid, so isliked
	 * and likeid describe the viewing user rather than the author.
	 */
	@GetMapping("/getpostsoffriends/{myprofileid}/{profileid}")
	public WebResponse getAllPostfriendspost(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String myprofileid,@PathVariable String profileid) {

		WebResponse webResponse = new WebResponse();
		List<Post> post = postService.getMyOnlyPost(profileid);
		try {
			System.out.println(Inet4Address.getLocalHost().getHostAddress());
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		try {

			if (post.size() >= 1) {
				Iterable<Post> getpost = post;
				List<Post> getaddcount = new ArrayList<Post>();
				for (Post strs : getpost) {

					List<Likes> getlikes = likeService.getlikePostId(strs.getId());
					strs.setLikecount(getlikes.size());
					List<Comment> getComments = commentService.getCommentPostId(strs.getId());
					strs.setCommentcount(getComments.size());
					HttpHeaders headers = new HttpHeaders();
					headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
					HttpEntity<WebResponse> entity = new HttpEntity<WebResponse>(headers);
					WebResponse f = restTemplate.exchange(
							"" + userUrlPath + ":8082/api/profile/" + strs.getProfileid(), HttpMethod.GET, entity,
							WebResponse.class).getBody();
					strs.setProfile(f.getData());

					/* sponser post details here */
					if ((strs.getPostonpost() != null) && !strs.getPostonpost().isEmpty()) {

						Post pos = postService.getPostbyId(strs.getPostonpost());
						strs.setDelete(pos.getDelete());
						strs.setActive(pos.getActive());
						strs.setSponsoredeventtype(pos.getSponsoredeventtype());

					}

					
					// The viewer's id is used here, unlike getposts, which checks the author's own
					// like.
					Likes likeds = likeService.likechk(myprofileid, strs.getId());
					if (likeds != null) {
						strs.setIsliked(true);
						strs.setLikeid(likeds.getId());
					} else {
						strs.setIsliked(false);
						strs.setLikeid("no");
					}
					/* Get Post profile datails */
					if (strs.getPostprofileid() != null && !strs.getPostprofileid().isEmpty()
							&& !strs.getPostprofileid().trim().isEmpty()) {
						HttpHeaders headerss = new HttpHeaders();
						headerss.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
						HttpEntity<WebResponse> entitys = new HttpEntity<WebResponse>(headerss);
						WebResponse getf = restTemplate.exchange(
								"" + userUrlPath + ":8082/api/profile/" + strs.getPostprofileid(), HttpMethod.GET,
								entitys, WebResponse.class).getBody();
						strs.setPostprofile(getf.getData());
						getaddcount.add(strs);
					} else {
						getaddcount.add(strs);
					}
					
					if ((strs.getPostonpost() != null) && !strs.getPostonpost().isEmpty()) {
						if (strs.getPostonpost().trim().isEmpty()) {

						}
					}

				}

				Comparator<Post> comparators = (c1, c2) -> {
					return Long.valueOf(c1.getCreatedatetime().getTime())
							.compareTo(Long.valueOf(c2.getCreatedatetime().getTime()));
				};
				Collections.sort(getaddcount, comparators.reversed());

				webResponse.setStatus(true);
				webResponse.setData(getaddcount);
				webResponse.setMessage(messageSource.getMessage("getbyid.get", null, locale));
			} else {
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage("getbyid.error", null, locale));
			}

		}

		catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("getbyid.error", null, locale) + ex.getMessage());
		}

		return webResponse;
	}
	
	/**
	 * Lists one profile's posts of a single share type through getMyOnlyPostSharetype and
	 * decorates them like getposts, without copying parent flags. It leaves out every post whose
	 * postonpost holds a non-blank id.
	 */
	@GetMapping("/getpostsbytype/{profileid}/{sharetype}")
	public WebResponse getpostsbytype(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileid,@PathVariable String sharetype) {

		WebResponse webResponse = new WebResponse();
		// sharetype is passed to the service as given; this method does no case or value check on
		// it.
		List<Post> post = postService.getMyOnlyPostSharetype(profileid,sharetype);
		try {
			System.out.println(Inet4Address.getLocalHost().getHostAddress());
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		try {

			if (post.size() >= 1) {
				Iterable<Post> getpost = post;
				List<Post> getaddcount = new ArrayList<Post>();
				for (Post strs : getpost) {

					List<Likes> getlikes = likeService.getlikePostId(strs.getId());
					strs.setLikecount(getlikes.size());
					List<Comment> getComments = commentService.getCommentPostId(strs.getId());
					strs.setCommentcount(getComments.size());
					HttpHeaders headers = new HttpHeaders();
					headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
					HttpEntity<WebResponse> entity = new HttpEntity<WebResponse>(headers);
					WebResponse f = restTemplate.exchange(
							"" + userUrlPath + ":8082/api/profile/" + strs.getProfileid(), HttpMethod.GET, entity,
							WebResponse.class).getBody();
					strs.setProfile(f.getData());
					
					// As in getposts, the like check uses the author's own profileid.
					Likes likeds = likeService.likechk(strs.getProfileid(), strs.getId());
					if (likeds != null) {
						strs.setIsliked(true);
						strs.setLikeid(likeds.getId());
					} else {
						strs.setIsliked(false);
						strs.setLikeid("no");
					}
					/* Get Post profile datails */
					if (strs.getPostprofileid() != null && !strs.getPostprofileid().isEmpty()
							&& !strs.getPostprofileid().trim().isEmpty()) {
						HttpHeaders headerss = new HttpHeaders();
						headerss.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
						HttpEntity<WebResponse> entitys = new HttpEntity<WebResponse>(headerss);
						WebResponse getf = restTemplate.exchange(
								"" + userUrlPath + ":8082/api/profile/" + strs.getPostprofileid(), HttpMethod.GET,
								entitys, WebResponse.class).getBody();
						strs.setPostprofile(getf.getData());
					}
					
					// posts made on another post are left out
					if ((strs.getPostonpost() != null) && !strs.getPostonpost().isEmpty()) {
						// A postonpost of only spaces passes the outer test but lands in the empty
						// branch, so the post is still kept. " " is kept, while a real id such as
						// "p1" skips the post.
						if (strs.getPostonpost().trim().isEmpty()) {
							
						} else {
							// continue skips the add below after the profile requests for this
							// post have already been made.
							continue;
						}
					} 
					// Reached for posts with a null, empty or all-space postonpost.
					getaddcount.add(strs);

				}

				Comparator<Post> comparators = (c1, c2) -> {
					return Long.valueOf(c1.getCreatedatetime().getTime())
							.compareTo(Long.valueOf(c2.getCreatedatetime().getTime()));
				};
				Collections.sort(getaddcount, comparators.reversed());

				webResponse.setStatus(true);
				webResponse.setData(getaddcount);
				webResponse.setMessage(messageSource.getMessage("getbyid.get", null, locale));
			} else {
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage("getbyid.error", null, locale));
			}

		}

		catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("getbyid.error", null, locale) + ex.getMessage());
		}

		return webResponse;
	}

	//for admin
	@GetMapping("/admin/getposts/{profileid}")
	public WebResponse getAdminAllPost(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileid) {

		// Admin listing built from getMyPost instead of getMyOnlyPost. Each post gets counts,
		// author profile and target-profile data, but no like state and no parent flags. No post
		// is filtered out.
		WebResponse webResponse = new WebResponse();
		// Like the other listings, fetched before the try, so a service failure here is not caught
		// by this method.
		List<Post> post = postService.getMyPost(profileid);
		try {
			System.out.println(Inet4Address.getLocalHost().getHostAddress());
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		try {
			if (post.size() >= 1) {
				Iterable<Post> getpost = post;
				List<Post> getaddcount = new ArrayList<Post>();
				for (Post strs : getpost) {

					List<Likes> getlikes = likeService.getlikePostId(strs.getId());
					strs.setLikecount(getlikes.size());
					List<Comment> getComments = commentService.getCommentPostId(strs.getId());
					strs.setCommentcount(getComments.size());
					HttpHeaders headers = new HttpHeaders();
					headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
					HttpEntity<WebResponse> entity = new HttpEntity<WebResponse>(headers);
					WebResponse f = restTemplate.exchange(
							"" + userUrlPath + ":8082/api/profile/" + strs.getProfileid(), HttpMethod.GET, entity,
							WebResponse.class).getBody();
					strs.setProfile(f.getData());
					// Only postprofile depends on this test. The post is added to the result
					// either way.
					if (strs.getPostprofileid() != null && !strs.getPostprofileid().isEmpty()
							&& !strs.getPostprofileid().trim().isEmpty()) {
						HttpHeaders headerss = new HttpHeaders();
						headerss.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
						HttpEntity<WebResponse> entitys = new HttpEntity<WebResponse>(headerss);
						WebResponse getf = restTemplate.exchange(
								"" + userUrlPath + ":8082/api/profile/" + strs.getPostprofileid(), HttpMethod.GET,
								entitys, WebResponse.class).getBody();
						strs.setPostprofile(getf.getData());
					}
					getaddcount.add(strs);
				}

				Comparator<Post> comparators = (c1, c2) -> {
					return Long.valueOf(c1.getCreatedatetime().getTime())
							.compareTo(Long.valueOf(c2.getCreatedatetime().getTime()));
				};
				Collections.sort(getaddcount, comparators.reversed());

				webResponse.setStatus(true);
				webResponse.setData(getaddcount);
				webResponse.setMessage(messageSource.getMessage("getbyid.get", null, locale));
			} else {
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage("getbyid.error", null, locale));
			}

		}

		catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("getbyid.error", null, locale) + ex.getMessage());
		}

		return webResponse;
	}
	
	//for trending post
		@GetMapping("/admin/trendingpost/{profileid}")
		public WebResponse gettrendingpost(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileid) {

			// Produces the same result as admin/getposts: the same getMyPost query, the same
			// decoration and the same newest-first sort. No ranking by likes or comments is
			// applied.
			WebResponse webResponse = new WebResponse();
			List<Post> post = postService.getMyPost(profileid);
			try {
				System.out.println(Inet4Address.getLocalHost().getHostAddress());
			} catch (UnknownHostException e) {
				e.printStackTrace();
			}
			try {
				if (post.size() >= 1) {
					Iterable<Post> getpost = post;
					List<Post> getaddcount = new ArrayList<Post>();
					for (Post strs : getpost) {

						List<Likes> getlikes = likeService.getlikePostId(strs.getId());
						strs.setLikecount(getlikes.size());
						List<Comment> getComments = commentService.getCommentPostId(strs.getId());
						strs.setCommentcount(getComments.size());
						HttpHeaders headers = new HttpHeaders();
						headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
						HttpEntity<WebResponse> entity = new HttpEntity<WebResponse>(headers);
						WebResponse f = restTemplate.exchange(
								"" + userUrlPath + ":8082/api/profile/" + strs.getProfileid(), HttpMethod.GET, entity,
								WebResponse.class).getBody();
						strs.setProfile(f.getData());
						if (strs.getPostprofileid() != null && !strs.getPostprofileid().isEmpty()
								&& !strs.getPostprofileid().trim().isEmpty()) {
							HttpHeaders headerss = new HttpHeaders();
							headerss.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
							HttpEntity<WebResponse> entitys = new HttpEntity<WebResponse>(headerss);
							WebResponse getf = restTemplate.exchange(
									"" + userUrlPath + ":8082/api/profile/" + strs.getPostprofileid(), HttpMethod.GET,
									entitys, WebResponse.class).getBody();
							strs.setPostprofile(getf.getData());
						}
						getaddcount.add(strs);
					}

					Comparator<Post> comparators = (c1, c2) -> {
						return Long.valueOf(c1.getCreatedatetime().getTime())
								.compareTo(Long.valueOf(c2.getCreatedatetime().getTime()));
					};
					Collections.sort(getaddcount, comparators.reversed());

					webResponse.setStatus(true);
					webResponse.setData(getaddcount);
					webResponse.setMessage(messageSource.getMessage("getbyid.get", null, locale));
				} else {
					webResponse.setStatus(false);
					webResponse.setMessage(messageSource.getMessage("getbyid.error", null, locale));
				}

			}

			catch (Exception ex) {
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage("getbyid.error", null, locale) + ex.getMessage());
			}

			return webResponse;
		}

	/**
	 * Saves an edit of a post and returns the saved Post directly, not a WebResponse. The
	 * submitted version is written to history before updatePost runs, so a failing save can still
	 * leave a history entry.
	 */
	@PutMapping("/updatePost")
	public Post updatePost(@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@RequestBody Post updatpost) {
		// The edit time replaces createdatetime, so an edited post rises to the top of every
		// newest-first feed and its creation time is not kept on the post.
		Date localdattime = new Date();
		updatpost.setCreatedatetime(localdattime);

		// The snapshot holds the new content, so history entries are the states as saved, starting
		// with the one written at creation.
		Posthistory posthistory = new Posthistory();
		posthistory.setPostid(updatpost.getId());
		posthistory.setPost(updatpost);
		postHistoryService.createPost(posthistory);

		// Whatever updatePost returns, including null, goes straight back to the client.
		return postService.updatePost(updatpost);
	}

	/**
	 * Returns every history snapshot of a post, each with the author profile and the
	 * target-profile data fetched again at read time. Snapshots therefore show current profile
	 * data, not the data at the time of the edit.
	 */
	@GetMapping("/posthistory/{postid}")
	public WebResponse getposthistory(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String postid) {
		// Read outside any try, so a service exception here goes straight to the framework.
		List<Posthistory> postHistory = postHistoryService.getAllPostHistory(postid);

		WebResponse webResponse = new WebResponse();
		try {
			System.out.println(Inet4Address.getLocalHost().getHostAddress());
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}

		// Only a null list gives posthistory.error. An empty list gives status true with an empty
		// data list.
		if (postHistory != null) {
			Iterable<Posthistory> getpost = postHistory;
			List<Posthistory> newPostHistory = new ArrayList<>();
			for (Posthistory strs : getpost) {
				// The stored post field is cast to Post. Decoration changes the objects taken from
				// the history list, and they are returned from there.
				Post p = (Post) strs.getPost();

				HttpHeaders headerss = new HttpHeaders();
				headerss.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
				HttpEntity<WebResponse> entitys = new HttpEntity<WebResponse>(headerss);
				WebResponse getf = restTemplate.exchange(
						"" + userUrlPath + ":8082/api/profile/" + p.getProfileid(), HttpMethod.GET, entitys,
						WebResponse.class).getBody();
				p.setProfile(getf.getData());

				// The request entity built for the author lookup is reused for the target-profile
				// lookup. No blank check runs first, so the id is always concatenated, including
				// null as the text "null".
				getf = restTemplate.exchange(
						"" + userUrlPath + ":8082/api/profile/" + p.getPostprofileid(), HttpMethod.GET, entitys,
						WebResponse.class).getBody();
				p.setPostprofile(getf.getData());

				strs.setPost(p);
				newPostHistory.add(strs);
			}
			webResponse.setStatus(true);
			webResponse.setData(newPostHistory);
			webResponse.setMessage(messageSource.getMessage("posthistory.get", null, locale));
		} else {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("posthistory.error", null, locale));
		}

		return webResponse;
	}

	/**
	 * Deletes a post through postService.deletePost with the owner and post id. Any non-null
	 * string it returns is sent back as data with deletepost.delete, and null gives
	 * deletepost.error.
	 */
	@DeleteMapping("/deletePost/{profileid}/{id}")
	public WebResponse deletePost(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileid, @PathVariable String id) {

		// Not wrapped in a try, so an exception from the service is not turned into the error
		// message.
		String deletepost = postService.deletePost(profileid, id);

		WebResponse webResponse = new WebResponse();
		if (deletepost != null) {
			webResponse.setStatus(true);
			webResponse.setData(deletepost);
			webResponse.setMessage(messageSource.getMessage("deletepost.delete", null, locale));
		} else {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("deletepost.error", null, locale));
		}
		return webResponse;
	}
	
	/**
	 * Mapped to GET rather than DELETE. It otherwise mirrors deletePost, going through
	 * deleteInstancePost with the instance id.
	 */
	@GetMapping("/deleteinstancepost/{profileid}/{instaceid}")
	public WebResponse deleteinstancepost(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileid, @PathVariable String instaceid) {

		
		// The same non-null test as deletePost decides success.
		String deletepost = postService.deleteInstancePost(profileid, instaceid);

		WebResponse webResponse = new WebResponse();
		if (deletepost != null) {
			webResponse.setStatus(true);
			webResponse.setData(deletepost);
			webResponse.setMessage(messageSource.getMessage("deletepost.delete", null, locale));
		} else {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("deletepost.error", null, locale));
		}
		return webResponse;
	}

	/**
	 * Returns the raw page of one profile's posts from findPaginated, copied into a new list, with
	 * no decoration and no WebResponse wrapper. pageNo and pageSize reach the service unchanged,
	 * so whether the first page is 0 or 1 is the service's rule.
	 */
	@GetMapping("/allWithPagination/{profileId}/{pageNo}/{pageSize}")
	public List<Post> getAllWithPagination(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileId, @PathVariable int pageNo, @PathVariable int pageSize) {
		try {
			System.out.println(Inet4Address.getLocalHost().getHostAddress());
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		List<Post> addpost = new ArrayList<Post>();
		// The single profile id is wrapped in a list because findPaginated takes a list of profile
		// ids.
		List<Post> p = postService.findPaginated(pageNo, pageSize, Arrays.asList(profileId));
		Iterable<Post> getpost = p;

		for (Post strsp : getpost) {

			// Prints each author id to standard output; it does not affect the result.
			System.out.println("yes" + strsp.getProfileid());

			addpost.add(strsp);
		}

		return addpost;
	}

	// fetch all with sorting
	@GetMapping("/allWithSorting")
	public List<Post> allWithSorting() {
		// Returns the service's list as is, in whatever order the service applies.
		return postService.allWithSorting();
	}

	/**
	 * Builds the whole home feed for profileid in three passes that all append to getaddpost: the
	 * user's own posts, accepted friends' posts filtered by shareto against the relation record,
	 * and the Public posts of followed profiles. The combined list is sorted newest first and then
	 * reduced to the first occurrence of each id, because one post can arrive from more than one
	 * pass.
	 */
	@GetMapping("/homeposts/{profileid}")
	public WebResponse getAllPostHome1(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileid) {
		WebResponse webResponse = new WebResponse();
		List<Post> getaddpost = new ArrayList<Post>();
		try {
			System.out.println(Inet4Address.getLocalHost().getHostAddress());
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}

		/** get all friends here */
		List<Friends> getfriendss = friendsService.getFriendsProfileId(profileid, "Accepted");
		Iterable<Friends> itr = getfriendss;
		/* own posts */
		List<Post> profileposts = postService.getMyPost(profileid);
		// distinct() relies on Post.equals and only removes posts that are equal under it. The id
		// pass at the end removes any repeats left across passes.
		List<Post> profilepost = profileposts.stream().distinct().collect(Collectors.toList());
		if (profilepost.size() >= 1) {
			// Own posts have no per-post try, so an exception for any one of them, such as a null
			// parent post, ends the whole request.
			for (Post strs : profilepost) {

				List<Likes> getlikes = likeService.getlikePostId(strs.getId());
				strs.setLikecount(getlikes.size());
				List<Comment> getComments = commentService.getCommentPostId(strs.getId());
				strs.setCommentcount(getComments.size());

				HttpHeaders header = new HttpHeaders();
				header.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
				HttpEntity<WebResponse> getentity = new HttpEntity<WebResponse>(header);
				// The author profile is always fetched, even for posts the test at the bottom of
				// this loop leaves out.
				WebResponse fp = restTemplate.exchange(
						"" + userUrlPath + ":8082/api/profile/" + strs.getProfileid(), HttpMethod.GET, getentity,
						WebResponse.class).getBody();

				strs.setProfile(fp.getData());

//Sponser details set here 
				
				if (strs.getPostonpost() != null && !strs.getPostonpost().isEmpty()) {

					// As in getposts, the parent post's delete, active and sponsoredeventtype
					// values are copied onto the post made on it.
					Post pos = postService.getPostbyId(strs.getPostonpost());
					strs.setDelete(pos.getDelete());
					strs.setActive(pos.getActive());
					strs.setSponsoredeventtype(pos.getSponsoredeventtype());
				}
				// Passes the post's own profileid rather than the profileid parameter.
				Likes likeds = likeService.likechk(strs.getProfileid(), strs.getId());
				if (likeds != null) {
					strs.setIsliked(true);
					strs.setLikeid(likeds.getId());
				} else {
					strs.setIsliked(false);
					strs.setLikeid("no");
				}
				// Own posts made on another profile are left out. Only a null, empty or all-space
				// postprofileid lets the post in.
				if (strs.getPostprofileid() != null && !strs.getPostprofileid().isEmpty()
						&& !strs.getPostprofileid().trim().isEmpty()) {
					// posted on another profile, skipped
				} else {
					getaddpost.add(strs);
				}
				
			}
		}

		// works for friends post
		for (Friends st : itr) {

			// Each accepted friend's posts come from getMyPost. Each post has its own try, so an
			// exception drops only that post and the feed continues.
			List<Post> posts = postService.getMyPost(st.getFriendprofileid());
			List<Post> getsetet = posts.stream().distinct().collect(Collectors.toList());
			Iterable<Post> getpost = getsetet;
			for (Post strs : getpost) {
				try {
					List<Likes> getlikes = likeService.getlikePostId(strs.getId());
					strs.setLikecount(getlikes.size());
					// Called with the author first and the viewer second. A null record, or a null
					// Classment, Relative or Collgues flag, throws when unboxed in the matching
					// case below, and the catch drops the post. Party and Org are null-checked, so
					// there only a null record throws.
					Friends getf = friendsService.getrequest(strs.getProfileid(), profileid);
					List<Comment> getComments = commentService.getCommentPostId(strs.getId());
					strs.setCommentcount(getComments.size());

					HttpHeaders headerss = new HttpHeaders();
					headerss.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
					HttpEntity<WebResponse> getentity = new HttpEntity<WebResponse>(headerss);
					WebResponse fp = restTemplate.exchange(
							"" + userUrlPath + ":8082/api/profile/" + strs.getProfileid(), HttpMethod.GET, getentity,
							WebResponse.class).getBody();

					strs.setProfile(fp.getData());
					
					//Sponser details set here 

					if (strs.getPostonpost() != null && !strs.getPostonpost().isEmpty()) {

						Post pos = postService.getPostbyId(strs.getPostonpost());
						strs.setDelete(pos.getDelete());
						strs.setActive(pos.getActive());
						strs.setSponsoredeventtype(pos.getSponsoredeventtype());
					}
					
					// From here on, like checks use the viewer's profileid.
					Likes likeds = likeService.likechk(profileid, strs.getId());
					if (likeds != null) {
						strs.setIsliked(true);
						strs.setLikeid(likeds.getId());
					} else {
						strs.setIsliked(false);
						strs.setLikeid("no");
					}

					// A null shareto throws here and the post is dropped. Values are matched
					// ignoring case, and a value matching none of the names, such as "Only me",
					// adds nothing.
					String getshare = strs.getShareto().toString();
					// This test has no trim, so, unlike the own-posts pass, a postprofileid of
					// only spaces also leaves the post out.
					if (strs.getPostprofileid() != null && !strs.getPostprofileid().isEmpty()
							&& !strs.getPostprofileid().isEmpty()) {
						// posted on another profile, skipped
					} else if (getshare.equalsIgnoreCase("Classmate")) {
						/* check share relation to share */
						if (getf.getClassment()) {
							getaddpost.add(strs);
						}

					}

					else if (getshare.equalsIgnoreCase("Relative")) {
						/* check share relation to share */
						if (getf.getRelative()) {
							getaddpost.add(strs);
						}
					}

					else if (getshare.equalsIgnoreCase("Party")) {

						// Party and Org may be null on the record. A null flag leaves the post out
						// instead of throwing.
						if (null != (getf.getParty()) && getf.getParty()) {
							getaddpost.add(strs);
						}
					}

					else if (getshare.equalsIgnoreCase("Org")) {

						// Same rule as Party: a null Org flag leaves the post out.
						if (null != (getf.getOrg()) && getf.getOrg()) {
							getaddpost.add(strs);
						}

					}
					else if (getshare.equalsIgnoreCase("Colleague")) {
						/* check share relation to share */
						if (getf.getCollgues()) {
							// Colleague is matched against the Collgues flag on the relation
							// record.
							getaddpost.add(strs);
						}
					}

					else if (getshare.equalsIgnoreCase("Friend")) {
						// Friend posts need no flag, because the author is already an accepted
						// friend of the viewer in this pass.
						getaddpost.add(strs);
					}

					else if (getshare.equalsIgnoreCase("Public")) {

						// Public posts from friends are always added.
						getaddpost.add(strs);
					}

				} catch (Exception e) {

				}
			}

		}

		// The whole following pass sits in an outer try, so a failure in getFollowingList leaves
		// the feed with only own and friend posts.
		try {
			// working for  following persons
				List<Follow> getallfollow = followService.getFollowingList(profileid);
				Iterable<Follow> getfolle = getallfollow;
				if (getallfollow.size() >= 1) {
					for (Follow stfollow : getfolle) {

						// Only Public posts are requested from each Follow row's
						// followerprofileid. The test below adds those not made on another
						// profile.
						List<Post> posts = postService.getMyOnlyPostSharetype(stfollow.getFollowerprofileid(),"Public");
						List<Post> getsetet = posts.stream().distinct().collect(Collectors.toList());
						Iterable<Post> getpost = getsetet;
						for (Post st : getpost) {
							try {
								List<Likes> getlikes = likeService.getlikePostId(st.getId());
								st.setLikecount(getlikes.size());
								Friends getf =friendsService.getrequest(st.getProfileid(), profileid);
								List<Comment> getComments = commentService.getCommentPostId(st.getId());
								st.setCommentcount(getComments.size());

								HttpHeaders headerss = new HttpHeaders();
								headerss.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
								HttpEntity<WebResponse> getentity = new HttpEntity<WebResponse>(headerss);
								WebResponse fp = restTemplate.exchange(
										"" + userUrlPath + ":8082/api/profile/" + st.getProfileid(), HttpMethod.GET,
										getentity, WebResponse.class).getBody();

								st.setProfile(fp.getData());
								//Sponser details set here 

								if (st.getPostonpost() != null && !st.getPostonpost().isEmpty()) {

									Post pos = postService.getPostbyId(st.getPostonpost());
									st.setDelete(pos.getDelete());
									st.setActive(pos.getActive());
									st.setSponsoredeventtype(pos.getSponsoredeventtype());
								}
								
								
								// Each followed post gets the viewer's like state, as in the
								// friend pass.
								Likes likeds = likeService.likechk(profileid, st.getId());
								if (likeds != null) {
									st.setIsliked(true);
									st.setLikeid(likeds.getId());
								} else {
									st.setIsliked(false);
									st.setLikeid("no");
								}

								// Same null-shareto behaviour as the friend pass: the inner catch
								// drops the post.
								String getshare = st.getShareto().toString();
								if (st.getPostprofileid() != null && !st.getPostprofileid().isEmpty()
										&& !st.getPostprofileid().isEmpty()) {

								} else if (getshare.equalsIgnoreCase("Public")) {
										getaddpost.add(st);
								}
							}
							
							catch (Exception e) {

							
						}
					
					}

				}}
			}

		
		catch (Exception e) {

		}

		// Same newest-first comparator as the listings, applied to all three passes together.
		Comparator<Post> comparators = (c1, c2) -> {
			return Long.valueOf(c1.getCreatedatetime().getTime())
					.compareTo(Long.valueOf(c2.getCreatedatetime().getTime()));
		};
		Collections.sort(getaddpost, comparators.reversed());

		// With nothing collected, status is false and data is an empty HashSet, so clients get an
		// empty collection rather than no data.
		if (getaddpost.isEmpty()) {
			webResponse.setStatus(false);
			Set<Post> hSet = new HashSet<Post>(getaddpost);
			webResponse.setData(hSet);
			webResponse.setMessage("there is no post ");
			return webResponse;
		} else {
			webResponse.setStatus(true);
			// Deduplication runs after the sort, so a post reached from two passes keeps its
			// first, newest-first position once.
			ArrayList<String> ans = new ArrayList<String>();
			List<Post>finalgetaddpost = new ArrayList<Post>();
				for (Post i : getaddpost) {
					// ans is a list, so each contains call scans every id kept so far.
					if (!ans.contains(i.getId())) {
						ans.add(i.getId());
						finalgetaddpost.add(i);
					}
				
			}
			
			webResponse.setData(finalgetaddpost);
			webResponse.setMessage("get all post!!");
			return webResponse;
		}
	}
	/**
	 * Builds the same three-pass feed as homeposts and returns one page of it. Apart from paging,
	 * the friend and follow passes copy only delete and active from the parent post, not
	 * sponsoredeventtype, and no host address is printed.
	 */
	@GetMapping("/homepostspage/{pageNo}/{pageSize}/{profileid}")
	public WebResponse getAllPostHomepage(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable int pageNo,@PathVariable int pageSize,@PathVariable String profileid) {
		WebResponse webResponse = new WebResponse();
		List<Post> getaddpost = new ArrayList<Post>();

		/** get all friends here */
		List<Friends> getfriendss = friendsService.getFriendsProfileId(profileid, "Accepted");
		// Friend lookup runs before the own-posts pass, but friends are only iterated after it.
		Iterable<Friends> itr = getfriendss;
		/* own posts */
		List<Post> profileposts = postService.getMyPost(profileid);
		List<Post> profilepost = profileposts.stream().distinct().collect(Collectors.toList());
		// As in homeposts, own posts have no per-post try, so one failure ends the request.
		if (profilepost.size() >= 1) {
			for (Post strs : profilepost) {

				List<Likes> getlikes = likeService.getlikePostId(strs.getId());
				strs.setLikecount(getlikes.size());
				List<Comment> getComments = commentService.getCommentPostId(strs.getId());
				strs.setCommentcount(getComments.size());

				HttpHeaders header = new HttpHeaders();
				header.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
				HttpEntity<WebResponse> getentity = new HttpEntity<WebResponse>(header);
				WebResponse fp = restTemplate.exchange(
						"" + userUrlPath + ":8082/api/profile/" + strs.getProfileid(), HttpMethod.GET, getentity,
						WebResponse.class).getBody();

				strs.setProfile(fp.getData());
				

//Sponser details set here 
				
				if (strs.getPostonpost() != null && !strs.getPostonpost().isEmpty()) {

					Post pos = postService.getPostbyId(strs.getPostonpost());
					strs.setDelete(pos.getDelete());
					strs.setActive(pos.getActive());
					strs.setSponsoredeventtype(pos.getSponsoredeventtype());
				}
				Likes likeds = likeService.likechk(strs.getProfileid(), strs.getId());
				if (likeds != null) {
					strs.setIsliked(true);
					strs.setLikeid(likeds.getId());
				} else {
					strs.setIsliked(false);
					strs.setLikeid("no");
				}
				if (strs.getPostprofileid() != null && !strs.getPostprofileid().isEmpty()
						&& !strs.getPostprofileid().trim().isEmpty()) {
					// posted on another profile, skipped
				} else {
					getaddpost.add(strs);
				}
				
			}
		}

		// works for friends post
		for (Friends st : itr) {

			// Same per-friend query as homeposts. Duplicates across friends are removed only at
			// the end.
			List<Post> posts = postService.getMyPost(st.getFriendprofileid());
			List<Post> getsetet = posts.stream().distinct().collect(Collectors.toList());
			Iterable<Post> getpost = getsetet;
			for (Post strs : getpost) {
				try {
					List<Likes> getlikes = likeService.getlikePostId(strs.getId());
					strs.setLikecount(getlikes.size());
					// Author first, viewer second, the same argument order as homeposts.
					Friends getf = friendsService.getrequest(strs.getProfileid(), profileid);
					List<Comment> getComments = commentService.getCommentPostId(strs.getId());
					strs.setCommentcount(getComments.size());

					HttpHeaders headerss = new HttpHeaders();
					headerss.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
					HttpEntity<WebResponse> getentity = new HttpEntity<WebResponse>(headerss);
					WebResponse fp = restTemplate.exchange(
							"" + userUrlPath + ":8082/api/profile/" + strs.getProfileid(), HttpMethod.GET, getentity,
							WebResponse.class).getBody();

					strs.setProfile(fp.getData());
				
					//Sponser details set here 

					if (strs.getPostonpost() != null && !strs.getPostonpost().isEmpty()) {

						// Only delete and active are copied here. sponsoredeventtype stays as
						// stored on the post.
						Post pos = postService.getPostbyId(strs.getPostonpost());
						strs.setDelete(pos.getDelete());
						strs.setActive(pos.getActive());
					}
					
					Likes likeds = likeService.likechk(profileid, strs.getId());
					if (likeds != null) {
						strs.setIsliked(true);
						strs.setLikeid(likeds.getId());
					} else {
						strs.setIsliked(false);
						strs.setLikeid("no");
					}

					// Null shareto, unknown share names and a null relation record behave as
					// described for homeposts: the post is dropped or not added.
					String getshare = strs.getShareto().toString();
					
					// No trim on this test, matching homeposts.
					if (strs.getPostprofileid() != null && !strs.getPostprofileid().isEmpty()
							&& !strs.getPostprofileid().isEmpty()) {
						// posted on another profile, skipped
					}
					
					else if (getshare.equalsIgnoreCase("Classmate")) {
						/* check share relation to share */
						if (getf.getClassment()) {
							getaddpost.add(strs);
						}

					}

					else if (getshare.equalsIgnoreCase("Relative")) {
						/* check share relation to share */
						if (getf.getRelative()) {
							getaddpost.add(strs);
						}
					}

					else if (getshare.equalsIgnoreCase("Colleague")) {
						/* check share relation to share */
						if (getf.getCollgues()) {
							getaddpost.add(strs);
						}
					}
					else if (getshare.equalsIgnoreCase("Party")) {

						if (null != (getf.getParty()) && getf.getParty()) {
							getaddpost.add(strs);
						}
					}

					else if (getshare.equalsIgnoreCase("Org")) {

						if (null != (getf.getOrg()) && getf.getOrg()) {
							getaddpost.add(strs);
						}

					}
					else if (getshare.equalsIgnoreCase("Friend")) {
						getaddpost.add(strs);
					}

					else if (getshare.equalsIgnoreCase("Public")) {

						getaddpost.add(strs);
					}

				} catch (Exception e) {

				}
			}

		}

		try {
			// working for  following persons
				List<Follow> getallfollow = followService.getFollowingList(profileid);
				Iterable<Follow> getfolle = getallfollow;
				if (getallfollow.size() >= 1) {
					for (Follow stfollow : getfolle) {

						// Only Public posts of each Follow row's followerprofileid are requested,
						// as in homeposts.
						List<Post> posts = postService.getMyOnlyPostSharetype(stfollow.getFollowerprofileid(),"Public");
						List<Post> getsetet = posts.stream().distinct().collect(Collectors.toList());
						Iterable<Post> getpost = getsetet;
						for (Post st : getpost) {
							try {
								List<Likes> getlikes = likeService.getlikePostId(st.getId());
								st.setLikecount(getlikes.size());
								Friends getf =friendsService.getrequest(st.getProfileid(), profileid);
								List<Comment> getComments = commentService.getCommentPostId(st.getId());
								st.setCommentcount(getComments.size());

								HttpHeaders headerss = new HttpHeaders();
								headerss.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
								HttpEntity<WebResponse> getentity = new HttpEntity<WebResponse>(headerss);
								WebResponse fp = restTemplate.exchange(
										"" + userUrlPath + ":8082/api/profile/" + st.getProfileid(), HttpMethod.GET,
										getentity, WebResponse.class).getBody();

								st.setProfile(fp.getData());
							
								//Sponser details set here 

								if (st.getPostonpost() != null && !st.getPostonpost().isEmpty()) {

									// Same two-field parent copy as the friend pass of this
									// endpoint.
									Post pos = postService.getPostbyId(st.getPostonpost());
									st.setDelete(pos.getDelete());
									st.setActive(pos.getActive());
								}
								
								
								Likes likeds = likeService.likechk(profileid, st.getId());
								if (likeds != null) {
									st.setIsliked(true);
									st.setLikeid(likeds.getId());
								} else {
									st.setIsliked(false);
									st.setLikeid("no");
								}

								String getshare = st.getShareto().toString();
								if (st.getPostprofileid() != null && !st.getPostprofileid().isEmpty()
										&& !st.getPostprofileid().isEmpty()) {

								}
								else if (getshare.equalsIgnoreCase("Public")) {
										getaddpost.add(st);
								}
							}
							
							catch (Exception e) {

							
						}
					
					}

				}}
			}

		
		catch (Exception e) {

		}

		// The full feed is sorted before paging, so every page request gathers and sorts all posts
		// again.
		Comparator<Post> comparators = (c1, c2) -> {
			return Long.valueOf(c1.getCreatedatetime().getTime())
					.compareTo(Long.valueOf(c2.getCreatedatetime().getTime()));
		};
		Collections.sort(getaddpost, comparators.reversed());

		// With no posts at all, data is an empty HashSet and status is false.
		if (getaddpost.isEmpty()) {
			webResponse.setStatus(false);
			Set<Post> hSet = new HashSet<Post>(getaddpost);
			webResponse.setData(hSet);
			webResponse.setMessage(messageSource.getMessage("",null,locale));
			return webResponse;
		} else {
			webResponse.setStatus(true);
			ArrayList<String> ans = new ArrayList<String>();
			List<Post>finalgetaddpost = new ArrayList<Post>();
			// p counts distinct posts in sorted order. Only those with index from
			// (pageNo-1)*pageSize up to pageNo*pageSize-1 are kept, so pages start at 1. pageNo 2
			// with pageSize 10 gives startfrom 10 and value 20, so distinct posts 10 to 19 are
			// returned. pageNo 0 gives the range -10 to -1, which is an empty page with status
			// true.
			int p = 0;
				for (Post i : getaddpost) {
					
					// Recomputed on each iteration, but it depends only on the path values.
					int value = pageNo*pageSize;
					int startfrom = value - pageSize;
				
					// p advances only for ids not seen before, so repeated posts do not use page
					// slots.
					if (!ans.contains(i.getId())) {
						ans.add(i.getId());
				if (p>=startfrom && p<value ){
						finalgetaddpost.add(i);
				}p++;}
				
			}
			
			// A page past the end returns an empty list with status true, since the empty check
			// above looks at the whole feed.
			webResponse.setData(finalgetaddpost);
			webResponse.setMessage("get all post!!");
			return webResponse;
		}
	}
	
	
	/**
	 * A home feed with own and friend passes only: no followed profiles, no parent flags and no
	 * per-post try. The relation record is fetched with the viewer first and the author second,
	 * the reverse of homeposts. Each flag is null-checked before use.
	 */
	@GetMapping("/homeposts2/{profileid}")
	public WebResponse getAllPostHome2(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileid) {
		WebResponse webResponse = new WebResponse();
		List<Post> getaddpost = new ArrayList<Post>();
		try {
			System.out.println(Inet4Address.getLocalHost().getHostAddress());
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}

		/** get all friends here */
		List<Friends> getfriendss = friendsService.getFriendsProfileId(profileid, "Accepted");
		Iterable<Friends> itr = getfriendss;
		/* own posts */
		List<Post> profileposts = postService.getMyPost(profileid);
		// Own posts are filtered by the same trimmed postprofileid test as homeposts.
		List<Post> profilepost = profileposts.stream().distinct().collect(Collectors.toList());
		if (profilepost.size() >= 1) {
			for (Post strs : profilepost) {

				List<Likes> getlikes = likeService.getlikePostId(strs.getId());
				strs.setLikecount(getlikes.size());
				List<Comment> getComments = commentService.getCommentPostId(strs.getId());
				strs.setCommentcount(getComments.size());

				HttpHeaders header = new HttpHeaders();
				header.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
				HttpEntity<WebResponse> getentity = new HttpEntity<WebResponse>(header);
				WebResponse fp = restTemplate.exchange(
						"" + userUrlPath + ":8082/api/profile/" + strs.getProfileid(), HttpMethod.GET, getentity,
						WebResponse.class).getBody();

				strs.setProfile(fp.getData());

				// Own posts get the author's own like state.
				Likes likeds = likeService.likechk(strs.getProfileid(), strs.getId());
				if (likeds != null) {
					strs.setIsliked(true);
					strs.setLikeid(likeds.getId());
				} else {
					strs.setIsliked(false);
					strs.setLikeid("no");
				}
				if (strs.getPostprofileid() != null && !strs.getPostprofileid().isEmpty()
						&& !strs.getPostprofileid().trim().isEmpty()) {
					// posted on another profile, skipped
				} else {
					getaddpost.add(strs);
				}
				
			}
		}

		// works for friends post
		for (Friends st : itr) {

			// Friend posts are gathered per accepted friend. Any exception, such as a null shareto
			// or a failed profile request, ends the whole request, because no try surrounds this
			// loop.
			List<Post> posts = postService.getMyPost(st.getFriendprofileid());
			List<Post> getsetet = posts.stream().distinct().collect(Collectors.toList());
			Iterable<Post> getpost = getsetet;
			for (Post strs : getpost) {

				List<Likes> getlikes = likeService.getlikePostId(strs.getId());
				strs.setLikecount(getlikes.size());
				// The argument order is reversed compared with homeposts, so the flags come from
				// the record looked up for viewer and author in that order.
				Friends getf = friendsService.getrequest(profileid, strs.getProfileid());
				List<Comment> getComments = commentService.getCommentPostId(strs.getId());
				strs.setCommentcount(getComments.size());

				HttpHeaders headerss = new HttpHeaders();
				headerss.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
				HttpEntity<WebResponse> getentity = new HttpEntity<WebResponse>(headerss);
				WebResponse fp = restTemplate.exchange(
						"" + userUrlPath + ":8082/api/profile/" + strs.getProfileid(), HttpMethod.GET, getentity,
						WebResponse.class).getBody();

				strs.setProfile(fp.getData());

				Likes likeds = likeService.likechk(profileid, strs.getId());
				if (likeds != null) {
					strs.setIsliked(true);
					strs.setLikeid(likeds.getId());
				} else {
					strs.setIsliked(false);
					strs.setLikeid("no");
				}

				// for checking share type
				String getshare = strs.getShareto().toString();
				// Null-checked flags mean a null flag only leaves the post out. A null relation
				// record still throws in any restricted case.
				if (strs.getPostprofileid() != null && !strs.getPostprofileid().isEmpty()
						&& !strs.getPostprofileid().isEmpty()) {
					// posted on another profile, skipped
				} else if (strs.getShareto().equalsIgnoreCase("Classmate")) {
					/* check share relation to share */
					if (null != (getf.getClassment()) && getf.getClassment()) {
						getaddpost.add(strs);
					}

				}

				else if (strs.getShareto().equalsIgnoreCase("Relative")) {
					/* check share relation to share */
					if (null != (getf.getRelative()) && getf.getRelative()) {
						getaddpost.add(strs);
					}
				}

				else if (strs.getShareto().equalsIgnoreCase("Colleague")) {
					/* check share relation to share */
					if (null != (getf.getCollgues()) && getf.getCollgues()) {
						getaddpost.add(strs);
					}
				}
				else if (strs.getShareto().equalsIgnoreCase("Party")) {

					if (null != (getf.getParty()) && getf.getParty()) {
						getaddpost.add(strs);
					}
				}

				else if (strs.getShareto().equalsIgnoreCase("Org")) {

					if (null != (getf.getOrg()) && getf.getOrg()) {
						getaddpost.add(strs);
					}

				}
				else if (strs.getShareto().equalsIgnoreCase("friend")) {
					getaddpost.add(strs);
				}

				else if (strs.getShareto().equalsIgnoreCase("Public")) {

					getaddpost.add(strs);
				}

			}

		}

		// Newest-first sort, as in the other feeds.
		Comparator<Post> comparators = (c1, c2) -> {
			return Long.valueOf(c1.getCreatedatetime().getTime())
					.compareTo(Long.valueOf(c2.getCreatedatetime().getTime()));
		};
		Collections.sort(getaddpost, comparators.reversed());

		// An empty feed gives status false with an empty HashSet as data.
		if (getaddpost.isEmpty()) {
			webResponse.setStatus(false);
			Set<Post> hSet = new HashSet<Post>(getaddpost);
			webResponse.setData(hSet);
			webResponse.setMessage(messageSource.getMessage("",null,locale));
			return webResponse;
		} else {
			webResponse.setStatus(true);
			ArrayList<String> ans = new ArrayList<String>();
			List<Post>finalgetaddpost = new ArrayList<Post>();
				// Keeps the first occurrence of each id, as in homeposts.
				for (Post i : getaddpost) {
					if (!ans.contains(i.getId())) {
						ans.add(i.getId());
						finalgetaddpost.add(i);
					}
				
			}
			
			webResponse.setData(finalgetaddpost);
			webResponse.setMessage(messageSource.getMessage("",null,locale));
			return webResponse;
		}
	}

	/**
	 * Lists the posts returned by getAdminPostcompleted with like and comment counts only, sorted
	 * by enddate with the latest end first, then reduced to one entry per id.
	 */
	@GetMapping("/eventpost/{profileid}")
	public WebResponse getAllPostAdminEvents(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileid) {
		WebResponse webResponse = new WebResponse();
		List<Post> getaddpost = new ArrayList<Post>();
		try {
			System.out.println(Inet4Address.getLocalHost().getHostAddress());
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}

		// No host lookup or profile request is made for these posts, and no try surrounds the
		// calls, so a service exception goes straight to the framework.
		List<Post> profileposts = postService.getAdminPostcompleted(profileid);
		if (profileposts.size() >= 1) {
			for (Post strs : profileposts) {

				List<Likes> getlikes = likeService.getlikePostId(strs.getId());
				strs.setLikecount(getlikes.size());
				List<Comment> getComments = commentService.getCommentPostId(strs.getId());
				strs.setCommentcount(getComments.size());

				getaddpost.add(strs);
			}
		}

		// Every returned post must have an enddate. A null one throws inside the sort, and nothing
		// here catches it.
		Comparator<Post> comparators = (c1, c2) -> {
			return Long.valueOf(c1.getEnddate().getTime())
					.compareTo(Long.valueOf(c2.getEnddate().getTime()));
		};
		Collections.sort(getaddpost, comparators.reversed());
		// An empty result returns homeposts.error with no data.
		if (getaddpost.isEmpty()) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("homeposts.error",null,locale));
			return webResponse;
		} else {
			webResponse.setStatus(true);
			// Same first-occurrence id filter as the feeds, applied after sorting by enddate.
			ArrayList<String> ans = new ArrayList<String>();
			List<Post>finalgetaddpost = new ArrayList<Post>();
				for (Post i : getaddpost) {
					if (!ans.contains(i.getId())) {
						ans.add(i.getId());
						finalgetaddpost.add(i);
					}
				
			}
			
			webResponse.setData(finalgetaddpost);
			webResponse.setMessage(messageSource.getMessage("eventpost.getall",null,locale));
			return webResponse;
		}
	}
	/**
	 * Always answers status false with the homeposts.error message. profileid is not read.
	 */
	@GetMapping("/eventpost1/{profileid}")
	public WebResponse getAllPostAdminEventsTest(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileid) {
		WebResponse webResponse = new WebResponse();
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("homeposts.error",null,locale));
			return webResponse;
	}

	// get photos
	@GetMapping("/getphotos/{profileid}")
	public WebResponse getAllPhotos(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileid) {

		// Returns only image strings, not posts, taken from getMyPost in the service's order.
		WebResponse webResponse = new WebResponse();
		List<Post> profilepost = postService.getMyPost(profileid);
		List<String> addimages = new ArrayList<String>();
		try {
			System.out.println(Inet4Address.getLocalHost().getHostAddress());
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		for (Post st : profilepost) {
			String string = st.getImage();
			// The trim test also covers isEmpty. "" and "   " are both rejected, and only posts
			// with real image text contribute.
			if (string != null && !string.isEmpty() && !string.trim().isEmpty()) {

				addimages.add(st.getImage());
			}
		}

		// No images at all gives status false with getphotos.error and no data.
		if (addimages.size() >= 1) {
			webResponse.setStatus(true);
			webResponse.setData(addimages);
			webResponse.setMessage(messageSource.getMessage("getphotos.getall",null,locale));
			return webResponse;

		} else {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("getphotos.error",null,locale));
			return webResponse;
		}

	}
	
	// get videos
	@GetMapping("/getpostvideos/{profileid}")
	public WebResponse getAllVideo(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileid) {

		// Same shape as getphotos, collecting the video field instead of image.
		WebResponse webResponse = new WebResponse();
		List<Post> profilepost = postService.getMyPost(profileid);
		List<String> addvideos = new ArrayList<String>();
		try {
			System.out.println(Inet4Address.getLocalHost().getHostAddress());
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		// Blank and null video values are skipped by the same three-part test as images.
		for (Post strs : profilepost) {
			String string = strs.getVideo();
			if (string != null && !string.isEmpty() && !string.trim().isEmpty()) {

				addvideos.add(strs.getVideo());
			}
		}

		// An empty video list gives status false with getpostvideos.error.
		if (addvideos.size() >= 1) {
			webResponse.setStatus(true);
			webResponse.setData(addvideos);
			webResponse.setMessage(messageSource.getMessage("getpostvideos.getall",null,locale));
			return webResponse;

		} else {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("getpostvideos.error",null,locale));
			return webResponse;
		}

	}

	/**
	 * Handles both a user's new report and an admin's reply to one, told apart by replymessage.
	 * With a non-empty reply, the owner of a reported post, comment or reply receives a stored
	 * notification and a push, and the report record is saved. Otherwise the report is rejected if
	 * the same profile already reported the same id; if not, it is saved and the reporter receives
	 * a thank-you notification.
	 */
	@PostMapping("/report")
	public WebResponse createreport(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@RequestBody Report report) {
		Date localdattime = new Date();
		// Stored as the text of Date.toString rather than as a Date.
		report.setCreatedatetime(localdattime.toString());
		WebResponse webResponse = new WebResponse();
		// A null replymessage becomes empty text, so the isEmpty test below can tell a plain
		// report from an admin reply.
		if (report.getReplymessage()==null) {
			report.setReplymessage("");
		}
		// Looked up before either branch but checked only after the admin branch, which returns on
		// success without consulting it.
		Report repo = reportService.getReportbyReportedidProfileid(report.getReportedid().toString(), report.getProfileid());
		// a non-empty reply message means the admin is answering the report
		if ((!(report.getReplymessage().isEmpty()) && report.getReplymessage() != null)) {
			// The notification built here is not the one sent. Each type branch builds its own
			// payloads.
			Notificationdata notification = new Notificationdata();
			notification.setTitle("Uynite");
			// type chooses how the owner is found. "post", "pcomment" and "preply" are resolved
			// locally. For other types no owner is notified, but the admin reply is still saved
			// below.
			if (report.getType().toString().equals("post")) {
				// pos is not null-checked. If getPostbyId returns null, the first getProfileid
				// call throws inside each try, both notifications are skipped, and the report is
				// still saved.
				Post pos = postService.getPostbyId(report.getReportedid());

					Sendnotification sendnotification1 = new Sendnotification();
					/* send sendnotification */
					try {
						// This Ndata is the stored-notification payload posted to
						// addnotification/add. Its postid is the post's own id.
						Ndata datap = new Ndata();
						datap.setBody("your post/comment was deleted by Admin because of \"" + report.getReplymessage()
								+ '"');
						datap.setTitle("uynite");
						datap.setProfileid(pos.getProfileid());
						datap.setPostid(pos.getId());
						datap.setImage("");
						datap.setType("1001");
						HttpHeaders headers = new HttpHeaders();
						headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
						// The title set a few lines up is replaced by the owner's profileid before
						// the request is sent.
						datap.setTitle(pos.getProfileid());
						HttpEntity<Ndata> request = new HttpEntity<Ndata>(datap, headers);

						// The result is discarded, and any failure is printed and ignored.
						restTemplate.postForObject(
								"" + userUrlPath + ":8082/api/profile/addnotification/add", request, Ndata.class);
						// The same Ndata, with the profileid as title, becomes the data block of
						// the push request below.
						sendnotification1.setData(datap);
					} catch (Exception exception) {
						System.out.println(exception);
					}

					// The push request pairs that data block with a notification block and posts
					// both to sendnotification. Each request has its own try, so a failure in the
					// first does not stop the second.
					Notificationdata notification1 = new Notificationdata();
					notification1.setTitle("Uynite");
					try {

						// The push goes to the post owner's profileid.
						sendnotification1.setProfileid(pos.getProfileid());

						notification1.setBody(
								"your post/comment was deleted by Admin because of \"" + report.getReplymessage() + '"');
						notification1.setImage("");
						notification1.setType("1001");
						sendnotification1.setNotification(notification1);
						HttpHeaders headers = new HttpHeaders();
						headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));

						HttpEntity<Sendnotification> request = new HttpEntity<Sendnotification>(sendnotification1,
								headers);
						// The result is discarded; only a printed exception shows a failure.
						restTemplate.postForObject(
								"" + userUrlPath + ":8082/api/profile/sendnotification", request,
								Sendnotification.class);
					} catch (Exception exception) {
						System.out.println(exception);
					}
				
			}

			else if (report.getType().toString().equals("pcomment")) {
				// Comment reports notify only when the comment is found, so a deleted comment
				// produces no notification but the reply is still saved.
				Comment pos = commentService.getCommentbyId(report.getReportedid());
				if (pos != null) {
					// The payloads are built outside the try blocks, which is possible here
					// because pos was checked above.
					Sendnotification sendnotification1 = new Sendnotification();
					Ndata datap = new Ndata();
					datap.setBody("your comment was deleted by admin because of " + report.getReplymessage());
					datap.setTitle("uynite");
					datap.setProfileid(pos.getProfileid());
					// The comment's own id, not its post's, goes into postid.
					datap.setPostid(pos.getId());
					datap.setImage("");
					datap.setType("1001");
					
					try { // addnotification1
				
						HttpHeaders headers = new HttpHeaders();
						headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
						// As in the post branch, the owner's profileid replaces the title before
						// sending.
						datap.setTitle(pos.getProfileid());
						HttpEntity<Ndata> request = new HttpEntity<Ndata>(datap, headers);

						restTemplate.postForObject(
								"" + userUrlPath + ":8082/api/profile/addnotification/add", request, Ndata.class);
					} catch (Exception exception) {
						System.out.println(exception);
					}
					
					// The data block is attached even when the stored-notification request failed.
					sendnotification1.setData(datap);
					
					Notificationdata notification1 = new Notificationdata();
					notification1.setTitle("Uynite");
					
						// The push is addressed to the comment's author.
						sendnotification1.setProfileid(pos.getProfileid());

						notification1.setBody(
								"your post was deleted by Admin because of \"" + report.getReplymessage() + '"');
						notification1.setImage("");
						notification1.setType("1001");
						sendnotification1.setNotification(notification1);
						try {
						HttpHeaders headers = new HttpHeaders();
						headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));

						HttpEntity<Sendnotification> request = new HttpEntity<Sendnotification>(sendnotification1,
								headers);
						restTemplate.postForObject(
								"" + userUrlPath + ":8082/api/profile/sendnotification", request,
								Sendnotification.class);
					} catch (Exception exception) {
						System.out.println(exception);
					}
				}
			}

			else if (report.getType().toString().equals("preply")) {
				// Reply reports follow the comment branch, resolving the reply with getReply and
				// notifying its author only when it is found.
				Reply pos = replyService.getReply(report.getReportedid());
				if (pos != null) {
					Sendnotification sendnotification1 = new Sendnotification();
					Ndata datap = new Ndata();
					// The body quotes the admin's replymessage inside double quotes.
					datap.setBody("your reply was deleted by admin because of \"" + report.getReplymessage() +'"');
					datap.setTitle("uynite");
					// postid carries the reply's id.
					datap.setProfileid(pos.getProfileid());
					datap.setPostid(pos.getId());
					datap.setImage("");
					datap.setType("1001");
					
					try { // addnotification1
					
						HttpHeaders headers = new HttpHeaders();
						headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
						datap.setTitle(pos.getProfileid());
						HttpEntity<Ndata> request = new HttpEntity<Ndata>(datap, headers);

						restTemplate.postForObject(
								"" + userUrlPath + ":8082/api/profile/addnotification/add", request, Ndata.class);
					} catch (Exception exception) {
						System.out.println(exception);
					}
					
					sendnotification1.setData(datap);
					
					Notificationdata notification1 = new Notificationdata();
					notification1.setTitle("Uynite");
					
						sendnotification1.setProfileid(pos.getProfileid());

						notification1.setBody(
								"your reply was deleted by Admin because of " + report.getReplymessage());
						notification1.setImage("");
						notification1.setType("1001");
						sendnotification1.setNotification(notification1);
						try {
						HttpHeaders headers = new HttpHeaders();
						headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));

						HttpEntity<Sendnotification> request = new HttpEntity<Sendnotification>(sendnotification1,
								headers);
						restTemplate.postForObject(
								"" + userUrlPath + ":8082/api/profile/sendnotification", request,
								Sendnotification.class);
					} catch (Exception exception) {
						System.out.println(exception);
					}
				}
			}

		
				// The admin reply is saved as a new report record and the method returns here.
				// Only if createReport throws does control fall through to the duplicate check and
				// the plain-report path below.
				try {
					
				// Nothing checks whether this admin record duplicates an earlier one.
				reportService.createReport(report);
					webResponse.setStatus(true);
					webResponse.setData(report);
					webResponse.setMessage("Admin replay to report");

					return webResponse;
				

			}

			catch (Exception exception) {
				System.out.println(exception);
			}
		}
		// A profile can report a given id only once. A second attempt returns status false with a
		// fixed English message and nothing is saved.
		if (repo != null) {

			webResponse.setStatus(false);
			webResponse.setMessage("Unable to create report is already you reported for this");
			return webResponse;
		}
		
		
		// Saved outside the following try, so a failure here is not caught by the getreport.add
		// handler.
		Report reports = reportService.createReport(report);
		try {

			// A null result from createReport gives status false with getreport.add.
			if (reports != null) {

				/* send notification */
				Ndata datap = new Ndata();
				// The acknowledgement goes to the reporter, not to the owner of the reported item.
				// postid carries the reported id.
				datap.setBody("Thanks for letting us know,our support team will review.");
				datap.setTitle("uynite");
				datap.setProfileid(reports.getProfileid());
				datap.setPostid(reports.getReportedid());
				datap.setImage("");
				datap.setType("1");
				
					
					try {
				
						HttpHeaders headers = new HttpHeaders();
						headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
						// The title is replaced by the reporter's profileid before sending, as in
						// the admin branch.
						datap.setTitle(report.getProfileid());
						HttpEntity<Ndata> request = new HttpEntity<Ndata>(datap, headers);

						restTemplate.postForObject(
								"" + userUrlPath + ":8082/api/profile/addnotification/add", request, Ndata.class);
					
					} catch (Exception exception) {
						System.out.println(exception);
					}
				
					
				
				// A second Ndata with the same content is built for the push payload. Its title is
				// not replaced.
				Sendnotification sendnotification = new Sendnotification();
				Ndata data = new Ndata();
				data.setBody("Thanks for letting us know,our support team will review.");
				data.setTitle("uynite");
				data.setProfileid(reports.getProfileid());
				data.setPostid(reports.getReportedid());
				data.setImage("");
				data.setType("1");
				sendnotification.setData(data);

				Notificationdata notification = new Notificationdata();
				notification.setTitle("Uynite");

				sendnotification.setProfileid(reports.getProfileid());

				notification.setBody("Thanks for letting us know,our support team will review.");
				notification.setImage("");
				notification.setType("1");
				sendnotification.setNotification(notification);
				// A push failure is ignored without being printed.
				try {
				HttpHeaders headers = new HttpHeaders();
				headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));

				HttpEntity<Sendnotification> request = new HttpEntity<Sendnotification>(sendnotification, headers);
				restTemplate.postForObject(
						"" + userUrlPath + ":8082/api/profile/sendnotification", request, Sendnotification.class);
			} catch (Exception e) {
			}

			// Returns the request's Report object rather than the one createReport returned.
			webResponse.setStatus(true);
			webResponse.setData(report);
			webResponse.setMessage(messageSource.getMessage("getreport.get",null,locale));
			return webResponse;

		}
		else {
			// Reached only when createReport returns null.
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("getreport.add",null,locale));
			return webResponse;
		}
		

	} catch (Exception ex) {
		// Reached when an exception escapes the notification section. The exception text is
		// appended to the message.
		webResponse.setStatus(false);
		webResponse.setMessage(messageSource.getMessage("getreport.add",null,locale) + ex.getMessage());
		return webResponse;
	}
}

	/**
	 * Deletes a report by id after confirming it exists. Data is whatever deleteReport returns. A
	 * missing report gives admindeletereport.unabledelete, and an exception gives
	 * admindeletereport.error.
	 */
	@DeleteMapping("/admin/deletereport/{id}")
	public WebResponse deletecontact(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String id) {

		WebResponse webResponse = new WebResponse();
		try {
			// The existence check makes an unknown id a status false answer instead of a call to
			// deleteReport.
			Report contactdata = reportService.getReportbyId(id);
			if (contactdata != null) {
				webResponse.setStatus(true);
				webResponse.setData(reportService.deleteReport(id));
				webResponse.setMessage(messageSource.getMessage("admindeletereport.delete",null,locale));

			} else {
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage("admindeletereport.unabledelete",null,locale));
			}

		}

		catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("admindeletereport.error",null,locale));
		}
		return webResponse;
	}

	/**
	 * Lists every report from getreport, converting each into a subclass chosen by type
	 * (ReportPost, ReportPcomment, ReportPreply, ReportInstants, ReportIcomment, ReportIreply).
	 * Each carries the reported item as reportobject and the reporter's profile. Reports with any
	 * other type are left out of the result.
	 */
	@GetMapping("/getreport")
	public WebResponse createreport(@RequestHeader(name = "Accept-Language", required = false) Locale locale) {
		// Called before the try, so a service exception is not turned into the error message.
		List<Report> reports = reportService.getreport();
		WebResponse webResponse = new WebResponse();
		try {
			System.out.println(Inet4Address.getLocalHost().getHostAddress());
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		try {
			// Only a null list is an error. An empty list gives status true with an empty data
			// list.
			if (reports != null) {

				List<Report> addreport = new ArrayList<Report>();
				Iterable<Report> getreport = reports;
				for (Report strs : getreport) {
					// type is compared exactly and with case, so "Post" would match none of the
					// branches and the report would be left out.
					if (strs.getType().toString().equals("post")) {
						ReportPost reportpost = new ReportPost();
						// A post that no longer exists still produces a listed ReportPost, with
						// post and reportobject unset.
						Post pos = postService.getPostbyId(strs.getReportedid());
						HttpHeaders header2 = new HttpHeaders();
						header2.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
						HttpEntity<WebResponse> getentity2 = new HttpEntity<WebResponse>(header2);
					
						// The post's author profile is attached to the post itself, separate from
						// the reporter's profile set below.
						if (pos != null) {
							WebResponse fp2 = restTemplate.exchange(
									"" + userUrlPath + ":8082/api/profile/" + pos.getProfileid(), HttpMethod.GET, getentity2,
									WebResponse.class).getBody();
							pos.setProfile(fp2.getData());
							reportpost.setPost(pos);
							reportpost.setReportobject(pos);
						}
						
					
						HttpHeaders header = new HttpHeaders();
						header.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
						HttpEntity<WebResponse> getentity = new HttpEntity<WebResponse>(header);
						// The reporter's profile is always fetched. A failure here has no local
						// catch, so the outer catch turns the whole listing into an error.
						WebResponse fp = restTemplate.exchange(
								"" + userUrlPath + ":8082/api/profile/" + strs.getProfileid(), HttpMethod.GET,
								getentity, WebResponse.class).getBody();
						reportpost.setProfile(fp.getData());

						
						// Base Report fields are copied onto the subclass one by one. A field
						// added to Report would need copying in every branch here and in
						// getdeletereport.
						reportpost.setId(strs.getId());
						reportpost.setCreatedatetime(strs.getCreatedatetime());
						reportpost.setMessage(strs.getMessage());
						reportpost.setProfileid(strs.getProfileid());
						reportpost.setReplymessage(strs.getReplymessage());
						reportpost.setReportedid(strs.getReportedid());
						reportpost.setType(strs.getType());
						addreport.add(reportpost);
					}

					else if (strs.getType().toString().equals("pcomment")) {
						ReportPcomment reportpost = new ReportPcomment();
						// A missing comment leaves pcomment and reportobject unset, but the report
						// is still listed.
						Comment pos = commentService.getCommentbyId(strs.getReportedid());
						/* get profile */
						HttpHeaders header = new HttpHeaders();
						header.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
						HttpEntity<WebResponse> getentity = new HttpEntity<WebResponse>(header);
						WebResponse fp = restTemplate.exchange(
								"" + userUrlPath + ":8082/api/profile/" + strs.getProfileid(), HttpMethod.GET,
								getentity, WebResponse.class).getBody();
						reportpost.setProfile(fp.getData());

						if (pos != null) {
							
							reportpost.setPcomment(pos);
							reportpost.setReportobject(pos);
						}
						reportpost.setId(strs.getId());
						reportpost.setCreatedatetime(strs.getCreatedatetime());
						reportpost.setMessage(strs.getMessage());
						reportpost.setProfileid(strs.getProfileid());
						reportpost.setReplymessage(strs.getReplymessage());
						reportpost.setReportedid(strs.getReportedid());
						reportpost.setType(strs.getType());
						addreport.add(reportpost);
					}

					else if (strs.getType().toString().equals("preply")) {
						ReportPreply reportpost = new ReportPreply();
						// A missing reply is handled the same way as a missing comment.
						Reply pos = replyService.getReply(strs.getReportedid());
						/* get profile */
						HttpHeaders header = new HttpHeaders();
						header.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
						HttpEntity<WebResponse> getentity = new HttpEntity<WebResponse>(header);
						WebResponse fp = restTemplate.exchange(
								"" + userUrlPath + ":8082/api/profile/" + strs.getProfileid(), HttpMethod.GET,
								getentity, WebResponse.class).getBody();
						reportpost.setProfile(fp.getData());

						if (pos != null) {
							reportpost.setPreply((pos));
							reportpost.setReportobject(pos);
						}
						reportpost.setId(strs.getId());
						reportpost.setCreatedatetime(strs.getCreatedatetime());
						reportpost.setMessage(strs.getMessage());
						reportpost.setProfileid(strs.getProfileid());
						reportpost.setReplymessage(strs.getReplymessage());
						reportpost.setReportedid(strs.getReportedid());
						reportpost.setType(strs.getType());
						addreport.add(reportpost);
					}
					else if (strs.getType().toString().equals("instants")) {
						// Instant-related items are fetched from the service on port 8086. Each
						// such lookup has its own empty catch, so a failed lookup leaves the item
						// unset but still lists the report.
						ReportInstants reportpost = new ReportInstants();
						
						try {
						HttpHeaders header2 = new HttpHeaders();
						header2.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
						HttpEntity<WebResponse> getentity2 = new HttpEntity<WebResponse>(header2);
						WebResponse fp2 = restTemplate.exchange(
								"" + userUrlPath + ":8086/api/instancepost/getinstancebyid/" + strs.getReportedid(), HttpMethod.GET,
								getentity2, WebResponse.class).getBody();
						reportpost.setInstants(fp2.getData());
						reportpost.setReportobject(fp2.getData());
						}
						catch (Exception e) {
						}
						
						/* get profile */
						HttpHeaders header = new HttpHeaders();
						header.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
						HttpEntity<WebResponse> getentity = new HttpEntity<WebResponse>(header);
						WebResponse fp = restTemplate.exchange(
								"" + userUrlPath + ":8082/api/profile/" + strs.getProfileid(), HttpMethod.GET,
								getentity, WebResponse.class).getBody();
						reportpost.setProfile(fp.getData());

						reportpost.setId(strs.getId());
						reportpost.setCreatedatetime(strs.getCreatedatetime());
						reportpost.setMessage(strs.getMessage());
						reportpost.setProfileid(strs.getProfileid());
						reportpost.setReplymessage(strs.getReplymessage());
						reportpost.setReportedid(strs.getReportedid());
						reportpost.setType(strs.getType());
						addreport.add(reportpost);
					}
					else if (strs.getType().toString().equals("icomment")) {
						ReportIcomment reportpost = new ReportIcomment();
						try {
						HttpHeaders header2 = new HttpHeaders();
						header2.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
						HttpEntity<WebResponse> getentity2 = new HttpEntity<WebResponse>(header2);
						// Instant comments come from the comment path of the same service.
						WebResponse fp2 = restTemplate.exchange(
								"" + userUrlPath + ":8086/api/comment/getcommentbyid/" + strs.getReportedid() , HttpMethod.GET,
								getentity2, WebResponse.class).getBody();
						reportpost.setIcomment(fp2.getData());
						reportpost.setReportobject(fp2.getData());
						}
						catch (Exception e) {
						}
						
						/* get profile */
						HttpHeaders header = new HttpHeaders();
						header.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
						HttpEntity<WebResponse> getentity = new HttpEntity<WebResponse>(header);
						WebResponse fp = restTemplate.exchange(
								"" + userUrlPath + ":8082/api/profile/" + strs.getProfileid(), HttpMethod.GET,
								getentity, WebResponse.class).getBody();
						reportpost.setProfile(fp.getData());

						reportpost.setId(strs.getId());
						reportpost.setCreatedatetime(strs.getCreatedatetime());
						reportpost.setMessage(strs.getMessage());
						reportpost.setProfileid(strs.getProfileid());
						reportpost.setReplymessage(strs.getReplymessage());
						reportpost.setReportedid(strs.getReportedid());
						reportpost.setType(strs.getType());
						addreport.add(reportpost);
					}
					else if (strs.getType().toString().equals("ireply")) {
						ReportIreply reportpost = new ReportIreply();
						
						try {
						HttpHeaders header2 = new HttpHeaders();
						header2.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
						HttpEntity<WebResponse> getentity2 = new HttpEntity<WebResponse>(header2);
						// Instant replies come from the instancereply path of the same service.
						WebResponse fp2 = restTemplate.exchange(
								"" + userUrlPath + ":8086/api/instancereply/getreplay/" + strs.getReportedid(), HttpMethod.GET,
								getentity2, WebResponse.class).getBody();
						reportpost.setIreply(fp2.getData());
						reportpost.setReportobject(fp2.getData());
						}
						catch (Exception e) {
						}
						
						/* get profile */
						HttpHeaders header = new HttpHeaders();
						header.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
						HttpEntity<WebResponse> getentity = new HttpEntity<WebResponse>(header);
						WebResponse fp = restTemplate.exchange(
								"" + userUrlPath + ":8082/api/profile/" + strs.getProfileid(), HttpMethod.GET,
								getentity, WebResponse.class).getBody();
						reportpost.setProfile(fp.getData());

						reportpost.setId(strs.getId());
						reportpost.setCreatedatetime(strs.getCreatedatetime());
						reportpost.setMessage(strs.getMessage());
						reportpost.setProfileid(strs.getProfileid());
						reportpost.setReplymessage(strs.getReplymessage());
						reportpost.setReportedid(strs.getReportedid());
						reportpost.setType(strs.getType());
						addreport.add(reportpost);
					}
				}
				webResponse.setStatus(true);
				webResponse.setData(addreport);
				webResponse.setMessage(messageSource.getMessage("getreport.get",null,locale));

			} else {
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage("getreport.error",null,locale));
			}

		}

		catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("getreport.add",null,locale) + ex.getMessage());
		}

		return webResponse;
	}
	/**
	 * Performs the same conversion as getreport on the list returned by
	 * reportService.getdeletereport, with the same handling of missing items and unknown types.
	 */
	@GetMapping("/getdeletereport")
	public WebResponse getdeletereport(@RequestHeader(name = "Accept-Language", required = false) Locale locale) {
		// Fetched outside the try, as in getreport.
		List<Report> reports = reportService.getdeletereport();
		WebResponse webResponse = new WebResponse();
		try {
			System.out.println(Inet4Address.getLocalHost().getHostAddress());
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		try {
			// Only null is an error. An empty list returns status true.
			if (reports != null) {
				List<Report> addreport = new ArrayList<Report>();
				Iterable<Report> getreport = reports;
				for (Report strs : getreport) {
					if (strs.getType().toString().equals("post")) {
						ReportPost reportpost = new ReportPost();
						Post pos = postService.getPostbyId(strs.getReportedid());
						
					HttpHeaders header2 = new HttpHeaders();
					header2.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
					HttpEntity<WebResponse> getentity2 = new HttpEntity<WebResponse>(header2);
						// As in getreport, the author profile is attached only when the post still
						// exists.
						if (pos != null) {
							WebResponse fp2 = restTemplate.exchange(
									"" + userUrlPath + ":8082/api/profile/" + pos.getProfileid(), HttpMethod.GET, getentity2,
									WebResponse.class).getBody();
							pos.setProfile(fp2.getData());
							reportpost.setPost(pos);
							reportpost.setReportobject(pos);
						}
						
					
						HttpHeaders header = new HttpHeaders();
						header.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
						HttpEntity<WebResponse> getentity = new HttpEntity<WebResponse>(header);
						WebResponse fp = restTemplate.exchange(
								"" + userUrlPath + ":8082/api/profile/" + strs.getProfileid(), HttpMethod.GET,
								getentity, WebResponse.class).getBody();
						reportpost.setProfile(fp.getData());

						reportpost.setId(strs.getId());
						reportpost.setCreatedatetime(strs.getCreatedatetime());
						reportpost.setMessage(strs.getMessage());
						reportpost.setProfileid(strs.getProfileid());
						reportpost.setReplymessage(strs.getReplymessage());
						reportpost.setReportedid(strs.getReportedid());
						reportpost.setType(strs.getType());
						addreport.add(reportpost);
					}

					else if (strs.getType().toString().equals("pcomment")) {
						ReportPcomment reportpost = new ReportPcomment();
						Comment pos = commentService.getCommentbyId(strs.getReportedid());
						/* get profile */
						HttpHeaders header = new HttpHeaders();
						header.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
						HttpEntity<WebResponse> getentity = new HttpEntity<WebResponse>(header);
						WebResponse fp = restTemplate.exchange(
								"" + userUrlPath + ":8082/api/profile/" + strs.getProfileid(), HttpMethod.GET,
								getentity, WebResponse.class).getBody();
						reportpost.setProfile(fp.getData());

						if (pos != null) {
							
							reportpost.setPcomment(pos);
							reportpost.setReportobject(pos);
						}
						reportpost.setId(strs.getId());
						reportpost.setCreatedatetime(strs.getCreatedatetime());
						reportpost.setMessage(strs.getMessage());
						reportpost.setProfileid(strs.getProfileid());
						reportpost.setReplymessage(strs.getReplymessage());
						reportpost.setReportedid(strs.getReportedid());
						reportpost.setType(strs.getType());
						addreport.add(reportpost);
					}

					else if (strs.getType().toString().equals("preply")) {
						ReportPreply reportpost = new ReportPreply();
						Reply pos = replyService.getReply(strs.getReportedid());
						/* get profile */
						HttpHeaders header = new HttpHeaders();
						header.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
						HttpEntity<WebResponse> getentity = new HttpEntity<WebResponse>(header);
						WebResponse fp = restTemplate.exchange(
								"" + userUrlPath + ":8082/api/profile/" + strs.getProfileid(), HttpMethod.GET,
								getentity, WebResponse.class).getBody();
						reportpost.setProfile(fp.getData());

						if (pos != null) {
							reportpost.setPreply((pos));
							reportpost.setReportobject(pos);
						}
						reportpost.setId(strs.getId());
						reportpost.setCreatedatetime(strs.getCreatedatetime());
						reportpost.setMessage(strs.getMessage());
						reportpost.setProfileid(strs.getProfileid());
						reportpost.setReplymessage(strs.getReplymessage());
						reportpost.setReportedid(strs.getReportedid());
						reportpost.setType(strs.getType());
						addreport.add(reportpost);
					}
					else if (strs.getType().toString().equals("instants")) {
						ReportInstants reportpost = new ReportInstants();
						
						try {
						HttpHeaders header2 = new HttpHeaders();
						header2.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
						HttpEntity<WebResponse> getentity2 = new HttpEntity<WebResponse>(header2);
						WebResponse fp2 = restTemplate.exchange(
								"" + userUrlPath + ":8086/api/instancepost/getinstancebyid/" + strs.getReportedid(), HttpMethod.GET,
								getentity2, WebResponse.class).getBody();
						reportpost.setInstants(fp2.getData());
						reportpost.setReportobject(fp2.getData());
						}
						catch (Exception e) {
						}
						
						/* get profile */
						HttpHeaders header = new HttpHeaders();
						header.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
						HttpEntity<WebResponse> getentity = new HttpEntity<WebResponse>(header);
						WebResponse fp = restTemplate.exchange(
								"" + userUrlPath + ":8082/api/profile/" + strs.getProfileid(), HttpMethod.GET,
								getentity, WebResponse.class).getBody();
						reportpost.setProfile(fp.getData());

						reportpost.setId(strs.getId());
						reportpost.setCreatedatetime(strs.getCreatedatetime());
						reportpost.setMessage(strs.getMessage());
						reportpost.setProfileid(strs.getProfileid());
						reportpost.setReplymessage(strs.getReplymessage());
						reportpost.setReportedid(strs.getReportedid());
						reportpost.setType(strs.getType());
						addreport.add(reportpost);
					}
					else if (strs.getType().toString().equals("icomment")) {
						ReportIcomment reportpost = new ReportIcomment();
						try {
						HttpHeaders header2 = new HttpHeaders();
						header2.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
						HttpEntity<WebResponse> getentity2 = new HttpEntity<WebResponse>(header2);
						WebResponse fp2 = restTemplate.exchange(
								"" + userUrlPath + ":8086/api/comment/getcommentbyid/" + strs.getReportedid() , HttpMethod.GET,
								getentity2, WebResponse.class).getBody();
						reportpost.setIcomment(fp2.getData());
						reportpost.setReportobject(fp2.getData());
						}
						catch (Exception e) {
						}
						
						/* get profile */
						HttpHeaders header = new HttpHeaders();
						header.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
						HttpEntity<WebResponse> getentity = new HttpEntity<WebResponse>(header);
						WebResponse fp = restTemplate.exchange(
								"" + userUrlPath + ":8082/api/profile/" + strs.getProfileid(), HttpMethod.GET,
								getentity, WebResponse.class).getBody();
						reportpost.setProfile(fp.getData());

						reportpost.setId(strs.getId());
						reportpost.setCreatedatetime(strs.getCreatedatetime());
						reportpost.setMessage(strs.getMessage());
						reportpost.setProfileid(strs.getProfileid());
						reportpost.setReplymessage(strs.getReplymessage());
						reportpost.setReportedid(strs.getReportedid());
						reportpost.setType(strs.getType());
						addreport.add(reportpost);
					}
					else if (strs.getType().toString().equals("ireply")) {
						ReportIreply reportpost = new ReportIreply();
						
						try {
						HttpHeaders header2 = new HttpHeaders();
						header2.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
						HttpEntity<WebResponse> getentity2 = new HttpEntity<WebResponse>(header2);
						WebResponse fp2 = restTemplate.exchange(
								"" + userUrlPath + ":8086/api/instancereply/getreplay/" + strs.getReportedid(), HttpMethod.GET,
								getentity2, WebResponse.class).getBody();
						reportpost.setIreply(fp2.getData());
						reportpost.setReportobject(fp2.getData());
						}
						catch (Exception e) {
						}
						
						/* get profile */
						HttpHeaders header = new HttpHeaders();
						header.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
						HttpEntity<WebResponse> getentity = new HttpEntity<WebResponse>(header);
						WebResponse fp = restTemplate.exchange(
								"" + userUrlPath + ":8082/api/profile/" + strs.getProfileid(), HttpMethod.GET,
								getentity, WebResponse.class).getBody();
						reportpost.setProfile(fp.getData());

						reportpost.setId(strs.getId());
						reportpost.setCreatedatetime(strs.getCreatedatetime());
						reportpost.setMessage(strs.getMessage());
						reportpost.setProfileid(strs.getProfileid());
						reportpost.setReplymessage(strs.getReplymessage());
						reportpost.setReportedid(strs.getReportedid());
						reportpost.setType(strs.getType());
						addreport.add(reportpost);
					}
				}
				
				webResponse.setStatus(true);
				webResponse.setData(addreport);
				webResponse.setMessage(messageSource.getMessage("getreport.get",null,locale));

			} else {
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage("getreport.error",null,locale));
			}

		}

		catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("getreport.add",null,locale) + ex.getMessage());
		}

		return webResponse;
	}

	/**
	 * Lists posts made on the given post, each with counts, author profile and the viewer's like
	 * state. Posts made on another profile are left out, and the rest are returned newest first.
	 * An empty result still sends the empty list as data, with status false.
	 */
	@GetMapping("/getsponser/{postid}/{myprofileid}")
	public WebResponse getAllsponser(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String postid,@PathVariable String myprofileid) {
		WebResponse webResponse = new WebResponse();
		List<Post> getaddpost = new ArrayList<Post>();
		try {
			System.out.println(Inet4Address.getLocalHost().getHostAddress());
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		// getMyPostonpost returns the posts whose parent is postid. The same query drives the
		// count and top-list endpoints below.
		List<Post> profilepost = postService.getMyPostonpost(postid);
		if (profilepost.size() >= 1) {
			for (Post strs : profilepost) {

				List<Likes> getlikes = likeService.getlikePostId(strs.getId());
				strs.setLikecount(getlikes.size());
				List<Comment> getComments = commentService.getCommentPostId(strs.getId());
				strs.setCommentcount(getComments.size());

				HttpHeaders header = new HttpHeaders();
				header.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
				HttpEntity<WebResponse> getentity = new HttpEntity<WebResponse>(header);
				WebResponse fp = restTemplate.exchange(
						"" + userUrlPath + ":8082/api/profile/" + strs.getProfileid(), HttpMethod.GET, getentity,
						WebResponse.class).getBody();

				strs.setProfile(fp.getData());

				// The viewer's like state, from myprofileid.
				Likes likeds = likeService.likechk(myprofileid, strs.getId());
				if (likeds != null) {
					strs.setIsliked(true);
					strs.setLikeid(likeds.getId());
				} else {
					strs.setIsliked(false);
					strs.setLikeid("no");
				}
				// Same trimmed test as the feeds. Only posts without a target profile are listed.
				if (strs.getPostprofileid() != null && !strs.getPostprofileid().isEmpty()
						&& !strs.getPostprofileid().trim().isEmpty()) {
					// posted on another profile, skipped
				} else {
					getaddpost.add(strs);
				}
				
			}
		}

		// Newest first, as in the feeds.
		Comparator<Post> comparators = (c1, c2) -> {
			return Long.valueOf(c1.getCreatedatetime().getTime())
					.compareTo(Long.valueOf(c2.getCreatedatetime().getTime()));
		};
		Collections.sort(getaddpost, comparators.reversed());

		// Unlike most endpoints, the empty list is still set as data.
		if (getaddpost.isEmpty()) {
			webResponse.setStatus(false);
			webResponse.setData(getaddpost);
			webResponse.setMessage(messageSource.getMessage("getsponser.error",null,locale));
			return webResponse;
		} else {
			webResponse.setStatus(true);
			webResponse.setData(getaddpost);
			webResponse.setMessage(messageSource.getMessage("getsponser.get",null,locale));
			return webResponse;
		}
	}
	
	/**
	 * Counts the posts made on the given post without decorating them. Zero gives status false
	 * with data 0 and the topgetsponser.error message.
	 */
	@GetMapping("/getsponsercount/{postid}")
	public WebResponse getAllSponserCount(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String postid) {
		WebResponse webResponse = new WebResponse();
		try {
			System.out.println(Inet4Address.getLocalHost().getHostAddress());
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		
		// No filtering is applied, so the count includes posts made on another profile, which
		// getsponser leaves out.
		List<Post> profilepost = postService.getMyPostonpost(postid);
		if (profilepost.size() >= 1) {

			webResponse.setStatus(true);
			webResponse.setData(profilepost.size());
			webResponse.setMessage(messageSource.getMessage("getsponsercount.get",null,locale));
			return webResponse;
		}
		else {
			webResponse.setStatus(false);
			webResponse.setData(0);
			webResponse.setMessage(messageSource.getMessage("topgetsponser.error",null,locale));
			return webResponse;
			
		}
	}
	
	/**
	 * Uses the same candidate list as getsponser, ordered by the reverse of a SortbyLikes
	 * comparator and cut to at most ten posts.
	 */
	@GetMapping("/topgetsponser/{postid}/{myprofileid}")
	public WebResponse getAlltop(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String postid,@PathVariable String myprofileid) {
		WebResponse webResponse = new WebResponse();
		List<Post> getaddpost = new ArrayList<Post>();
		try {
			System.out.println(Inet4Address.getLocalHost().getHostAddress());
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		// The candidates are decorated exactly as in getsponser, including the viewer's like
		// state.
		List<Post> profilepost = postService.getMyPostonpost(postid);
		if (profilepost.size() >= 1) {
			for (Post strs : profilepost) {

				List<Likes> getlikes = likeService.getlikePostId(strs.getId());
				strs.setLikecount(getlikes.size());
				List<Comment> getComments = commentService.getCommentPostId(strs.getId());
				strs.setCommentcount(getComments.size());

				HttpHeaders header = new HttpHeaders();
				header.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
				HttpEntity<WebResponse> getentity = new HttpEntity<WebResponse>(header);
				WebResponse fp = restTemplate.exchange(
						"" + userUrlPath + ":8082/api/profile/" + strs.getProfileid(), HttpMethod.GET, getentity,
						WebResponse.class).getBody();

				strs.setProfile(fp.getData());

				
				// likecount is set above, before sorting, so the comparator sees counts loaded on
				// this request.
				Likes likeds = likeService.likechk(myprofileid, strs.getId());
				if (likeds != null) {
					strs.setIsliked(true);
					strs.setLikeid(likeds.getId());
				} else {
					strs.setIsliked(false);
					strs.setLikeid("no");
				}
				if (strs.getPostprofileid() != null && !strs.getPostprofileid().isEmpty()
						&& !strs.getPostprofileid().trim().isEmpty()) {
					// posted on another profile, skipped
				} else {
					getaddpost.add(strs);
				}
				
			}
		}

	
		// Empty candidates return status false with no data. This check also keeps get(0) below
		// from failing.
		if (getaddpost.isEmpty()) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("topgetsponser.error",null,locale));
			return webResponse;
		} else {
			webResponse.setStatus(true);
			// reverseOrder makes the post that SortbyLikes ranks highest come first.
			Comparator c = Collections.reverseOrder(new SortbyLikes());
			Collections.sort(getaddpost, c);
			// keep at most the first 10
			List<Post>getaddpostnew = new ArrayList<Post>();
			// Copies up to ten posts. The break fires once i+1 equals the list size, so a list of
			// 4 stops after index 3, while the loop bound stops a list of 25 after index 9.
			for (int i = 0;i<10;i++)
			{getaddpostnew.add(getaddpost.get(i)); 
			int k = i+1;
			if (getaddpost.size()==k) {
				break;
			} }
			webResponse.setData(getaddpostnew);
			webResponse.setMessage(messageSource.getMessage("topgetsponser.top",null,locale));
			return webResponse;
		}
	}
	
	/**
	 * Top-three variant of topgetsponser with no viewer, so no like state is set. It uses the same
	 * reverse SortbyLikes order, capped at three.
	 */
	@GetMapping("/topgetthreesponser1/{postid}")
	public WebResponse getAlltopThree1(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String postid) {
		WebResponse webResponse = new WebResponse();
		List<Post> getaddpost = new ArrayList<Post>();
		try {
			System.out.println(Inet4Address.getLocalHost().getHostAddress());
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		// Same candidate query as the other sponsor endpoints.
		List<Post> profilepost = postService.getMyPostonpost(postid);
		if (profilepost.size() >= 1) {
			for (Post strs : profilepost) {

				List<Likes> getlikes = likeService.getlikePostId(strs.getId());
				strs.setLikecount(getlikes.size());
				List<Comment> getComments = commentService.getCommentPostId(strs.getId());
				strs.setCommentcount(getComments.size());

				HttpHeaders header = new HttpHeaders();
				header.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
				HttpEntity<WebResponse> getentity = new HttpEntity<WebResponse>(header);
				WebResponse fp = restTemplate.exchange(
						"" + userUrlPath + ":8082/api/profile/" + strs.getProfileid(), HttpMethod.GET, getentity,
						WebResponse.class).getBody();

				strs.setProfile(fp.getData());

				if (strs.getPostprofileid() != null && !strs.getPostprofileid().isEmpty()
						&& !strs.getPostprofileid().trim().isEmpty()) {
					// posted on another profile, skipped
				} else {
					getaddpost.add(strs);
				}
				
			}
		}

	
		// An empty candidate list returns status false before any get(i).
		if (getaddpost.isEmpty()) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("topgetsponser.error",null,locale));
			return webResponse;
		} else {
			webResponse.setStatus(true);
			// Same ordering as topgetsponser.
			Comparator c = Collections.reverseOrder(new SortbyLikes());
			Collections.sort(getaddpost, c);
			// keep at most the first 3
			List<Post>getaddpostnew = new ArrayList<Post>();
			// The same early break as the top-ten loop: a list of 2 yields 2 posts, and a list of
			// 7 yields 3.
			for (int i = 0;i<3;i++)
			{getaddpostnew.add(getaddpost.get(i)); 
			int k = i+1;
			if (getaddpost.size()==k) {
				break;
			} }
			webResponse.setData(getaddpostnew);
			webResponse.setMessage(messageSource.getMessage("topgetthreesponser.topthree",null,locale));
			return webResponse;
		}
	}
	
	/**
	 * Stores the posted Tempdata as given. topgetthreesponser reads the record with id "1", so
	 * this data is returned there only when it is saved under that id.
	 */
	@PostMapping("/addtopgetthreesponser")
	public WebResponse createTopgetthreeSponser(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@RequestBody Tempdata posts) {
		
		// Saved before the try, so a service exception here is not turned into the error message.
		Tempdata tempdata = tempService.createTempData(posts);
		WebResponse webResponse = new WebResponse();
		try {
			// A null result gives status false with addtopgetthreesponser.error.
			if (tempdata != null) {
				
					webResponse.setStatus(true);
		
					webResponse.setData(tempdata);
					webResponse.setMessage(messageSource.getMessage("addtopgetthreesponser.add",null,locale));
				} 
			else {
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage("addtopgetthreesponser.error",null,locale));
			}

		}

		catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("addtopgetthreesponser.error",null,locale));
		}

		return webResponse;
	}
	
	/**
	 * Ignores postid and always returns the tempdat field of the Tempdata with id "1". If
	 * getTempDatabyId returns null, getTempdat throws and nothing here catches it.
	 */
	@GetMapping("/topgetthreesponser/{postid}")
	public WebResponse getAlltopThree(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String postid) {
		WebResponse webResponse = new WebResponse();
		Tempdata tempdata = new Tempdata() ;
		tempdata = tempService.getTempDatabyId("1");
			webResponse.setStatus(true);
			// Status is always true, even when tempdat is empty.
			webResponse.setData(tempdata.getTempdat());
			webResponse.setMessage(messageSource.getMessage("topgetthreesponser.topthree",null,locale));
			return webResponse;
		
	}
	
	
	//external posts
	@PostMapping("/addexternalpost")
	public WebResponse createExternalpost(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@RequestBody PostExternaal posts) {

		// Stamps the server time and saves a PostExternaal through its own service. Unlike
		// createPost, no tags, history or notifications are involved.
		Date localdattime = new Date();
		posts.setCreatedatetime(localdattime);

		// Saved before the try, as in createPost.
		PostExternaal post = postExternaalService.createPost(posts);
		
		WebResponse webResponse = new WebResponse();
		try {
			if (post != null) {
				webResponse.setStatus(true);

				webResponse.setData(post);
				webResponse.setMessage(messageSource.getMessage("addexternalpost.add",null,locale));

			} else {
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage("addexternalpost.error",null,locale));
			}

		}

		catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("addexternalpost.error",null,locale) + ex.getMessage());
		}

		return webResponse;
	}
	
	
	
	
	/**
	 * Older paged home feed: a single query loads the posts of the viewer, accepted friends and
	 * followed profiles, then filters them by shareto and relation flags, then reloads and
	 * decorates each surviving post by id. The Pageable asks for postdatetime descending, but the
	 * ids are gathered in a HashSet, so the returned order follows set iteration, not time.
	 */
	@Deprecated
	@GetMapping("/homepostpage/{profileId}")
	public WebResponse getAllPostHome(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileId, @RequestParam int page,
			@RequestParam int size) {

		WebResponse webResponse = new WebResponse();
		// PageRequest.of counts pages from 0 and throws IllegalArgumentException for a negative
		// page or a size below 1.
		Pageable pageable = PageRequest.of(page, size, Sort.by("postdatetime").descending());

		// Holding ids in a set means a post returned twice by the query is kept once.
		Set<String> getAddPost = new HashSet<String>();
		List<Post> getPostsAll = new ArrayList<Post>();

		/** get all friends here */
		Iterable<Friends> listOfFriends = friendsService.getFriendsProfileId(profileId, "Accepted");
		// Collects the profile ids whose posts the query should return.
		List<String> getFriendlist = new ArrayList<String>();

		for (Friends friends : listOfFriends) {
			getFriendlist.add(friends.getFriendprofileid());
		}

		// Following user friends
		List<Follow> allFollowers = followService.getFollowingList(profileId);
		Iterable<Follow> getfolle = allFollowers;
		if (!allFollowers.isEmpty()) {
			for (Follow stfollow : getfolle) {
				getFriendlist.add(stfollow.getFollowerprofileid());
			}
		}
		
		// The viewer's own id is added so their posts come back from the same query.
		getFriendlist.add(profileId);
		
		// The page is applied to the combined query before filtering, so a page can return fewer
		// than size posts once restricted ones are dropped.
		List<Post> listOfPosts = postService.getMyPostWithAllPost(getFriendlist, pageable);
		
		// One try covers the whole filtering loop. An exception, such as a null shareto, ends
		// filtering but keeps the ids gathered so far.
		try {
		Iterable<Post> getpost = listOfPosts;
		for (Post eachPost : getpost) {
			// Unlike homeposts, every relation case below checks getf for null and the flag for
			// null, so a missing relation only makes that case fail.
			Friends getf = friendsService.getrequest(eachPost.getProfileid(), profileId);
			String getshare = eachPost.getShareto();
			// Without a trim, so an all-space postprofileid also skips the post.
			if (eachPost.getPostprofileid() != null && !eachPost.getPostprofileid().isEmpty()) {
				// posted on another profile, skipped
			} 
			else if (getshare.equalsIgnoreCase("Classmate") && getf != null && null != (getf.getClassment()) && getf.getClassment()) {
				getAddPost.add(eachPost.getId());
			}

			else if (getshare.equalsIgnoreCase("Relative") && getf != null && null != (getf.getRelative()) && getf.getRelative()) {
				getAddPost.add(eachPost.getId());
			}

			else if (getshare.equalsIgnoreCase("Colleague") && getf != null && null != (getf.getCollgues()) && getf.getCollgues()) {
				getAddPost.add(eachPost.getId());
			}
			else if (getshare.equalsIgnoreCase("Friend") && getf != null) {
				// Friend posts need a relation record here, unlike homeposts, which only reads
				// friends' posts.
				getAddPost.add(eachPost.getId());
			}
			else if (getshare.equalsIgnoreCase("Party") && getf != null && null != (getf.getParty()) && getf.getParty()) {
				getAddPost.add(eachPost.getId());
			}

			else if (getshare.equalsIgnoreCase("Org") && getf != null && null != (getf.getOrg()) && getf.getOrg()) {
				getAddPost.add(eachPost.getId());
			}

			else if (getshare.equalsIgnoreCase("Public") || profileId.equals(eachPost.getProfileid())) {
				// The final case keeps Public posts and any post whose author is the viewer,
				// whatever its shareto. Because it comes last, the viewer's own Classmate post
				// with no matching flag still reaches it.
				getAddPost.add(eachPost.getId());

			}
		}

		}
		catch (Exception e) {

		}
		// Each kept id is loaded again and decorated. Each post has its own try, so a failure
		// drops only that post.
		for (String postId : getAddPost) {
			try {
			// If getPostbyId returns null, the setLikecount call throws and the post is dropped.
			Post post = postService.getPostbyId(postId);

			List<Likes> getlikes = likeService.getlikePostId(postId);
			post.setLikecount(getlikes.size());
			List<Comment> getComments = commentService.getCommentPostId(postId);
			post.setCommentcount(getComments.size());

			HttpHeaders headerss = new HttpHeaders();
			headerss.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
			HttpEntity<WebResponse> getentity = new HttpEntity<WebResponse>(headerss);
			WebResponse fp = restTemplate.exchange(
					"" + userUrlPath + ":8082/api/profile/" + post.getProfileid(), HttpMethod.GET, getentity,
					WebResponse.class).getBody();

			post.setProfile(fp.getData());
//			Sponser post details here 
			if ((post.getPostonpost() != null) && !post.getPostonpost().isEmpty()) {

				// Copies the parent's delete, active and sponsoredeventtype, as in getposts.
				Post pos = postService.getPostbyId(post.getPostonpost());
				post.setDelete(pos.getDelete());
				post.setActive(pos.getActive());
				post.setSponsoredeventtype(pos.getSponsoredeventtype());
			}
			
			// The viewer's like state.
			Likes likeds = likeService.likechk(profileId, post.getId());
			if (likeds != null) {
				post.setIsliked(true);
				post.setLikeid(likeds.getId());
			} else {
				post.setIsliked(false);
				post.setLikeid("no");
			}

			// Posts are added in the iteration order of getAddPost.
			getPostsAll.add(post);
		}
			catch (Exception e) {

			}
		}
		
		// An empty result still sends the empty list as data, with status false.
		if (getPostsAll.isEmpty()) {
			webResponse.setStatus(false);
			webResponse.setData(getPostsAll);
			webResponse.setMessage(messageSource.getMessage("homepostpage.error",null,locale));
			return webResponse;
		} else {
			webResponse.setStatus(true);
			webResponse.setData(getPostsAll);
			webResponse.setMessage(messageSource.getMessage("homepostpage.getall",null,locale));
			return webResponse;
		}
	}
	@GetMapping("/hello")
	public String testAPI() {
		// Fixed text with no service calls.
		return "Hello";
	}
	
	//Search bar for post
		@GetMapping("/searcposttag/{profileid}/{tag}")
		public WebResponse searchPostsByTag(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable  String profileid,@PathVariable String tag) {

			// Lists posts from getPostbyTag, decorated like the profile listings with the viewer's
			// like state, and filtered by shareto much like the home feed. ans tracks ids already
			// added.
			WebResponse webResponse = new WebResponse();
			
			try {
				// The tag text goes to the service unchanged; the lookup decides how it matches.
				List<Post> post = postService.getPostbyTag(tag);
					// No matching posts gives status false with searcposttag.nopost.
					if (post.size() >= 1) {
						Iterable<Post> getpost = post;
						List<Post> getaddcount = new ArrayList<Post>();
						
						// Shared by all share cases below, so each restricted case adds an id at
						// most once.
						ArrayList<String> ans = new ArrayList<String>();
						
						for (Post strs : getpost) {
							
							List<Likes> getlikes = likeService.getlikePostId(strs.getId());
							strs.setLikecount(getlikes.size());
							List<Comment> getComments = commentService.getCommentPostId(strs.getId());
							strs.setCommentcount(getComments.size());
							HttpHeaders headers = new HttpHeaders();
							headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
							HttpEntity<WebResponse> entity = new HttpEntity<WebResponse>(headers);
							WebResponse f = restTemplate.exchange(
									"" + userUrlPath + ":8082/api/profile/" + strs.getProfileid(), HttpMethod.GET, entity,
									WebResponse.class).getBody();
							strs.setProfile(f.getData());
							
							
							/* sponser post details here */
							if ((strs.getPostonpost() != null) && !strs.getPostonpost().isEmpty()) {

								Post pos = postService.getPostbyId(strs.getPostonpost());
								strs.setDelete(pos.getDelete());
								strs.setActive(pos.getActive());
								strs.setSponsoredeventtype(pos.getSponsoredeventtype());

							}

							
							// The viewer's profileid, so isliked describes the searcher.
							Likes likeds = likeService.likechk(profileid, strs.getId());
							if (likeds != null) {
								strs.setIsliked(true);
								strs.setLikeid(likeds.getId());
							} else {
								strs.setIsliked(false);
								strs.setLikeid("no");
							}
							// A null shareto throws here, and the single outer catch turns the
							// whole search into searcposttag.error.
							String getshare = strs.getShareto().toString();
							// A post made on another profile is skipped before the relation record
							// is fetched, saving that call.
							if (strs.getPostprofileid() != null && !strs.getPostprofileid().isEmpty()
									&& !strs.getPostprofileid().isEmpty()) {
								// posted on another profile, skipped
							} 
							else 
							{
								// Author first, viewer second, as in homeposts.
								Friends getf =friendsService.getrequest(strs.getProfileid(), profileid);
								
								// Public posts are kept only when viptype is not 0. The relation
								// cases below each require a non-null record, a non-null flag set
								// to true, and an id not yet added.
								if (getshare.equalsIgnoreCase("Public") && !ans.contains(strs.getId()) && strs.getViptype()!=0) {
									ans.add(strs.getId());
									getaddcount.add(strs);		
								}
								else if (getshare.equalsIgnoreCase("Classmate") && getf != null && null != getf.getClassment() && getf.getClassment() && !ans.contains(strs.getId())) 
								{
									ans.add(strs.getId());
									getaddcount.add(strs);
								}
								else if (getshare.equalsIgnoreCase("Relative") && getf != null && null != getf.getRelative() && getf.getRelative() && !ans.contains(strs.getId())) 
								{
									ans.add(strs.getId());
									getaddcount.add(strs);
								}
								else if (getshare.equalsIgnoreCase("Party") && getf != null && (null!=getf.getParty()) && getf.getParty() && !ans.contains(strs.getId())) 
								{
									ans.add(strs.getId());
									getaddcount.add(strs);
								}
								else if (getshare.equalsIgnoreCase("Org") && getf != null && (null!=getf.getOrg())  && getf.getOrg() && !ans.contains(strs.getId())) 
								{
									ans.add(strs.getId());
									getaddcount.add(strs);
								}
								else if (getshare.equalsIgnoreCase("Colleague") && getf != null && null != getf.getCollgues() && getf.getCollgues() && !ans.contains(strs.getId())) 
								{
									ans.add(strs.getId());
									getaddcount.add(strs);
								} 
								else if (getshare.equalsIgnoreCase("Friend")) 
								{
									// The Friend case checks neither the relation record nor ans.
									ans.add(strs.getId());
									getaddcount.add(strs);
								}
								
							}
							

						}

						// Status is true whenever posts matched the tag, even if the filter left
						// none.
						webResponse.setStatus(true);
						webResponse.setData(getaddcount);
						webResponse.setMessage(messageSource.getMessage("searcposttag.search",null,locale));
					}
					else {
						webResponse.setStatus(false);
						webResponse.setMessage(messageSource.getMessage("searcposttag.nopost",null,locale));
					}

				

			} 

			catch (Exception ex) {
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage("searcposttag.error",null,locale));
			}

			return webResponse;
		}
		
		/**
		 * Builds a Taginfo for the first tag from findByTagdata: the follower total and the
		 * viewer's follow state from the tag-follow service on port 8085, and the number of posts
		 * found for the tag text. If no tag matches, it returns status false with taginfo.error.
		 */
		@GetMapping("/taginfo/{myprofileid}/{tag}")
		public WebResponse getTaginfo(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String myprofileid,@PathVariable String tag) {
			WebResponse webResponse = new WebResponse();
			
			Taginfo taginfo = new Taginfo();

			// Only element 0 is used when several tags match.
			List<Tags> gettag = tagService.findByTagdata(tag);
			if (gettag.size() >= 1) {

				Tags tags  = gettag.get(0); 
				taginfo.setTags(tags);

				try {
					
					// Only RestClientException is caught around these remote calls, so the data
					// conversions below can still throw out of the method.
					HttpHeaders headers = new HttpHeaders();
					headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
					HttpEntity<WebResponse> entity = new HttpEntity<WebResponse>(headers);
					WebResponse f = restTemplate.exchange(
							"" + userUrlPath + ":8085/api/followtag/totalfollowers/"+tags.getId(), HttpMethod.GET, entity,
							WebResponse.class).getBody();
					// The total arrives as text in data. "42" becomes 42. A non-numeric value
					// throws NumberFormatException, and a non-String value throws
					// ClassCastException.
					long totaluser = Long.parseLong((String) f.getData());

					taginfo.setTotaluser(totaluser);
					
				} catch (RestClientException e) {
					e.printStackTrace();
				}
				
				try {
					HttpHeaders headers = new HttpHeaders();
					headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
					HttpEntity<WebResponse> entity = new HttpEntity<WebResponse>(headers);
					WebResponse f = restTemplate.exchange(
							"" + userUrlPath + ":8085/api/followtag/followyesnostatus/"+myprofileid+"/"+tags.getId(), HttpMethod.GET, entity,
							WebResponse.class).getBody();
				// Unboxing a null data value throws NullPointerException, which the
				// RestClientException catch does not cover.
				boolean followyesno = (Boolean) f.getData();
					taginfo.setFollowing(followyesno);

				} catch (RestClientException e) {
					e.printStackTrace();
				}
				
				try {
					
				// totalpost is the size of the same list that searcposttag filters, so it counts
				// posts before any share filtering.
				List<Post> post = postService.getPostbyTag(tags.getTag());

				taginfo.setTotalpost(post.size());
				
					webResponse.setStatus(true);
					webResponse.setData(taginfo);
					webResponse.setMessage(messageSource.getMessage("post Successfully Fetched!",null,locale));
				} 
				
				catch (Exception e) {
					
				}
				
				// data and the taginfo.getpost message are set again here, replacing the message
				// set above. Status is set only inside the post-count try.
				webResponse.setData(taginfo);
			webResponse.setMessage(messageSource.getMessage("taginfo.getpost",null,locale));
		
			}
			else {
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage("taginfo.error",null,locale));
			}
			return webResponse;
		}
		
		/**
		 * Loads sponsored posts from getSponerdpost and decorates each as getposts does, but
		 * returns only the first one. It is wrapped in a Postparticipant with the number of posts
		 * made on it.
		 */
		@GetMapping("/getspost")
		public WebResponse getAllSPost(@RequestHeader(name = "Accept-Language", required = false) Locale locale) {

			WebResponse webResponse = new WebResponse();
			// Fetched before the try, so a service failure here reaches the framework.
			List<Post> post = postService.getSponerdpost();
			try {
				System.out.println(Inet4Address.getLocalHost().getHostAddress());
			} catch (UnknownHostException e) {
				e.printStackTrace();
			}
			try {

				// No sponsored posts gives status false with getspost.error.
				if (post.size() >= 1) {
					Iterable<Post> getpost = post;
					List<Post> getaddcount = new ArrayList<Post>();
					long totalParticipant = 0;
					for (Post strs : getpost) {

						List<Likes> getlikes = likeService.getlikePostId(strs.getId());
						strs.setLikecount(getlikes.size());
						List<Comment> getComments = commentService.getCommentPostId(strs.getId());
						strs.setCommentcount(getComments.size());
						HttpHeaders headers = new HttpHeaders();
						headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
						HttpEntity<WebResponse> entity = new HttpEntity<WebResponse>(headers);
						WebResponse f = restTemplate.exchange(
								"" + userUrlPath + ":8082/api/profile/" + strs.getProfileid(), HttpMethod.GET, entity,
								WebResponse.class).getBody();
						strs.setProfile(f.getData());

						/* sponser post details here */
						if ((strs.getPostonpost() != null) && !strs.getPostonpost().isEmpty()) {

							// Parent flags are copied as in getposts. A null parent throws and the
							// whole response becomes an error.
							Post pos = postService.getPostbyId(strs.getPostonpost());
							strs.setDelete(pos.getDelete());
							strs.setActive(pos.getActive());
							strs.setSponsoredeventtype(pos.getSponsoredeventtype());
							totalParticipant++;
						}

						
						Likes likeds = likeService.likechk(strs.getProfileid(), strs.getId());
						if (likeds != null) {
							strs.setIsliked(true);
							strs.setLikeid(likeds.getId());
						} else {
							strs.setIsliked(false);
							strs.setLikeid("no");
						}
						/* Get Post profile datails */
						if (strs.getPostprofileid() != null && !strs.getPostprofileid().isEmpty()
								&& !strs.getPostprofileid().trim().isEmpty()) {
							HttpHeaders headerss = new HttpHeaders();
							headerss.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
							HttpEntity<WebResponse> entitys = new HttpEntity<WebResponse>(headerss);
							WebResponse getf = restTemplate.exchange(
									"" + userUrlPath + ":8082/api/profile/" + strs.getPostprofileid(), HttpMethod.GET,
									entitys, WebResponse.class).getBody();
							strs.setPostprofile(getf.getData());
							getaddcount.add(strs);
						} else {
							getaddcount.add(strs);
						}
						
						if ((strs.getPostonpost() != null) && !strs.getPostonpost().isEmpty()) {
							if (strs.getPostonpost().trim().isEmpty()) {

							}
						}
					}

					// Status is set before building the participant data. An exception after this
					// point is reset to false by the catch.
					webResponse.setStatus(true);
					
					// only the first sponsored post is returned, with its participant count
					Postparticipant postparticipant=new Postparticipant();
					// The size check above ensures index 0 exists, and it is the first post in the
					// service's order because this list is not sorted.
					postparticipant.setPostdata(getaddcount.get(0));
					// total_participant_count is the size of getMyPostonpost for that post's id.
					// For example, 4 posts made on it give 4.
					List<Post> profilepost = postService.getMyPostonpost(getaddcount.get(0).getId());
					postparticipant.setTotal_participant_count(profilepost.size());
				
					webResponse.setData(postparticipant);
					webResponse.setMessage(messageSource.getMessage("getspost.getall",null,locale));
				} else {
					webResponse.setStatus(false);
					webResponse.setMessage(messageSource.getMessage("getspost.error",null,locale));
				}

			}

			catch (Exception ex) {
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage("getspost.error",null,locale) + ex.getMessage());
			}

			return webResponse;
		}
		
		/**
		 * Saves all of a profile's posts from getMyOnlyPost into a DeletePost keyed by the
		 * profileid, then deletes them only when the returned snapshot lists as many posts as were
		 * read. A profile with no posts gets a response with neither status nor message set.
		 */
		@GetMapping("/admin/deactivate/{profileid}")
		public WebResponse deactivateAccount(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileid) {

			WebResponse webResponse = new WebResponse();
			try {
				// Only posts from getMyOnlyPost are included in the snapshot.
				List<Post> getPost = postService.getMyOnlyPost(profileid);
				if (getPost.size()>0) {
				webResponse.setStatus(true);
				DeletePost deletepro = new DeletePost();
				deletepro.setId(profileid);
				deletepro.setPost(getPost);
				// The snapshot is stored before anything is deleted, so activate can restore from
				// it.
				DeletePost deleteprofile = deletePostService.createDeletePost(deletepro);
				// Equal sizes are the only check before deleteAllPostbyProfileid runs on the
				// snapshot's list. A mismatch leaves the posts in place while the response still
				// reports post.deactivate.
				if (deleteprofile.getPost().size()==getPost.size()) {
					postService.deleteAllPostbyProfileid(deleteprofile.getPost());
				}
				// The same message key is used on success and in the catch. Only status tells the
				// two apart.
				webResponse.setMessage(messageSource.getMessage("post.deactivate",null,locale));
				}
				
			}
			 catch (Exception ex) {
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage("post.deactivate",null,locale));
			}
			
			return webResponse;
		}
		/**
		 * Reverses deactivation: reads the DeletePost stored under profileid, saves its posts back
		 * with createPostAll, and deletes the snapshot only when the saved list has as many posts
		 * as the snapshot. If getPostbyId returns null, getPost throws and the catch answers
		 * status false.
		 */
		@GetMapping("/admin/activate/{profileid}")
		public WebResponse activateAccount(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileid) {

			WebResponse webResponse = new WebResponse();
			try {
				// The snapshot id is the profileid, matching how deactivate stores it.
				DeletePost getProfile= deletePostService.getPostbyId(profileid);
				List<Post> getpost = getProfile.getPost();
				if (getpost.size()>0) {
				webResponse.setStatus(true);
				// Posts are saved again as stored in the snapshot, including their ids and
				// createdatetime.
				List<Post> cpost =postService.createPostAll(getpost);
				// If the sizes differ, the snapshot is kept, so activate can be called again.
				if (cpost.size()==getProfile.getPost().size()) {
					System.out.println(deletePostService.deleteProfileByid(profileid));
				}
				// post.activate is the message on both success and failure. Only status differs.
				webResponse.setMessage(messageSource.getMessage("post.activate",null,locale));
				}
				
			}
			 catch (Exception ex) {
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage("post.activate",null,locale));
			}
			
			return webResponse;
		}
}
