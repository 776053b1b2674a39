/*
 * Serves the REST endpoints for posts under /api/instancepost: creating, updating and deleting
 * posts, building feeds, searching, listing a profile's media, storing a profile's category
 * choice, and archiving or restoring all of a profile's posts. Data comes through the injected
 * services. Several endpoints then decorate each post with a like count, a comment count, the
 * viewer's like state and owner profile data, which is fetched over HTTP from another service
 * reached through userUrlPath. Each response except the two bare-list endpoints is a WebResponse
 * whose status, data and localized message come from MessageSource, using the Accept-Language
 * header. The feed endpoints share one pipeline: gather candidate posts from several sources,
 * enrich every candidate, then keep only the first post seen for each id.
 */
package com.melridor.controller;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melridor.entity.DeleteInstPost;
import com.melridor.entity.Friends;
import com.melridor.entity.Instcomment;
import com.melridor.entity.Instlikes;
import com.melridor.entity.Instpost;
import com.melridor.entity.Tags;
import com.melridor.entity.Videocat;
import com.melridor.service.CommentService;
import com.melridor.service.DeletePostService;
import com.melridor.service.FollowService;
import com.melridor.service.FriendService;
import com.melridor.service.LikeService;
import com.melridor.service.PostService;
import com.melridor.service.TagService;
import com.melridor.service.VideocatService;

import java.net.Inet4Address;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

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
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.client.RestTemplate;

@RestController
@RequestMapping("/api/instancepost")
public class PostController {
	
	/**
	 * Base address of the other services. Each outbound call appends a port and a path directly
	 * after it, for example ":8082/api/profile/{profileid}" for owner profiles,
	 * ":8085/api/friend/..." for friend calls and ":8083/api/post/..." for the remote delete. The
	 * configured value therefore has to end before the port, with no port or trailing slash of its
	 * own.
	 */
	@Value("${userUrl.path}")
	private String userUrlPath;
	
	@Autowired
	PostService postService;
	
	/**
	 * One RestTemplate is shared by every outbound call. Each exchange is synchronous, so an
	 * endpoint that enriches n posts waits on n profile requests in sequence.
	 */
	@Autowired
	RestTemplate restTemplate;
	
	/**
	 * Used only by getAllWithPagination, to turn the untyped data field of a remote WebResponse
	 * into a typed List<Friends>.
	 */
	@Autowired
	ObjectMapper objectMapper;
	
	@Autowired
	LikeService likeService;
	
	@Autowired
	CommentService commentService;
	
	@Autowired
	VideocatService videocatService;
	
	/**
	 * Friend rows looked up here by status string, either "Send" or "Accepted", decide which other
	 * profiles' posts enter the feeds.
	 */
	@Autowired
	FriendService friendsService;
	
	@Autowired
	FollowService followService;
	
	@Autowired
	TagService tagService;
	
	/**
	 * Every response message is resolved here with the request Locale. A code that has no entry
	 * makes getMessage throw NoSuchMessageException.
	 */
	@Autowired
	private MessageSource messageSource;
	
	/**
	 * Holds archived copies of a profile's posts under the profile id, written by
	 * deactivateAccount and read back and removed by activateAccount.
	 */
	@Autowired
	DeletePostService deletePostService;
	
	/**
	 * Stamps the post with the server time, registers tags that are not yet known, saves the post,
	 * and then asks the friend service to notify all friends. The response reflects only the save;
	 * tag and notification failures are printed and otherwise ignored.
	 */
	@PostMapping(value = "/add")
	public com.melridor.entity.WebResponse createPost(@RequestHeader(name = "Accept-Language", required = false) Locale locale,  
			@RequestBody Instpost posts)
	{

		Date localdattime = new Date();  
		// Any createdatetime sent in the request body is replaced, so the stored time is always
		// the server clock at the moment of the request.
		posts.setCreatedatetime(localdattime);
		 
		   // register every "@"-separated tag that does not exist yet
		   if(posts.getUtag() != null) {
			   // The tag string is split on "@", so "sun@sea" yields the parts "sun" and "sea",
			   // and each part is checked on its own.
			   String[] parts = posts.getUtag().split("@"); 
				 // This try wraps the whole loop, so an exception on one tag skips every tag after
				 // it, while the post itself is still saved below.
				 try {
					 for (String part : parts) {
						Tags tagsdata =  new Tags();
						// A new Tags row is built and saved only when getTag finds no existing
						// entry for the part. The new row records the posting profile as its
						// profileid.
						List<Tags> tags = tagService.getTag(part);
						   if(tags.isEmpty() == true) {  
						   tagsdata.setProfileid(posts.getProfileid());
						   tagsdata.setTag(part);
						   tagService.createTag(tagsdata);
						   }
					}
			 }catch(Exception e) {
				 			e.printStackTrace();
				 }
				
		   }

		    
	    	 // The save is called outside the following try, so an exception thrown here leaves
	    	 // the method instead of becoming a status-false response.
	    	 Instpost post = postService.createPost(posts);
		com.melridor.entity.WebResponse webResponse = new com.melridor.entity.WebResponse();
		try {
			if(post != null) 
			{
				webResponse.setStatus(true);
				webResponse.setData(post);
				webResponse.setMessage(messageSource.getMessage("instancepost.add",null,locale));
			}
			else 
			{
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage("instancepost.error",null,locale));
			}
		}catch(Exception ex) 
		{
			webResponse.setStatus(false);
			// The failure message is the localized text with the exception message appended
			// directly, with no separator between them.
			webResponse.setMessage(messageSource.getMessage("instancepost.error",null,locale)+ex.getMessage());
		}	
		// The notification runs after the response is built, whatever the save returned, even when
		// post is null. Its reply body is discarded and any failure is only printed. The URL is
		// built from the request object's profile id and id, followed by the fixed segment "kiks".
		try {
			HttpHeaders header = new HttpHeaders();
			header.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
			HttpEntity<com.melridor.entity.WebResponse> entity = new HttpEntity<com.melridor.entity.WebResponse>(header);
				      restTemplate.exchange(userUrlPath+":8085/api/friend/sendnotification/allfriends/"+posts.getProfileid()+"/"+posts.getId()+"/kiks", HttpMethod.GET, entity, com.melridor.entity.WebResponse.class).getBody();
				
		}catch(Exception e) {
			e.printStackTrace();
		}
		return webResponse;
	}
	
	
	
	/**
	 * Returns one post decorated for the viewer profileid. The like and comment counts are the
	 * sizes of the lists the services return. Unlike the feed endpoints, it does not fetch the
	 * owner's profile.
	 */
	@GetMapping(value = "/getbyid/{profileid}/{id}")
	public com.melridor.entity.WebResponse getPostbyId(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @PathVariable String profileid,@PathVariable String id)
	{
		// The lookup runs outside the try, so an exception here propagates, while a null result
		// gives a status-false response.
		Instpost pos =  postService.getPostbyId(id);
		com.melridor.entity.WebResponse webResponse = new com.melridor.entity.WebResponse();
		
		try {
			if(pos != null) 
			{
				List<Instlikes> getlikes = likeService.getlikePostId(pos.getId());
				pos.setLikecount(getlikes.size());
				
				List<Instcomment> getComments = commentService.getCommentPostId(pos.getId());
				pos.setCommentcount(getComments.size());
				
				// likechks returns the viewer's like record for this post, or null. When a record
				// exists its id is copied into likeid; otherwise likeid holds the marker "no" and
				// isliked is false.
				Instlikes likeds = likeService.likechks(profileid,pos.getId());
				if(likeds != null) {
					pos.setIsliked(true);
					pos.setLikeid(likeds.getId());
					}else {
						pos.setIsliked(false);
						pos.setLikeid("no");
					}
		
				webResponse.setStatus(true);
				webResponse.setData(pos);
				webResponse.setMessage(messageSource.getMessage("getpostsall.list",null,locale));
			}
			else 
			{
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage("getpostsall.error",null,locale));
			}
		}catch(Exception ex) 
		{
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("getpostsall.error",null,locale)+ex.getMessage());
		}
		
		
		return webResponse;
	}
	
	/**
	 * Returns one post together with its owner's profile data from the profile service. No counts
	 * or like state are added.
	 */
	@GetMapping(value = "/getinstancebyid/{id}")
	public com.melridor.entity.WebResponse getinstancebyId(@RequestHeader(name = "Accept-Language", required = false) Locale locale, 
			@PathVariable String id)
	{
		Instpost pos =  postService.getPostbyId(id);
		com.melridor.entity.WebResponse webResponse = new com.melridor.entity.WebResponse();
		try {
		       // Prints this host's IPv4 address to standard output on every call. An
		       // UnknownHostException is printed and the request carries on.
		       System.out.println(Inet4Address.getLocalHost().getHostAddress());
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		
		try 
		{
			if(pos != null) 
			{  
				  HttpHeaders headers = new HttpHeaders(); 
				  headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
				  HttpEntity<com.melridor.entity.WebResponse> entity = new
				 HttpEntity<com.melridor.entity.WebResponse>(headers);
				  
				  // One GET goes to the profile service per call. A null body makes getData throw,
				  // and the catch below turns that into a status-false response with the exception
				  // text appended.
				  com.melridor.entity.WebResponse profileResponse =
				  restTemplate.exchange(userUrlPath+":8082/api/profile/"+pos.getProfileid(), HttpMethod.GET,
				  entity, com.melridor.entity.WebResponse.class).getBody();
				  // The profile is stored as whatever untyped object the profile service put in
				  // its data field.
				  pos.setProfile(profileResponse.getData());
				 
				
				
				webResponse.setStatus(true);
				webResponse.setData(pos);
				webResponse.setMessage(messageSource.getMessage("getpostsall.list",null,locale));
				
				
			}
			else 
			{
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage("getpostsall.error",null,locale));
			}
		}catch(Exception ex) 
		{
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("getpostsall.error",null,locale)+ex.getMessage());
		}
		 
		return webResponse;
	}
	
	
	/**
	 * Builds the viewer's feed in random order. Own posts and the posts of profiles in "Send"
	 * friend rows are always included. When the viewer's categories contain "0", every post from
	 * getAllPost is added; otherwise accepted friends' posts and posts in the chosen categories
	 * are added. All candidates are then enriched and deduplicated by id, and the last own post
	 * may be appended once more at the end.
	 */
	@GetMapping(value = "/getposts/{profileid}")
	public com.melridor.entity.WebResponse getAllPost(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @PathVariable String profileid)
	{
		com.melridor.entity.WebResponse webResponse = new com.melridor.entity.WebResponse();
		
		// The time is taken once, at the start, and reused further down to measure the age of the
		// last own post, so that age is counted from the start of the request.
		Date localdattime = new Date();  
		List<Instpost> post =  new ArrayList<Instpost>();
		
		// Own posts are kept in their own list as well, because the age check further down reads
		// its last element.
		List<Instpost> getmypost = postService.getMyPost(profileid);
		
		if(getmypost.size() >= 1) {
		post.addAll(getmypost);
		}
		
		// Posts from profiles in "Send" rows join the feed whatever the category setting is.
		List<Friends> getfriendsssend = friendsService.getFriendsProfileid(profileid,"Send");
		
		 
		 for (Friends friend : getfriendsssend) {
		 List<Instpost> posts = postService.getMyPost(friend.getFriendprofileid()); 
		 for(Instpost instPost : posts) { 
			 post.add(instPost); } 
		  }
		 
		// Accepted friends are used only when the category list does not contain "0".
		List<Friends> getfriendss = friendsService.getFriendsProfileid(profileid,"Accepted");
		
		 
		Videocat videocat =videocatService.getMyVideocat(profileid);
		
		// category "0" selects all posts instead of friends' and category posts
		List<String> categories = videocat == null || videocat.getCategory() == null ? new ArrayList<String>() : videocat.getCategory();
		// A profile with no Videocat record, or with a null category list, gets an empty list.
		// That list never contains "0", so the profile takes the accepted-friends branch and
		// getMyPostwithcat receives an empty list.
		String videocatToFind = "0";
		boolean valueExists = categories.contains(videocatToFind);
		
		if(valueExists) {
			// The result of getAllPost is added on top of the own and "Send" posts already
			// collected. Any post present in both lists appears twice until the deduplication loop
			// below.
			List<Instpost> allpost = postService.getAllPost(profileid); 
			post.addAll(allpost);
		}
		else {
		  
			for(Friends friend : getfriendss) {
		  List<Instpost> posts = postService.getMyPost(friend.getFriendprofileid());
		  for(Instpost instPost : posts) { 
			  post.add(instPost); }
		  }
			
			  List<Instpost> catpost =  postService.getMyPostwithcat(categories);
			  post.addAll(catpost);
		}
		 // The shuffle makes the feed order random on each request. Because deduplication runs
		 // afterwards, which copy of a repeated id comes first, and so its position in the feed,
		 // is also random.
		 Collections.shuffle(post);
	       try {
			       System.out.println(Inet4Address.getLocalHost().getHostAddress());
			} catch (UnknownHostException e) {
				e.printStackTrace();
			}
		
		try 
		{ 
			// An empty candidate list gives status false with the error message, rather than a
			// successful response with an empty list.
			if(post.size() >= 1) 
			{ 
		     List<Instpost> result = new ArrayList<Instpost>();
		     // seenIds is a list, so each contains call scans it from the start. For n candidates
		     // this costs about n²/2 string comparisons.
		     ArrayList<String> seenIds = new ArrayList<>();

     			 // Every candidate is enriched before the id check, repeated ones included, so a
     			 // post that appears three times costs three rounds of like, comment and profile
     			 // calls.
     			 for(Instpost instPost : post) { 
     				List<Instlikes> getlikes = likeService.getlikePostId(instPost.getId());
     			     instPost.setLikecount(getlikes.size());
     			     
     			     List<Instcomment> getComments = commentService.getCommentPostId(instPost.getId());
     				 instPost.setCommentcount(getComments.size());
     				 
     				 // Like state is looked up for the viewer profileid, not for the post's owner.
     				 Instlikes likeds = likeService.likechks(profileid,instPost.getId());
     				 if(likeds != null) {
     				 instPost.setIsliked(true);
     				 instPost.setLikeid(likeds.getId()); 
     				 }else { 
     				 instPost.setIsliked(false);
     				 instPost.setLikeid("no"); 
     				 }
     				 
     				 HttpHeaders headers = new HttpHeaders();
     				 headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
     				 HttpEntity<com.melridor.entity.WebResponse> entity = new
     				 HttpEntity<com.melridor.entity.WebResponse>(headers);
     				 
     				 // One profile request is made per candidate post. Any failure or null body
     				 // jumps to the catch, and the whole feed becomes a status-false response with
     				 // no partial data.
     				 com.melridor.entity.WebResponse profileResponse =
     				 restTemplate.exchange(userUrlPath+":8082/api/profile/"+instPost.getProfileid(),
     				 HttpMethod.GET, entity, com.melridor.entity.WebResponse.class).getBody();
     				 instPost.setProfile(profileResponse.getData());
     				 // Only the first occurrence of each id is kept. For example, ids A, B, A in
     				 // shuffled order give a result of A, B.
     				 if (!seenIds.contains(instPost.getId())) {
     				       seenIds.add(instPost.getId());
     				       result.add(instPost);
     				 }
     			 }
     			webResponse.setStatus(true);
     			// append the last own post again when its age in whole minutes is at most one
     			int getsize = getmypost.size();
     			if(getsize >= 1) {
     				
     				// This is the last element of getmypost, in whatever order getMyPost returns
     				// the posts.
     				Instpost instPost = getmypost.get(getsize-1);
     			long diff = localdattime.getTime() - instPost.getCreatedatetime().getTime();
     			// toMinutes truncates, so an age of 119,999 ms counts as 1 minute and passes the
     			// test, while 120,000 ms counts as 2 and fails. A createdatetime in the future
     			// gives a negative age, which also passes.
     			long diffMinutes = TimeUnit.MILLISECONDS.toMinutes(diff);  
     				if(diffMinutes <= 1) {  
     					// The same object was already enriched in the loop above; these calls
     					// fetch its counts, like state and profile again.
     					List<Instlikes> getlikes = likeService.getlikePostId(instPost.getId());
        			     instPost.setLikecount(getlikes.size());
        			     
        			     List<Instcomment> getComments = commentService.getCommentPostId(instPost.getId());
        				 instPost.setCommentcount(getComments.size());
        				 
        				 Instlikes likeds = likeService.likechks(profileid,instPost.getId());
        				 if(likeds != null) {
        				 instPost.setIsliked(true);
        				 instPost.setLikeid(likeds.getId()); 
        				 }else { 
        				 instPost.setIsliked(false);
        				 instPost.setLikeid("no"); 
        				 }
        				 
        				 HttpHeaders headers = new HttpHeaders();
        				 headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
        				 HttpEntity<com.melridor.entity.WebResponse> entity = new
        				 HttpEntity<com.melridor.entity.WebResponse>(headers);
        				 
        				 com.melridor.entity.WebResponse profileResponse =
        				 restTemplate.exchange(userUrlPath+":8082/api/profile/"+instPost.getProfileid(),
        				 HttpMethod.GET, entity, com.melridor.entity.WebResponse.class).getBody();
        				 instPost.setProfile(profileResponse.getData());
        			     // This add bypasses seenIds, so the post can appear in the result twice:
        			     // once where deduplication kept it and once more at the end.
        			     // add(result.size(), x) places x at the end, the same as add(x).
        			     result.add(result.size(), instPost);
     				}
     				
     			}
     			webResponse.setData(result);
     			webResponse.setMessage(messageSource.getMessage("getpostsall.list",null,locale));
     			
     			
     		}
			else 
			{
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage("getpostsall.error",null,locale));
			}
		}catch(Exception ex) 
		{ 
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("getpostsall.error",null,locale));
		}
		
		
		return webResponse;
	}
	
	/**
	 * Uses the same sources as getAllPost but without shuffling. Candidates stay in insertion
	 * order: own posts, then "Send" friends' posts, then either all posts or accepted friends'
	 * posts followed by category posts. Deduplication then keeps the first copy of each id.
	 */
	@GetMapping(value = "/getpostsall/{profileid}")
	public com.melridor.entity.WebResponse getAllmyPost(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @PathVariable String profileid)
	{
		com.melridor.entity.WebResponse webResponse = new com.melridor.entity.WebResponse();
		
		Date localdattime = new Date();  
		List<Instpost> post =  new ArrayList<Instpost>();
		
		List<Instpost> getmypost = postService.getMyPost(profileid);
		
		if(getmypost.size() >= 1) {
		post.addAll(getmypost);
		}
		
		List<Friends> getfriendsssend = friendsService.getFriendsProfileid(profileid,"Send");
		
		 
		 for (Friends friend : getfriendsssend) {
		 List<Instpost> posts = postService.getMyPost(friend.getFriendprofileid()); 
		 for(Instpost instPost : posts) { 
			 post.add(instPost); } 
		  }
		 
		List<Friends> getfriendss = friendsService.getFriendsProfileid(profileid,"Accepted");
		
		 
		Videocat videocat =videocatService.getMyVideocat(profileid);
		
		// Here too a missing record or a null category list becomes an empty list, which sends the
		// profile to the accepted-friends branch.
		List<String> categories = videocat == null || videocat.getCategory() == null ? new ArrayList<String>() : videocat.getCategory();
		String videocatToFind = "0";
		boolean valueExists = categories.contains(videocatToFind);
		
		if(valueExists) {
			List<Instpost> allpost = postService.getAllPost(profileid); 
			post.addAll(allpost);
		}
		else {
		  
			for(Friends friend : getfriendss) {
		  List<Instpost> posts = postService.getMyPost(friend.getFriendprofileid());
		  for(Instpost instPost : posts) { 
			  post.add(instPost); }
		  }
			
			  List<Instpost> catpost =  postService.getMyPostwithcat(categories);
			  post.addAll(catpost);
		}
		 // The recent last own post is appended to the candidate list before deduplication. Its id
		 // was already added through getmypost at the front, so the loop below drops this copy.
		 int getsize = getmypost.size();
			if(getsize >= 1) {
			Instpost getfirstpost = getmypost.get(getsize-1);
			long diff = localdattime.getTime() - getfirstpost.getCreatedatetime().getTime();
			// Same truncating age test as in getAllPost: 119,999 ms counts as 1 minute and
			// qualifies, 120,000 ms does not.
			long diffMinutes = TimeUnit.MILLISECONDS.toMinutes(diff);  
				if(diffMinutes <= 1) {
					 post.add(post.size(), getfirstpost);
				}
				
				
			}
	       try {
			       System.out.println(Inet4Address.getLocalHost().getHostAddress());
			} catch (UnknownHostException e) {
				e.printStackTrace();
			}
		
		try 
		{ 
			if(post.size() >= 1) 
			{ 
		     List<Instpost> result = new ArrayList<Instpost>();
		     ArrayList<String> seenIds = new ArrayList<>();

              
     			 // Each candidate is enriched with counts, the viewer's like state and the owner
     			 // profile before the id check. The first failing profile request turns the whole
     			 // response into status false.
     			 for(Instpost instPost : post) { 
     				List<Instlikes> getlikes = likeService.getlikePostId(instPost.getId());
     			     instPost.setLikecount(getlikes.size());
     			     
     			     List<Instcomment> getComments = commentService.getCommentPostId(instPost.getId());
     				 instPost.setCommentcount(getComments.size());
     				 
     				 Instlikes likeds = likeService.likechks(profileid,instPost.getId());
     				 if(likeds != null) {
     				 instPost.setIsliked(true);
     				 instPost.setLikeid(likeds.getId()); 
     				 }else { 
     				 instPost.setIsliked(false);
     				 instPost.setLikeid("no"); 
     				 }
     				 
     				 HttpHeaders headers = new HttpHeaders();
     				 headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
     				 HttpEntity<com.melridor.entity.WebResponse> entity = new
     				 HttpEntity<com.melridor.entity.WebResponse>(headers);
     				 
     				 com.melridor.entity.WebResponse profileResponse =
     				 restTemplate.exchange(userUrlPath+":8082/api/profile/"+instPost.getProfileid(),
     				 HttpMethod.GET, entity, com.melridor.entity.WebResponse.class).getBody();
     				 instPost.setProfile(profileResponse.getData());
     				 // Insertion order is preserved, so ids A, B, A give A, B, with the own posts
     				 // first.
     				 if (!seenIds.contains(instPost.getId())) {
     				       seenIds.add(instPost.getId());
     				       result.add(instPost);
     				 }
     			 }
     			webResponse.setStatus(true);
     			webResponse.setData(result);
     			webResponse.setMessage(messageSource.getMessage("getpostsall.list",null,locale));
     			
     			
     		}
			else 
			{
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage("getpostsall.error",null,locale));
			}
		}catch(Exception ex) 
		{ 
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("getpostsall.error",null,locale));
		}
		
		
		return webResponse;
	}
	
	/**
	 * Lists one profile's own posts, each enriched with counts, like state and owner profile, in
	 * the order getMyPost returns them. There is no deduplication step.
	 */
	@GetMapping(value = "/getallmyposts/{profileid}")
	public com.melridor.entity.WebResponse getAllMyPost(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @PathVariable String profileid)
	{
		com.melridor.entity.WebResponse webResponse = new com.melridor.entity.WebResponse();
		
		List<Instpost> post =   postService.getMyPost(profileid); 
		
       try {
		       System.out.println(Inet4Address.getLocalHost().getHostAddress());
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		
		try 
		{
			
			// A profile with no posts gets status false and the error message.
			if(post.size() >= 1) 
			{  
			    List<Instpost> result = new ArrayList<Instpost>();

                 
        			 for(Instpost instPost : post) { 
        				 List<Instlikes> getlikes = likeService.getlikePostId(instPost.getId());
        			     instPost.setLikecount(getlikes.size());
        			     
        			     List<Instcomment> getComments = commentService.getCommentPostId(instPost.getId());
        				 instPost.setCommentcount(getComments.size());
        				 
        				 // Like state here is checked against the post's own profileid rather than
        				 // a separate viewer, so isliked tells whether the owner liked their own
        				 // post.
        				 Instlikes likeds = likeService.likechks(instPost.getProfileid(),instPost.getId());
        				 if(likeds != null) {
        				 instPost.setIsliked(true);
        				 instPost.setLikeid(likeds.getId()); 
        				 }else { 
        				 instPost.setIsliked(false);
        				 instPost.setLikeid("no"); 
        				 }
        				 
        				 HttpHeaders headers = new HttpHeaders();
        				 headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
        				 HttpEntity<com.melridor.entity.WebResponse> entity = new
        				 HttpEntity<com.melridor.entity.WebResponse>(headers);
        				 
        				 // Every post here has the same owner, yet the profile is still fetched
        				 // once per post.
        				 com.melridor.entity.WebResponse profileResponse =
        				 restTemplate.exchange(userUrlPath+":8082/api/profile/"+instPost.getProfileid(),
        				 HttpMethod.GET, entity, com.melridor.entity.WebResponse.class).getBody();
        				 instPost.setProfile(profileResponse.getData());
        				 result.add(instPost);
        			 }
        			webResponse.setStatus(true); 
        			webResponse.setData(result);
        			webResponse.setMessage(messageSource.getMessage("getpostsall.list",null,locale));
        			
        			
        		}
			else 
			{
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage("getpostsall.error",null,locale));
			}
			
		}catch(Exception ex) 
		{
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("getpostsall.error",null,locale)+ex.getMessage());
		}
		
		
		return webResponse;
	}
	
	/**
	 * Lists the posts of friendsprofileid as seen by profileid. Counts and owner profile are added
	 * as in the other lists, and the like state is that of the viewer profileid.
	 */
	@GetMapping(value = "/getallmyposts/{profileid}/{friendsprofileid}")
	public com.melridor.entity.WebResponse getAllMyPostFriendpost(@RequestHeader(name = "Accept-Language", required = false) Locale locale, 
			@PathVariable String profileid, @PathVariable String friendsprofileid)
	{
		String localhost = "localhost";
		com.melridor.entity.WebResponse webResponse = new com.melridor.entity.WebResponse();
		
		List<Instpost> post =   postService.getMyPost(friendsprofileid); 
		
       try {
			localhost = Inet4Address.getLocalHost().getHostAddress();
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		
		try 
		{ 
			// A friend with no posts gives status false. Any exception gives status false with the
			// exception text appended.
			if(post.size() >= 1) 
			{  
			    List<Instpost> result = new ArrayList<Instpost>();

                 
        			 for(Instpost instPost : post) { 
        				 List<Instlikes> getlikes = likeService.getlikePostId(instPost.getId());
        			     instPost.setLikecount(getlikes.size());
        			     
        			     List<Instcomment> getComments = commentService.getCommentPostId(instPost.getId());
        				 instPost.setCommentcount(getComments.size());
        				 
        				 // The viewer's like, not the owner's, sets isliked and likeid here.
        				 Instlikes likeds = likeService.likechks(profileid,instPost.getId());
        				 if(likeds != null) {
        				 instPost.setIsliked(true);
        				 instPost.setLikeid(likeds.getId()); 
        				 }else { 
        				 instPost.setIsliked(false);
        				 instPost.setLikeid("no"); 
        				 }
        				 
        				 HttpHeaders headers = new HttpHeaders();
        				 headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
        				 HttpEntity<com.melridor.entity.WebResponse> entity = new
        				 HttpEntity<com.melridor.entity.WebResponse>(headers);
        				 
        				 com.melridor.entity.WebResponse profileResponse =
        				 restTemplate.exchange(userUrlPath+":8082/api/profile/"+instPost.getProfileid(),
        				 HttpMethod.GET, entity, com.melridor.entity.WebResponse.class).getBody();
        				 instPost.setProfile(profileResponse.getData());
        				 result.add(instPost);
        			 }
        			webResponse.setStatus(true); 
        			webResponse.setData(result);
        			webResponse.setMessage(messageSource.getMessage("getpostsall.list",null,locale));
        			
        			
        		}
			else 
			{
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage("getpostsall.error",null,locale));
			}
			
		}catch(Exception ex) 
		{
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("getpostsall.error",null,locale)+ex.getMessage());
		}
		
		
		return webResponse;
	}
	
	/**
	 * Saves the request body through updatePost after resetting createdatetime to the server time.
	 * An update therefore also moves the post's time, which is what the feeds use when they test
	 * the age of the last own post.
	 */
	@PutMapping(value = "/updatePost")
	public com.melridor.entity.WebResponse updatePost(@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@RequestBody Instpost instpost)
	{
		Date localdattime = new Date();
		instpost.setCreatedatetime(localdattime);
		// The update is called outside the try, so an exception from it propagates instead of
		// producing status false.
		Instpost post =  postService.updatePost(instpost);
		com.melridor.entity.WebResponse webResponse = new com.melridor.entity.WebResponse();
		try {
		if(post != null) 
		{
			webResponse.setStatus(true);
			webResponse.setData(post);
			webResponse.setMessage(messageSource.getMessage("updatepost.update",null,locale));
		}
		else 
		{
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("updatepost.error",null,locale));
		}
		}catch(Exception ex) 
		{
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("updatepost.error",null,locale)+ex.getMessage());
		}	
		
		return webResponse;
	}
	
	
	/**
	 * Deletes the post through PostService. When the result is not null, it then asks the remote
	 * post service on port 8083 to delete the same profile id and post id pair, and returns the
	 * result string as data.
	 */
	@DeleteMapping(value = "/deletePost/{profileid}/{id}")
	public com.melridor.entity.WebResponse deletePost(@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@PathVariable String profileid, @PathVariable String id)
	{
		String deletepost =  postService.deletePost(profileid, id);
		com.melridor.entity.WebResponse webResponse = new com.melridor.entity.WebResponse();
		
		  // Here an UnknownHostException is ignored entirely, not printed.
		  try {
		  System.out.println(Inet4Address.getLocalHost().getHostAddress());
		  } catch (UnknownHostException e) {
		  }
		 
		
		if(deletepost != null ) 
		{
			HttpHeaders headers = new HttpHeaders();
			 headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
			 HttpEntity<com.melridor.entity.WebResponse> entity = new
			 HttpEntity<com.melridor.entity.WebResponse>(headers);
			 
			 // The remote delete is outside any try, so a failure here leaves the method even
			 // though the local delete already returned.
			 restTemplate.exchange(userUrlPath+":8083/api/post/deleteinstancepost/"+profileid+"/"+id,
			 HttpMethod.GET, entity, com.melridor.entity.WebResponse.class).getBody();
			 
			webResponse.setStatus(true);
			webResponse.setData(deletepost);
			webResponse.setMessage(messageSource.getMessage("deletepost.delete",null,locale));
		}
		else 
		{
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("deletepost.error",null,locale));
		}
		return webResponse;
	}
	
	/**
	 * Returns a bare list instead of a WebResponse: one page of posts by the viewer's friends. The
	 * friend ids come from the remote friend service, and a viewer with no friends gets an empty
	 * list.
	 */
	@GetMapping(value = "/allWithPagination/{pageNo}/{pageSize}/{profileid}")
	public List<Instpost> getAllWithPagination(@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@PathVariable int pageNo, @PathVariable int pageSize,@PathVariable String profileid)
	{
		try {
		       System.out.println(Inet4Address.getLocalHost().getHostAddress());
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
	
		List<Instpost> addpost = new ArrayList<Instpost>();
		// the friend service answers a WebResponse whose data is the list of accepted friends
		ResponseEntity<com.melridor.entity.WebResponse> friendsResponse =
				restTemplate.exchange(userUrlPath+":8085/api/friend/getfriendids/"+profileid,
				    HttpMethod.GET, null, com.melridor.entity.WebResponse.class);
		// convertValue maps the untyped data field, which Jackson has deserialized as generic
		// maps, into Friends objects. The TypeReference keeps the element type of the list.
		List<Friends> friends = objectMapper.convertValue(friendsResponse.getBody().getData(), new TypeReference<List<Friends>>() {
				    });
		if(friends.size() >= 1) {
		
		    List<String> getfriendslistid = new ArrayList<String>(); 
		    for (Friends friend : friends) {
		    	System.out.println("get"+friend.getFriendprofileid());
		    	 getfriendslistid.add(friend.getFriendprofileid());
			}
		    // pageNo and pageSize are passed through unchanged, so whether page numbering starts
		    // at 0 or 1 is decided by findPaginated.
		    List<Instpost> p = postService.findPaginated(pageNo, pageSize, getfriendslistid);
		    
		    for(Instpost instPost : p) { 
	    		  System.out.println("yes"+instPost.getProfileid());
	    		  addpost.add(instPost); 
	    		  
	    	  }  
		    
		}
	   
		return addpost;
	}
	
	/**
	 * Returns PostService's sorted list as it is, with no WebResponse wrapper and no enrichment.
	 */
	@GetMapping(value = "/allWithSorting")
	public List<Instpost> allWithSorting()
	{	
		return postService.allWithSorting();
	}
	
	/**
	 * Only a null list counts as a failure. An empty list returns status true with empty data.
	 */
	@GetMapping(value = "/getpoststag/{utag}/{uttype}")
	public com.melridor.entity.WebResponse getpoststags(@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@PathVariable String utag, @PathVariable String uttype)
	{
		List<Instpost> gettag = postService.getAllPosttag(utag, uttype);
		com.melridor.entity.WebResponse webResponse = new com.melridor.entity.WebResponse();
		if(gettag != null ) 
		{
			webResponse.setStatus(true);
			webResponse.setData(gettag);
			webResponse.setMessage(messageSource.getMessage("deletepost.get",null,locale));
		}
		else 
		{
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("getpoststag.error",null,locale));
		}
		return webResponse;
	}
	
	/**
	 * As with the tag lookup, only a null list gives status false; an empty list is a success.
	 */
	@GetMapping(value = "/getpostutcategory/{utag}/{utcategory}")
	public com.melridor.entity.WebResponse getpostutcategory(@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@PathVariable String utag, @PathVariable String utcategory)
	{
		List<Instpost> gettag = postService.getAllPostCategory(utag, utcategory);
		com.melridor.entity.WebResponse webResponse = new com.melridor.entity.WebResponse();
		if(gettag != null ) 
		{
			webResponse.setStatus(true);
			webResponse.setData(gettag);
			webResponse.setMessage(messageSource.getMessage("getpoststag.get",null,locale));
		}
		else 
		{
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("getpoststag.error",null,locale));
		}	
				
		return webResponse;
	}
	
	/**
	 * Collects the video strings of a profile's posts, in getMyPost's order. A profile with no
	 * usable video gets status false.
	 */
	@GetMapping(value = "/getinstancevideo/{profileid}")
	public com.melridor.entity.WebResponse getAllClips(@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@PathVariable String profileid)
	{
		com.melridor.entity.WebResponse webResponse = new com.melridor.entity.WebResponse();
		List<Instpost> post = postService.getMyPost(profileid);
		
		
		List<String> gevideo = new ArrayList<String>();
		
		 for(Instpost instPost : post) { 
			 String string = instPost.getVideo();
		    // null is tested first, so trim is never called on null. The trim test on its own
		    // already excludes both "" and whitespace-only values such as "  ".
		    if(string != null && !string.isEmpty() && !string.trim().isEmpty()) {
		  gevideo.add(instPost.getVideo()); } 
		    }
		
		 if(gevideo.size()>= 1) {
				webResponse.setStatus(true);
				webResponse.setData(gevideo);
				webResponse.setMessage(messageSource.getMessage("getinstancevideo.get",null,locale));
			}
			else 
			{
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage("getinstancevideo.error",null,locale));
			}	
	
		return webResponse;
	}
	
	/**
	 * Collects the image strings of a profile's posts with the same null and blank filtering as
	 * the video list, and gives status false when none remain.
	 */
	@GetMapping(value = "/getinstanceimages/{profileid}")
	public com.melridor.entity.WebResponse getAllImages(@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@PathVariable String profileid)
	{
		com.melridor.entity.WebResponse webResponse = new com.melridor.entity.WebResponse();
		List<Instpost> post = postService.getMyPost(profileid);
		
		
		List<String> getimages = new ArrayList<String>();
		
		 for(Instpost instPost : post) { 
			 String string = instPost.getImage();
		    if(string != null && !string.isEmpty() && !string.trim().isEmpty()) {
		  getimages.add(instPost.getImage()); } 
		    }
		
		 if(getimages.size()>= 1) {
				webResponse.setStatus(true);
				webResponse.setData(getimages);
				webResponse.setMessage(messageSource.getMessage("getinstanceimages.get",null,locale));
			}
			else 
			{
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage("getinstanceimages.error",null,locale));
			}	
	
		return webResponse;
	}
	
	/**
	 * Stores a profile's category choice. When the profile already has a record, that record's id
	 * is copied onto the incoming object before createVideocat is called; otherwise the incoming
	 * id is left as sent.
	 */
	@PostMapping(value = "/addvideocat")
	public com.melridor.entity.WebResponse createVideocat(@RequestHeader(name = "Accept-Language", required = false) Locale locale,  
			@RequestBody Videocat vcat)
	{

		Date localdattime = new Date();  
		vcat.setCreatedatetime(localdattime);
		// This initial object is replaced in both branches below, so the null check further down
		// tests what createVideocat returned.
		Videocat videocat = new Videocat();
		Videocat videocats = videocatService.getMyVideocat(vcat.getProfileid());
		if(videocats != null) {
			vcat.setId(videocats.getId());
			videocat =  videocatService.createVideocat(vcat);
		}else {
			videocat = videocatService.createVideocat(vcat);
		}
		com.melridor.entity.WebResponse webResponse = new com.melridor.entity.WebResponse();
		try {
			if(videocat != null) 
			{
				webResponse.setStatus(true);
				webResponse.setData(videocat);
				webResponse.setMessage(messageSource.getMessage("addvideocat.videocat",null,locale));
			}
			else 
			{
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage("addvideocat.error",null,locale));
			}
		}catch(Exception ex) 
		{
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("addvideocat.error",null,locale)+ex.getMessage());
		}	
		return webResponse;
	}
	
	/**
	 * Returns the stored category record for a profile. A profile without one gets status false
	 * with the "notselect" message.
	 */
	@GetMapping(value="/getvideocat/{profileid}")
	public com.melridor.entity.WebResponse getVideocat(@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@PathVariable String profileid)
	{ 
		Videocat videocat =videocatService.getMyVideocat(profileid);
		com.melridor.entity.WebResponse webResponse = new com.melridor.entity.WebResponse();
		try {
		if(videocat != null ) 
		{
			webResponse.setStatus(true);
			webResponse.setData(videocat);
			webResponse.setMessage(messageSource.getMessage("kick.catfetch",null,locale));
		}
		else 
		{
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("getvideocat.notselect",null,locale));
		}
		}catch(Exception ex) 
		{
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("getvideocat.notselect",null,locale)+ex.getMessage());
		}
		return webResponse;
	}
	
	/**
	 * Searches posts by name and returns them unenriched. A null list makes size() throw, which
	 * the catch turns into status false with the "unable" message.
	 */
	@GetMapping(value = "/searchallkiks/{name}")
	public com.melridor.entity.WebResponse searchAllKicks(@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@PathVariable String name)
	{
		 com.melridor.entity.WebResponse webResponse = new com.melridor.entity.WebResponse();
		 try {
			   
			 List<Instpost> post = postService.getInstpostbyName(name);
			 if(post.size() >= 1) {
				 webResponse.setStatus(true);
				 webResponse.setData(post);
				 webResponse.setMessage(messageSource.getMessage("searchallkiks.getlist",null,locale));
				}
				else {
					webResponse.setStatus(false);
					webResponse.setMessage(messageSource.getMessage("searchallkiks.error",null,locale));
				}
			 }catch(Exception ex) {
				
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage("searchallkiks.unable",null,locale));
			 }
		 
		return webResponse;
	}
	
	/**
	 * Builds a feed without accepted friends. It holds own posts, "Send" friends' posts, and then
	 * either every post when the categories contain "0" or the posts in the chosen categories. The
	 * recent last own post is appended before deduplication, which drops it because its id already
	 * appears among the own posts.
	 */
	@GetMapping(value = "/getpostsallfolloers/{profileid}")
	public com.melridor.entity.WebResponse getpostsallfolloers(@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@PathVariable String profileid)
	{
		com.melridor.entity.WebResponse webResponse = new com.melridor.entity.WebResponse();
		
		Date localdattime = new Date();  
		List<Instpost> post =  new ArrayList<Instpost>();
		
		List<Instpost> getmypost = postService.getMyPost(profileid);
		
		if(getmypost.size() >= 1) {
		post.addAll(getmypost);
		}
		
		List<Friends> getfriendsssend = friendsService.getFriendsProfileid(profileid,"Send");
		
		 
		 for (Friends friend : getfriendsssend) {
		 List<Instpost> posts = postService.getMyPost(friend.getFriendprofileid()); 
		 for(Instpost instPost : posts) { 
			 post.add(instPost); } 
		  }
		 
		
		Videocat videocat =videocatService.getMyVideocat(profileid);
		
		// As in the other feeds, a missing record or a null category list becomes an empty list,
		// which means only category posts are queried.
		List<String> categories = videocat == null || videocat.getCategory() == null ? new ArrayList<String>() : videocat.getCategory();
		String videocatToFind = "0";
		boolean valueExists = categories.contains(videocatToFind);
		
		if(valueExists) {
			List<Instpost> allpost = postService.getAllPost(profileid); 
			post.addAll(allpost);
		}
		else {
			  List<Instpost> catpost =  postService.getMyPostwithcat(categories);
			  post.addAll(catpost);
		}
		int getsize = getmypost.size();
		if(getsize >= 1) {
		Instpost getfirstpost = getmypost.get(getsize-1);
		long diff = localdattime.getTime() - getfirstpost.getCreatedatetime().getTime();
		// Same truncating minute test as the other feeds: an age of up to 119,999 ms qualifies.
		long diffMinutes = TimeUnit.MILLISECONDS.toMinutes(diff);  
			if(diffMinutes <= 1) {
				 post.add(post.size(), getfirstpost);
			}
			
			
		}
	       try {
			       System.out.println(Inet4Address.getLocalHost().getHostAddress());
			} catch (UnknownHostException e) {
				e.printStackTrace();
			}
		
		try 
		{ 
			if(post.size() >= 1) 
			{ 
		     List<Instpost> result = new ArrayList<Instpost>();
		     ArrayList<String> seenIds = new ArrayList<>();

              
     			 // Each candidate is enriched with counts, the viewer's like state and the owner
     			 // profile. Only the first copy of each id reaches the result, in insertion order.
     			 for(Instpost instPost : post) { 
     				List<Instlikes> getlikes = likeService.getlikePostId(instPost.getId());
     			     instPost.setLikecount(getlikes.size());
     			     
     			     List<Instcomment> getComments = commentService.getCommentPostId(instPost.getId());
     				 instPost.setCommentcount(getComments.size());
     				 
     				 Instlikes likeds = likeService.likechks(profileid,instPost.getId());
     				 if(likeds != null) {
     				 instPost.setIsliked(true);
     				 instPost.setLikeid(likeds.getId()); 
     				 }else { 
     				 instPost.setIsliked(false);
     				 instPost.setLikeid("no"); 
     				 }
     				 
     				 HttpHeaders headers = new HttpHeaders();
     				 headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
     				 HttpEntity<com.melridor.entity.WebResponse> entity = new
     				 HttpEntity<com.melridor.entity.WebResponse>(headers);
     				 
     				 com.melridor.entity.WebResponse profileResponse =
     				 restTemplate.exchange(userUrlPath+":8082/api/profile/"+instPost.getProfileid(),
     				 HttpMethod.GET, entity, com.melridor.entity.WebResponse.class).getBody();
     				 instPost.setProfile(profileResponse.getData());
     				 if (!seenIds.contains(instPost.getId())) {
     				       seenIds.add(instPost.getId());
     				       result.add(instPost);
     				 }
     			 }
     			webResponse.setStatus(true);
     			webResponse.setData(result);
     			webResponse.setMessage(messageSource.getMessage("getpostsallfolloers.get",null,locale));
     			
     			
     		}
			else 
			{
				// An empty candidate list returns status false with the message key
				// "searchallkiks.getlist".
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage("searchallkiks.getlist",null,locale));
			}
		}catch(Exception ex) 
		{ 
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("getpostsallfolloers.error",null,locale));
		}
		
		
		return webResponse;
	}
	
	/**
	 * Searches posts by category name. There is no viewer parameter, so no like state is set; only
	 * the counts and owner profile are added, and the result is deduplicated by id.
	 */
	@GetMapping(value = "/searchkiksutcategory/{name}")
	public com.melridor.entity.WebResponse searchKicksByUtcategory(@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@PathVariable String name)
	{
		 com.melridor.entity.WebResponse webResponse = new com.melridor.entity.WebResponse();
		
		 try {
			   
			 List<Instpost> post = postService.getInstpostbyUtcategory(name);
			 if(post.size() >= 1) {
			     List<Instpost> result = new ArrayList<Instpost>();
			     ArrayList<String> seenIds = new ArrayList<>();
			     for(Instpost instPost : post) { 
			    	    List<Instlikes> getlikes = likeService.getlikePostId(instPost.getId());
	     			     instPost.setLikecount(getlikes.size());
	     			     
	     			     List<Instcomment> getComments = commentService.getCommentPostId(instPost.getId());
	     				 instPost.setCommentcount(getComments.size());
	     				 
	     				 HttpHeaders headers = new HttpHeaders();
	     				 headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
	     				 HttpEntity<com.melridor.entity.WebResponse> entity = new
	     				 HttpEntity<com.melridor.entity.WebResponse>(headers);
	     				 
	     				 com.melridor.entity.WebResponse profileResponse =
	     				 restTemplate.exchange(userUrlPath+":8082/api/profile/"+instPost.getProfileid(),
	     				 HttpMethod.GET, entity, com.melridor.entity.WebResponse.class).getBody();
	     				 instPost.setProfile(profileResponse.getData());
	     				 if (!seenIds.contains(instPost.getId())) {
	     				       seenIds.add(instPost.getId());
	     				       result.add(instPost);
	     				 }
			    	 
			    	 
			    	 }
			     webResponse.setStatus(true);
				 webResponse.setData(result);
				 webResponse.setMessage(messageSource.getMessage("searchkiksutcategory.get",null,locale));
			     
				}
				else 
				{
					// For an empty result only the status is set; the message is left unset.
					webResponse.setStatus(false);
				}
			 }catch(Exception ex) 
			 {
				 webResponse.setStatus(false);
				 webResponse.setMessage(messageSource.getMessage("searchkiksutcategory.error",null,locale));
			 }
		
		
		return webResponse;
	}
	
	/**
	 * Searches posts by text, adds counts, the viewer's like state and owner profiles, and keeps
	 * the first copy of each id. An empty result returns status false with the "nokiks" message.
	 */
	@GetMapping(value = "/searchkikstext/{profileid}/{name}")
	public com.melridor.entity.WebResponse searchKicksByText(@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@PathVariable String profileid, @PathVariable String name)
	{
		 com.melridor.entity.WebResponse webResponse = new com.melridor.entity.WebResponse();
		
		 try {
			   
			 List<Instpost> post = postService.getInstpostbyText(name);
			 if(post.size() >= 1) {
			     List<Instpost> result = new ArrayList<Instpost>();
			     ArrayList<String> seenIds = new ArrayList<>();
			     for(Instpost instPost : post) { 
			    	    List<Instlikes> getlikes = likeService.getlikePostId(instPost.getId());
	     			     instPost.setLikecount(getlikes.size());
	     			     
	     			     List<Instcomment> getComments = commentService.getCommentPostId(instPost.getId());
	     				 instPost.setCommentcount(getComments.size());
	     				 
	     				 Instlikes likeds = likeService.likechks(profileid,instPost.getId());
	     				 if(likeds != null) {
	     				 instPost.setIsliked(true);
	     				 instPost.setLikeid(likeds.getId()); 
	     				 }else { 
	     				 instPost.setIsliked(false);
	     				 instPost.setLikeid("no"); 
	     				 }
	     				 
	     				 HttpHeaders headers = new HttpHeaders();
	     				 headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
	     				 HttpEntity<com.melridor.entity.WebResponse> entity = new
	     				 HttpEntity<com.melridor.entity.WebResponse>(headers);
	     				 
	     				 com.melridor.entity.WebResponse profileResponse =
	     				 restTemplate.exchange(userUrlPath+":8082/api/profile/"+instPost.getProfileid(),
	     				 HttpMethod.GET, entity, com.melridor.entity.WebResponse.class).getBody();
	     				 instPost.setProfile(profileResponse.getData());
	     				 if (!seenIds.contains(instPost.getId())) {
	     				       seenIds.add(instPost.getId());
	     				       result.add(instPost);
	     				 }
			    	 
			    	 
			    	 }
			     webResponse.setStatus(true);
				 webResponse.setData(result);
				 webResponse.setMessage(messageSource.getMessage("searchkikstext.add",null,locale));
			     
				}
				else 
				{
					webResponse.setStatus(false);
					webResponse.setMessage(messageSource.getMessage("searchkiksutcategory.nokiks",null,locale));
				}
			 }catch(Exception ex) 
			 {
				 webResponse.setStatus(false);
				 webResponse.setMessage(messageSource.getMessage("searchkiksutcategory.error",null,locale));
			 }
		
		
		return webResponse;
	}
	
	/**
	 * Searches posts by tag with the same enrichment and deduplication as the text search,
	 * including the viewer's like state.
	 */
	@GetMapping(value = "/searchtag/{profileid}/{tag}")
	public com.melridor.entity.WebResponse searchKicksByTag(@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@PathVariable String profileid, @PathVariable String tag)
	{
		 com.melridor.entity.WebResponse webResponse = new com.melridor.entity.WebResponse();
		
		 try {
			   
			 List<Instpost> post = postService.getInstpostbyTag(tag);
			 if(post.size() >= 1) {
			     List<Instpost> result = new ArrayList<Instpost>();
			     ArrayList<String> seenIds = new ArrayList<>();
			     for(Instpost instPost : post) { 
			    	    List<Instlikes> getlikes = likeService.getlikePostId(instPost.getId());
	     			     instPost.setLikecount(getlikes.size());
	     			     
	     			     List<Instcomment> getComments = commentService.getCommentPostId(instPost.getId());
	     				 instPost.setCommentcount(getComments.size());
	     				 
	     				 Instlikes likeds = likeService.likechks(profileid,instPost.getId());
	     				 if(likeds != null) {
	     				 instPost.setIsliked(true);
	     				 instPost.setLikeid(likeds.getId()); 
	     				 }else { 
	     				 instPost.setIsliked(false);
	     				 instPost.setLikeid("no"); 
	     				 }
	     				 
	     				 HttpHeaders headers = new HttpHeaders();
	     				 headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
	     				 HttpEntity<com.melridor.entity.WebResponse> entity = new
	     				 HttpEntity<com.melridor.entity.WebResponse>(headers);
	     				 
	     				 com.melridor.entity.WebResponse profileResponse =
	     				 restTemplate.exchange(userUrlPath+":8082/api/profile/"+instPost.getProfileid(),
	     				 HttpMethod.GET, entity, com.melridor.entity.WebResponse.class).getBody();
	     				 instPost.setProfile(profileResponse.getData());
	     				 if (!seenIds.contains(instPost.getId())) {
	     				       seenIds.add(instPost.getId());
	     				       result.add(instPost);
	     				 }
			    	 
			    	 
			    	 }
			     webResponse.setStatus(true);
				 webResponse.setData(result);
				 webResponse.setMessage(messageSource.getMessage("searchkikstext.add",null,locale));
			     
				}
				else 
				{
					webResponse.setStatus(false);
					webResponse.setMessage(messageSource.getMessage("searchkiksutcategory.nokiks",null,locale));
				}
			 }catch(Exception ex) 
			 {
				 webResponse.setStatus(false);
				 webResponse.setMessage(messageSource.getMessage("searchkiksutcategory.error",null,locale));
			 }
		
		
		return webResponse;
	}
	
	/**
	 * Copies all of a profile's posts into one DeleteInstPost keyed by the profile id, then
	 * deletes the originals. A profile with no posts changes nothing, and its response has neither
	 * a status nor a message set. On an exception the status is false, with the same
	 * "post.deactivate" message that success uses.
	 */
	@GetMapping(value = "/admin/deactivate/{profileid}")
	public com.melridor.entity.WebResponse deactivateAccount(@RequestHeader(name = "Accept-Language", required = false) Locale locale ,@PathVariable String profileid) {
		com.melridor.entity.WebResponse webResponse = new com.melridor.entity.WebResponse();
		
		try {
			List<Instpost> getPost = postService.getInstpostbyProfileid(profileid);
			if(getPost.size() > 0) {
				webResponse.setStatus(true);
				DeleteInstPost deletepro = new DeleteInstPost();
				deletepro.setId(profileid);
				deletepro.setInstpost(getPost);
				DeleteInstPost deleteprofile = deletePostService.createDeletePost(deletepro);
				// The originals are deleted only when the stored archive holds as many posts as
				// were read, so a partial archive leaves every post in place.
				if(deleteprofile.getInstpost().size() == getPost.size()) {
					postService.deleteAllPostbyProfileid(deleteprofile.getInstpost());
				}
				webResponse.setMessage(messageSource.getMessage("post.deactivate",null,locale));
				
			}
		}catch(Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("post.deactivate",null,locale));
		}
		
		return webResponse;
	}
	
	/**
	 * Restores a profile's posts from its archive with createPostAll, then removes the archive. A
	 * missing archive makes getInstpost throw on null, which ends in status false. An archive
	 * holding no posts leaves the response with neither a status nor a message.
	 */
	@GetMapping(value = "/admin/activate/{profileid}")
	public com.melridor.entity.WebResponse activateAccount(@RequestHeader(name = "Accept-Language", required = false) Locale locale ,@PathVariable String profileid) {
		com.melridor.entity.WebResponse webResponse = new com.melridor.entity.WebResponse();
		try {
		DeleteInstPost getProfile = deletePostService.getPostbyId(profileid);
		
		 List<Instpost> getpost = getProfile.getInstpost();
			if(getpost.size() > 0) {
				webResponse.setStatus(true);
				List<Instpost> cpost = postService.createPostAll(getpost);
				// The archive is removed only when createPostAll returned as many posts as the
				// archive holds, so a partial restore keeps the archive for another attempt.
				if(cpost.size() == getProfile.getInstpost().size() ) {
					// The return value of deleteProfileByid is only printed to standard output.
					System.out.println(deletePostService.deleteProfileByid(profileid));
				}
				webResponse.setMessage(messageSource.getMessage("post.activate",null,locale));
			}
		}catch(Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("post.activate",null,locale));
		}
	
		return webResponse;
	}
}
