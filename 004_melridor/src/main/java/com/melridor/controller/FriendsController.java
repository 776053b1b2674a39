/*
 * Serves the friend, block and admin-suspension endpoints under /api/friend. Each handler hands
 * storage work to the injected services and wraps the outcome in a WebResponse. That response
 * holds a status flag, optional data and a message resolved through MessageSource for the
 * Accept-Language locale. Several handlers also call a profile service over HTTP through
 * RestTemplate, at userUrlPath plus ":8082/api/profile". They use it to look up display names or
 * profile details, to store a notification record (addnotification/add) and to push a notification
 * (sendnotification). Notification calls run after the main write and swallow their own failures,
 * so they never change the response already decided.
 */
package com.melridor.controller;

import com.melridor.entity.BlockedUser;
import com.melridor.entity.Blockfriends;
import com.melridor.entity.DeleteFriend;
import com.melridor.entity.Follow;
import com.melridor.entity.Friendobject;
import com.melridor.entity.Friends;
import com.melridor.entity.Ndata;
import com.melridor.entity.NotificationSendFdata;
import com.melridor.entity.Notificationdata;
import com.melridor.entity.Sendnotification;
import com.melridor.entity.WebResponse;
import com.melridor.service.BlockService;
import com.melridor.service.BlockfriendsService;
import com.melridor.service.DeleteFriendService;
import com.melridor.service.FollowService;
import com.melridor.service.FriendService;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.MessageSource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.client.RestTemplate;

/**
 * Spring REST controller whose only fields are injected collaborators and one configuration value,
 * so handlers share no per-request state and each request is handled on its own.
 */
@RestController
@RequestMapping("/api/friend")

public class FriendsController {
    /**
     * Base address for the profile service, filled from the userUrl.path property. Handlers append
     * ":8082/api/profile/..." directly, so the value must end at the host name; a trailing slash
     * or a port of its own would produce a malformed URL.
     */
    @Value("${userUrl.path}")
    private String userUrlPath;
	@Autowired
	FriendService friendsService;
	/**
	 * Shared HTTP client for every profile-service call. The notification and profile lookups
	 * below run one after another on the request thread, so each call adds its latency to the
	 * handler's response time.
	 */
	@Autowired
	RestTemplate restTemplate;
	@Autowired
	FollowService followService;
	@Autowired
	BlockService blockService;
	@Autowired
	BlockfriendsService blockfriendsService;
	
	/**
	 * Resolves localized texts by key, such as friend.add or block.blocked. The locale passed in
	 * comes from the optional Accept-Language header, so it may be absent.
	 */
	@Autowired
	private MessageSource messageSource;
	
	/**
	 * Stores and restores the friend-record snapshots that deactivateAccount and activateAccount
	 * move in and out of the live friend store.
	 */
	@Autowired
	DeleteFriendService deleteFriendService;

	/**
	 * Creates or updates a friend record, then sends a notification. A "Send" request with an id
	 * notifies the receiver of a new request. A later update of the same pair notifies of
	 * acceptance, unless the stored record was already "Accepted" before this call. The body's
	 * requesttype must be present: a null value throws NullPointerException out of the handler,
	 * after the save has already happened.
	 */
	@PostMapping("/add")
	public WebResponse createfriends(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@RequestBody Friends friends) {
		// Holds the record as it was before this save, so the acceptance check further down can
		// compare against the old request type. It starts as an empty object so the catch below
		// has something to mark.
		Friends getf = new Friends();
		try{
			 // When the lookup throws, for example because the body has no id or no stored record
			 // matches, the record is marked "firsttime". That value never equals "Accepted", so a
			 // later acceptance notification is not suppressed.
			 getf = friendsService.getfriend(friends.getId());
		}
		catch (Exception e) {
			getf.setRequesttype("firsttime");
			e.printStackTrace();
		}
	Friends friendss = new Friends();
	// Saves when chkexit reports the pair as allowed, or when the body carries an id, which treats
	// the call as an update. Otherwise it returns status false with an empty Friends object and
	// the localized duplicate message.
	if(friendsService.chkexit(friends.getProfileid(), friends.getFriendprofileid())||friends.getId()!=null) {
		friendss=friendsService.createFriends(friends);
	}
	else
	{
		WebResponse webResponse=new WebResponse();
		webResponse.setStatus(false);
		webResponse.setData(friendss);
		webResponse.setMessage(messageSource.getMessage("friend.duplicate", null, locale));
		return webResponse;
	}
	
	
	// Friend-request notification branch. It runs only when the stored type is "Send" and the body
	// carries an id; the comparison is case-sensitive, so "send" falls through to the else branch.
	if(friends.getRequesttype().equals("Send")&&friends.getId()!=null) {
	try {
		 // Prints this host's IPv4 address to standard output. A lookup failure is only logged and
		 // does not stop the request.
		 InetAddress ip = Inet4Address.getLocalHost();
		 System.out.println(ip.getHostAddress());
	} catch (UnknownHostException e) {
		e.printStackTrace();
	}
    // Push payload for the request's receiver. Its data and notification parts are filled in full
    // before the POST below.
    Sendnotification sendnotification=new Sendnotification();
	String getname="";
	WebResponse f=new WebResponse();
	try {
		
	      HttpHeaders headerss = new HttpHeaders();
	 	 headerss.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
	 	 HttpEntity <WebResponse>entity = new HttpEntity<WebResponse>(headerss);
	 	 
	 	 // Builds the name-lookup URL from the sender's id; for a sender "P1" the path is
	 	 // userUrlPath + ":8082/api/profile/getprofilename/P1". The name is taken by string
	 	 // concatenation, so null data becomes the text "null". A failed call or a null body
	 	 // leaves the name empty, and the message then starts with a space.
	 	 f=restTemplate.exchange(userUrlPath+":8082/api/profile/getprofilename"+"/"+friends.getProfileid(), HttpMethod.GET, entity, WebResponse.class).getBody();
		 getname=f.getData()+"";
	}
	catch (Exception e) {
		e.printStackTrace();
		getname="";
	}

 	// Data payload for the push. setFiriendid carries the sender's id, and type "5" is the code
 	// this file uses for both friend-request and acceptance notifications.
 	NotificationSendFdata data=new NotificationSendFdata();
 	data.setBody(getname+" "+"sent you a friend request.");
 	data.setTitle("uynite");
 	data.setFiriendid(friends.getProfileid());
 	data.setImage("");
 	data.setType("5");
 	sendnotification.setData(data);
 	Notificationdata notification=new Notificationdata();
 	notification.setTitle("Uynite");
 	// The push goes to friendprofileid, the profile that receives the request.
 	sendnotification.setProfileid(friends.getFriendprofileid());
 	notification.setBody(getname+" "+"sent you a friend request.");
 	notification.setImage("");
 	notification.setType("5");
 	sendnotification.setNotification(notification);
 	
 	// Stored notification record for the receiver. Its postid is set to the receiver's own profile
 	// id, and its body omits the sender's name. The sender's id goes into the title inside the try
 	// below.
 	Ndata ndata=new Ndata();
 	ndata.setProfileid(friends.getFriendprofileid());
 	ndata.setPostid(friends.getFriendprofileid());
 	ndata.setBody(" sent you a friend request.");
 	ndata.setImage("");
 	ndata.setType("5");

 	// Storing the record and sending the push each sit in their own try. A failure in the first is
 	// printed and does not stop the second, and neither affects the response.
 	try {
			
	 		HttpHeaders headers = new HttpHeaders();
	 		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
	 		ndata.setTitle(friends.getProfileid());
		 
	 		HttpEntity < Ndata > request = new HttpEntity<Ndata>(ndata, headers);

	 		restTemplate.postForObject(userUrlPath+":8082/api/profile/addnotification/add", request, Ndata.class);
	 		
			}
			catch (Exception exception) {
				System.out.println(exception);
			}
	 	
 	try {
 		HttpHeaders headers = new HttpHeaders();
 		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
 		HttpEntity < Sendnotification > request = new HttpEntity<Sendnotification>(sendnotification, headers);
 		// Pushes the notification assembled above. The profile service's reply is read into a
 		// Sendnotification but not used further.
 		restTemplate.postForObject(userUrlPath+":8082/api/profile/sendnotification", request, Sendnotification.class);
}
		catch (Exception exception) {
			System.out.println(exception);
		}
	}	
	else {
		// Acceptance branch: only an update that carries an id can reach it. A body without an id
		// whose requesttype is not "Send" sends nothing.
		if(friends.getId()!=null) {
			// Re-reads the record just saved. The pair check below therefore uses stored values,
			// while getf still holds the state from before the save.
			Friends getfreiendsrequest=friendsService.getfriend(friends.getId());
			// Notifies only when the stored pair matches the body's pair in the same direction and
			// the body has a userid. A request that reverses the two ids sends nothing.
			if(getfreiendsrequest.getProfileid().equals(friends.getProfileid())
					&&getfreiendsrequest.getFriendprofileid().equals(friends.getFriendprofileid())&&friends.getUserid()!=null) {
				try {
					 InetAddress ip = Inet4Address.getLocalHost();
					 System.out.println(ip.getHostAddress());
				} catch (UnknownHostException e) {
					e.printStackTrace();
				}
				 
			    Sendnotification sendnotification=new Sendnotification();
				String getname="";
				WebResponse f=new WebResponse();
				try {
					
				      HttpHeaders headerss = new HttpHeaders();
				 	 headerss.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
				 	 HttpEntity <WebResponse>entity = new HttpEntity<WebResponse>(headerss);
				 	 
				 	 // Looks up the display name for the stored record's profileid. That name
				 	 // starts the acceptance text sent to the record's friendprofileid.
				 	 f=restTemplate.exchange(userUrlPath+":8082/api/profile/getprofilename"+"/"+getfreiendsrequest.getProfileid(), HttpMethod.GET, entity, WebResponse.class).getBody();
					 getname=f.getData()+"";
				}
				catch (Exception e) {
					e.printStackTrace();
					getname="";
				}
				// Skips the notification when the record was already "Accepted" before this call.
				// Repeating an accept therefore does not notify the other side twice, while a
				// first accept after "Send" does.
				if(!getf.getRequesttype().equals("Accepted")) {
				 	NotificationSendFdata data=new NotificationSendFdata();
				 	data.setBody(getname+" "+"accepted your friend request.");
				 	data.setTitle("uynite");
				 	data.setFiriendid(getfreiendsrequest.getProfileid());
				 	data.setImage("");
				 	data.setType("5");
				 	sendnotification.setData(data);
				 	Notificationdata notification=new Notificationdata();
				 	notification.setTitle("Uynite");
				 	// The recipient is the stored friendprofileid, and setFiriendid above carries
				 	// the stored profileid.
				 	sendnotification.setProfileid(getfreiendsrequest.getFriendprofileid());
				 	notification.setBody(getname+" "+"accepted your friend request.");
				 	notification.setImage("");
				 	notification.setType("5");
				 	
				 	sendnotification.setNotification(notification);
				 	
				 	// Stored copy of the acceptance notification. It mirrors the request branch,
				 	// with the title set from the stored profileid inside the try below.
				 	Ndata ndata=new Ndata();
				 	ndata.setProfileid(getfreiendsrequest.getFriendprofileid());
				 	ndata.setPostid(getfreiendsrequest.getFriendprofileid());
				 	ndata.setBody(" accepted your friend request.");
				 	ndata.setImage("");
				 	ndata.setType("5");

				 	try {
							
					 		HttpHeaders headers = new HttpHeaders();
					 		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
					 		ndata.setTitle(getfreiendsrequest.getProfileid());
						 
					 		HttpEntity < Ndata > request = new HttpEntity<Ndata>(ndata, headers);

					 		restTemplate.postForObject(userUrlPath+":8082/api/profile/addnotification/add", request, Ndata.class);
					 		
							}
							catch (Exception exception) {
								System.out.println(exception);
							}
					 	
				 	try {
				 		HttpHeaders headers = new HttpHeaders();
				 		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
				 		HttpEntity < Sendnotification > request = new HttpEntity<Sendnotification>(sendnotification, headers);
				 		restTemplate.postForObject(userUrlPath+":8082/api/profile/sendnotification", request, Sendnotification.class);
				}
						catch (Exception exception) {
							System.out.println(exception);
						}
					
				
				}
			}
		}
	}
	
	// Reached after any successful save, whether or not a notification went out or failed. It
	// always reports status true with the saved record.
	WebResponse webResponse=new WebResponse();
	webResponse.setStatus(true);
	webResponse.setData(friendss);
	webResponse.setMessage(messageSource.getMessage("friend.add", null, locale));
	return webResponse;
	
	}
	
	/**
	 * Reports whether profileid may send a request to friendprofileid. It checks in a fixed order:
	 * an outgoing request exists, then an incoming one exists, then a block in either direction.
	 * Only when all three fail does it return status true. Any exception, including a null Boolean
	 * from the block checks being unboxed, yields status false with the friendlist.error message.
	 */
	@GetMapping("/chkfriends/{profileid}/{friendprofileid}")
	public WebResponse chkfriends(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileid,@PathVariable String friendprofileid) {
	WebResponse webResponse=new WebResponse();
	try{
		// An outgoing request from profileid already exists, so the response is status false with
		// that stored record as data.
		if(friendsService.chkFriendsrequest(profileid, friendprofileid)) {
			webResponse.setStatus(false);
			Friends fre=friendsService.getrequest(profileid,friendprofileid);
			webResponse.setData(fre);
			webResponse.setMessage(messageSource.getMessage("chkfriend.send", null, locale));
			return webResponse;
		}
		
		 // An incoming request exists. The record is looked up with the ids reversed, and the
		 // response reports its type as "Received".
		 if(friendsService.chkFriendrequest(profileid, friendprofileid)) {
			webResponse.setStatus(false);
			Friends fre=friendsService.getrequest(profileid,friendprofileid);
			// Only this reversed lookup reaches the response. Its requesttype is overwritten on
			// the returned object, and nothing is saved here.
			fre=friendsService.getrequest(friendprofileid,profileid);
			fre.setRequesttype("Received");
			webResponse.setData(fre);
			// This message is a literal string rather than a MessageSource key, so it is the same
			// for every locale.
			webResponse.setMessage("allready received friend request!");
			return webResponse;
		}
		 // Checks blocks in both directions, so a block set by either profile stops a new request.
		 Boolean myblock=blockService.getbolckeduser(profileid, friendprofileid);
		 Boolean myblock1=blockService.getbolckeduser(friendprofileid, profileid);
		if(myblock||myblock1) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("block.blocked", null, locale));
			return webResponse;
		}
		
		webResponse.setStatus(true);
		webResponse.setMessage(messageSource.getMessage("chkfriend.sendrequest", null, locale));
	}
	catch (Exception ex) {
		webResponse.setStatus(false);
		webResponse.setMessage(messageSource.getMessage("friendlist.error", null, locale));
	}
	return webResponse;
	}
    
	/**
	 * Changes the relationship value of the pair's record. The service signals failure by
	 * returning null, which becomes status false with the friendupdate.relation message.
	 * Exceptions from the service are not caught here.
	 */
	@PutMapping("/update/{profileid}/{friendprofileid}/{relationship}")
	public WebResponse updatefriendsType(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileid,@PathVariable String friendprofileid,@PathVariable String relationship) {
		WebResponse webResponse=new WebResponse();
		Friends fdata=friendsService.updatesFriends(profileid, friendprofileid, relationship);
		if(fdata!=null){
			webResponse.setStatus(true);
			webResponse.setData(fdata);
			webResponse.setMessage(messageSource.getMessage("friendupdate.add", null, locale));
			return webResponse;
		}
		else {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("friendupdate.relation", null, locale));
			return webResponse;
		}
	}
	
	/**
	 * Updates the type and relationship of a request. Spring binds path variables by name, so the
	 * parameter order in the signature does not matter. The service receives friendprofileid first
	 * and profileid second, the reverse of their order in the URL.
	 */
	@PutMapping("/updatefriendrequest/{profileid}/{friendprofileid}/{requesttype}/{relationship}")
	public WebResponse updatefriendsRequest(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String friendprofileid,@PathVariable String profileid,@PathVariable String requesttype,@PathVariable String relationship) {
		WebResponse webResponse=new WebResponse();
		Friends fdata=friendsService.updatesFriendsrequest(friendprofileid, profileid, requesttype, relationship);
		if(fdata!=null){
			webResponse.setStatus(true);
			webResponse.setData(fdata);
			webResponse.setMessage(messageSource.getMessage("friendupdate.add", null, locale));
			return webResponse;
		}
		else {
			webResponse.setStatus(false);
			// On failure the data is an empty string rather than null, unlike updatefriendsType.
			webResponse.setData("");
			webResponse.setMessage(messageSource.getMessage("friendupdate.relation", null, locale));
			return webResponse;
		}
	}
	
	/**
	 * Returns the stored record for an id with status true and the friend.add message. A lookup
	 * failure is not caught here and propagates out of the handler.
	 */
	@GetMapping("/getfriend/{id}")
	public WebResponse getfriend(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String id) {
	Friends friendss=friendsService.getfriend(id);
	WebResponse webResponse=new WebResponse();
	webResponse.setStatus(true);
	webResponse.setData(friendss);
	webResponse.setMessage(messageSource.getMessage("friend.add", null, locale));
	return webResponse;
	
	}
	
	/**
	 * Lists the records of profileid whose type is "Accepted". An empty list still goes out as
	 * data, but with status false. Any exception gives status false with no data.
	 */
	@GetMapping("/getfriendids/{profileid}")
	public WebResponse getfriendids(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileid) {
	WebResponse webResponse=new WebResponse();
	try {
		List<Friends> getfriendss=friendsService.getFriendsProfileid(profileid,"Accepted");
		if(getfriendss.size()>=1) {
			webResponse.setStatus(true);
			webResponse.setData(getfriendss);
			webResponse.setMessage(messageSource.getMessage("friendlist.get", null, locale));
			return webResponse;
		}
		webResponse.setStatus(false);
		webResponse.setData(getfriendss);
		webResponse.setMessage(messageSource.getMessage("friendlist.error", null, locale));
		return webResponse;
	   }
	catch (Exception ex) {
		webResponse.setStatus(false);
		webResponse.setMessage(messageSource.getMessage("friendlist.error", null, locale));
		return webResponse;
		}
	}
	
	/**
	 * Lists the records of profileid with the given request type, each paired with the friend's
	 * profile from the profile service. Entries whose profile comes back with null data are left
	 * out. Status stays true even if that filtering leaves the list empty. A failed profile call
	 * is not caught and propagates out of the handler.
	 */
	@GetMapping("/{profileid}/{requesttype}")
	public WebResponse getfriendsbyType(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileid,@PathVariable String requesttype) {
	WebResponse webResponse=new WebResponse();
    InetAddress ip;
	try {
		 ip = Inet4Address.getLocalHost();
		 System.out.println(ip.getHostAddress());
	} catch (UnknownHostException e) {
		e.printStackTrace();
	}
	
	List<Friends> getfriendss=friendsService.getFriendsProfileid(profileid,requesttype);
    // Deduplicates through a HashSet, which relies on the equals and hashCode of Friends and drops
    // the service's ordering.
    Set<Friends> getfriendset=new HashSet<>(getfriendss);
	if(getfriendset.size()>=1) {
		Iterable<Friends> iterable = getfriendset;
        List<Friendobject> profilelist = new ArrayList<>();
        for (Friends str : iterable) {
        	Friendobject friendprofieles=new Friendobject();
        	HttpHeaders headers = new HttpHeaders();
   		 headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
   		 HttpEntity <WebResponse>entity = new HttpEntity<WebResponse>(headers);
   		 
   		 // One GET per friend, run one after another, to "/api/profile/" plus the friend's id. Ten
   		 // friends mean ten sequential calls.
   		 WebResponse f=restTemplate.exchange(userUrlPath+":8082/api/profile/"+str.getFriendprofileid(), HttpMethod.GET, entity, WebResponse.class).getBody();
   		 if(f.getData()!=null) {
   			friendprofieles.setProfile(f.getData());
          	friendprofieles.setFriend(str);
          	profilelist.add(friendprofieles);
   		 }
        }
        webResponse.setStatus(true);
        webResponse.setData(profilelist);
        webResponse.setMessage(messageSource.getMessage("friendlist.get", null, locale));
        return webResponse;
	}
	webResponse.setStatus(false);
	webResponse.setMessage(messageSource.getMessage("friendlist.error", null, locale));
	return webResponse;
	}
	
	/**
	 * Lists the requests of the given type addressed to friendprofileid, each paired with the
	 * sender's profile. Unlike getfriendsbyType there is no deduplication and no null-profile
	 * filter, so an entry with null profile data is still added.
	 */
	@GetMapping("/getfriendrequest/{friendprofileid}/{requesttype}")
	public WebResponse getfriendsrequest(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String friendprofileid,@PathVariable String requesttype) {
	WebResponse webResponse=new WebResponse();
    InetAddress ip;
	try {
		 ip = Inet4Address.getLocalHost();
		 System.out.println(ip.getHostAddress());
	} catch (UnknownHostException e) {
		e.printStackTrace();
	}
	List<Friends> getfriendss=friendsService.getFriendsRequest(friendprofileid,requesttype);
	List<Friendobject> profilelist = new ArrayList<>();
	if(getfriendss.size()>=1) {
		Iterable<Friends> getproiterable = getfriendss;
        for (Friends strs : getproiterable) {
        	Friendobject friendprofiele=new Friendobject();
        	HttpHeaders headers = new HttpHeaders();
    		 headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
    		 HttpEntity <WebResponse>entity = new HttpEntity<WebResponse>(headers);
    		 
    		 WebResponse f=restTemplate.exchange(userUrlPath+":8082/api/profile/"+strs.getProfileid(), HttpMethod.GET, entity, WebResponse.class).getBody();
        	friendprofiele.setProfile(f.getData());
        	friendprofiele.setFriend(strs);
           	profilelist.add(friendprofiele);
        }
        webResponse.setStatus(true);
		webResponse.setData(profilelist);
		webResponse.setMessage(messageSource.getMessage("friendlist.get", null, locale));
		return webResponse;
	}
	
	webResponse.setStatus(false);
	webResponse.setMessage(messageSource.getMessage("friendlist.error", null, locale));
	return webResponse;
	}
    
	/**
	 * Removes the relationship between the two profiles. Both service calls run before the check,
	 * so neither depends on the other's result. Success is reported if either one returns true. An
	 * exception, or a null Boolean being unboxed, gives the deletefriend.error message.
	 */
	@PutMapping("/delete/{profileid}/{friendprofileid}")
	public WebResponse deletefriend(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileid,@PathVariable String friendprofileid) {
		WebResponse webResponse=new WebResponse();
		try {
		Boolean deletesf=friendsService.deleteFriends(profileid, friendprofileid);
		Boolean getf=friendsService.deleteandmyrequest(profileid, friendprofileid);
		if(deletesf||getf) {
			webResponse.setStatus(true);
			webResponse.setMessage(messageSource.getMessage("deletefriend.unfriends", null, locale));
			return webResponse;
		}
		webResponse.setStatus(false);
		webResponse.setMessage(messageSource.getMessage("deletefriend.error", null, locale));
		return webResponse;
		}
		catch (Exception e) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("deletefriend.error", null, locale));
			return webResponse;
		}
	}
	
	
	/**
	 * Returns only the profile data of the friends of profileid that have the given friend type,
	 * without the Friends records. Entries keep the service's order and are not deduplicated. A
	 * failed profile call propagates out of the handler.
	 */
	@GetMapping("/gettypeoffriends/{profileid}/{friendtype}")
	public WebResponse getfriendsType(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileid,@PathVariable String friendtype) {
    InetAddress ip;
	try {
		 ip = Inet4Address.getLocalHost();
		 System.out.println(ip.getHostAddress());
	} catch (UnknownHostException e) {
		e.printStackTrace();
	}
	WebResponse webResponse=new WebResponse();
	List<Friends> getfriendss=friendsService.getFriendsByFriendstype(profileid,friendtype);
	List<Object> profilelist = new ArrayList<>();
	if(getfriendss.size()>=1) {
		Iterable<Friends> getproiterable = getfriendss;
        for (Friends strs : getproiterable) {
        	HttpHeaders headers = new HttpHeaders();
   		 headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
   		 HttpEntity <WebResponse>entity = new HttpEntity<WebResponse>(headers);
   		 
   		 WebResponse f=restTemplate.exchange(userUrlPath+":8082/api/profile/"+strs.getFriendprofileid(), HttpMethod.GET, entity, WebResponse.class).getBody();
        	profilelist.add(f.getData());
        }
        webResponse.setStatus(true);
		webResponse.setData(profilelist);
		webResponse.setMessage(messageSource.getMessage("friendlist.get", null, locale));
		return webResponse;
	}
	
	webResponse.setStatus(false);
	webResponse.setMessage(messageSource.getMessage("friendlist.error", null, locale));
	return webResponse;
	}
	
	
	/**
	 * Suggests friends of friends. It gathers the records of every friend of profileid,
	 * deduplicates them, then drops any whose friendprofileid is profileid itself or whose ids
	 * appear in the block list of profileid. For example, if A's friend B has records B-A and B-C,
	 * only C's profile is returned for A. This holds unless C or B is in A's block list.
	 */
	@GetMapping("/getfriendfriends/{profileid}")
	public WebResponse getfriendfriends(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileid) {
	WebResponse webResponse=new WebResponse();
		try {
			 InetAddress ip = Inet4Address.getLocalHost();
			 System.out.println(ip.getHostAddress());
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
	List<Friends> getfriendss=friendsService.getFriendsProfileid(profileid);
	if(getfriendss.size()>=1) {
		Iterable<Friends> iterable = getfriendss;
        Set<Object> profilelist = new HashSet<>();
        Set<Friends> ffs=new HashSet<>();
        List<Friends> ff=new ArrayList<>();
        Set<Object> profilelist1 = new HashSet<>();
        for (Friends str : iterable) {
        	// One service query per direct friend, with the results concatenated before
        	// deduplication.
        	List<Friends> ffs1=friendsService.getFriendsProfileid(str.getFriendprofileid());
        	System.out.println("friend profile id"+str.getFriendprofileid());
        	ff.addAll(ffs1);
        }
        Set<Friends> hSet = new HashSet<>(ff);
        Iterable<Friends> getproiterable = hSet;
        // Fetches the block list once, before the loop, so each candidate is checked against the
        // same list.
        List<String> list=blockService.getallblockedList(profileid);
        for (Friends strs : getproiterable) {
        	HttpHeaders headers = new HttpHeaders();
   		 headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
   		 HttpEntity <WebResponse>entity = new HttpEntity<WebResponse>(headers);
   		 
   		 // The profile is fetched before the exclusion check, so the call also runs for candidates
   		 // that are then skipped.
   		 WebResponse f=restTemplate.exchange(userUrlPath+":8082/api/profile/"+strs.getFriendprofileid(), HttpMethod.GET, entity, WebResponse.class).getBody();
        	// Excludes the requester's own profile and any record touching a blocked id on either
        	// side.
        	if(!profileid.equals(strs.getFriendprofileid())
        				&&!list.contains((strs.getProfileid()))
        				&&!list.contains((strs.getFriendprofileid()))
        			)
        	{
            	profilelist.add(f.getData());
        	}
        		
        }
        webResponse.setStatus(true);
        // Removes a null profile entry, which can enter the set when the profile service returns
        // no data for a candidate.
        profilelist.remove(null);
		webResponse.setData(profilelist);
		webResponse.setMessage(messageSource.getMessage("friendlist.get", null, locale));
		return webResponse;
	}
	
	webResponse.setStatus(false);
	webResponse.setMessage(messageSource.getMessage("friendlist.error", null, locale));
	return webResponse;
	}
	
	/**
	 * Returns the raw records of profileid with status true. There is no empty-list check and no
	 * exception handling.
	 */
	@GetMapping("/getallfriends/{profileid}")
	public WebResponse getAllFriends(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileid) {
	WebResponse webResponse=new WebResponse();
	List<Friends> getfriendss=friendsService.getFriendsProfileid(profileid);
	webResponse.setStatus(true);
	webResponse.setData(getfriendss);
	webResponse.setMessage(messageSource.getMessage("friendlist.get", null, locale));
	return webResponse;
	}
	
	/**
	 * Notifies every friend and every follower of profileid that the profile added a video. For
	 * each recipient it stores a notification record for postid and sends a push. The response
	 * carries the friend list with status true, whatever the notification calls returned.
	 */
	@GetMapping("/sendnotification/allfriends/{profileid}/{postid}/{posttype}")
	public WebResponse getSendnotiAllFriends(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileid,@PathVariable String postid,@PathVariable String posttype) {
	WebResponse webResponse=new WebResponse();
	List<Friends> getfriendss=friendsService.getFriendsProfileid(profileid);
	webResponse.setStatus(true);
    // A single push object is reused for every recipient. Each iteration overwrites its data,
    // recipient and notification before posting, so the calls must stay sequential.
    Sendnotification sendnotification=new Sendnotification();
	String getname="";
	WebResponse f=new WebResponse();
	try {
		
	      HttpHeaders headerss = new HttpHeaders();
	 	 headerss.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
	 	 HttpEntity <WebResponse>entity = new HttpEntity<WebResponse>(headerss);
	 	 
	 	 f=restTemplate.exchange(userUrlPath+":8082/api/profile/getprofilename"+"/"+profileid, HttpMethod.GET, entity, WebResponse.class).getBody();
		 getname=f.getData()+"";
	}
	catch (Exception e) {
		e.printStackTrace();
		getname="";
	}
	
	
	Iterable<Friends> fr=getfriendss;
	// The message begins with a space and is joined with no separator. For example, a name "Ann"
	// gives "Ann added a video in kicks.", and an empty name leaves the leading space.
	String message=" added a video in kicks.";
	String type="2";
	
 	for(Friends friends:fr) {
   	NotificationSendFdata data=new NotificationSendFdata();
   	data.setBody(getname+""+message);
   	data.setTitle("uynite");
   	data.setFiriendid(friends.getFriendprofileid());
   	data.setImage("");
   	data.setType(""+type);
   	sendnotification.setData(data);
   	Notificationdata notification=new Notificationdata();
   	notification.setTitle("Uynite");
   	sendnotification.setProfileid(friends.getFriendprofileid());
   	notification.setBody(getname+""+message);
   	notification.setImage("");
   	notification.setType(""+type);
   	sendnotification.setNotification(notification);
   	
   	Ndata ndata=new Ndata();
   	ndata.setProfileid(friends.getFriendprofileid());
   	ndata.setPostid(postid);
   	ndata.setBody(""+message);
   	ndata.setImage("");
   	ndata.setType(""+type);
   	
   	try {
		
 		HttpHeaders headers = new HttpHeaders();
 		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
 		// The stored record's title is the profileid field of each friend record, and the
 		// recipient is its friendprofileid.
 		ndata.setTitle(friends.getProfileid());
	 
 		HttpEntity < Ndata > request = new HttpEntity<Ndata>(ndata, headers);

 		restTemplate.postForObject(userUrlPath+":8082/api/profile/addnotification/add", request, Ndata.class);
 		
		}
		catch (Exception exception) {
			System.out.println(exception);
		}
   	
   	try {
 		HttpHeaders headers = new HttpHeaders();
 		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
 		HttpEntity < Sendnotification > request = new HttpEntity<Sendnotification>(sendnotification, headers);

 		restTemplate.postForObject(userUrlPath+":8082/api/profile/sendnotification", request, Sendnotification.class);
 		
		}
		catch (Exception exception) {
			System.out.println(exception);
		}
   	
 	}
 	// Followers are notified in addition to friends. A profile that is both a friend and a
 	// follower gets two notifications.
 	List<Follow> getfollowlist=followService.getFollowerList(profileid);
 	for(Follow getfollow:getfollowlist) {
   	NotificationSendFdata data=new NotificationSendFdata();
   	data.setBody(getname+""+message);
   	data.setTitle("uynite");
   	data.setFiriendid(getfollow.getMyprofileid());
   	data.setImage("");
   	data.setType(""+type);
   	sendnotification.setData(data);
   	Notificationdata notification=new Notificationdata();
   	notification.setTitle("Uynite");
   	// The follower recipient is the follow record's myprofileid, and the stored title below is its
   	// followerprofileid.
   	sendnotification.setProfileid(getfollow.getMyprofileid());
   	notification.setBody(getname+""+message);
   	notification.setImage("");
   	notification.setType(""+type);
   	
   	sendnotification.setNotification(notification);
	 	
   	
   	Ndata ndata=new Ndata();
   	ndata.setProfileid(getfollow.getMyprofileid());
   	ndata.setPostid(postid);
   	ndata.setBody(""+message);
   	ndata.setImage("");
   	ndata.setType(""+type);
   	
   	try {
		
 		HttpHeaders headers = new HttpHeaders();
 		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
 		ndata.setTitle(getfollow.getFollowerprofileid());
	 
 		HttpEntity < Ndata > request = new HttpEntity<Ndata>(ndata, headers);

 		restTemplate.postForObject(userUrlPath+":8082/api/profile/addnotification/add", request, Ndata.class);
 		
		}
		catch (Exception exception) {
			System.out.println(exception);
		}
   	
   	try {
 		HttpHeaders headers = new HttpHeaders();
 		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
 		HttpEntity < Sendnotification > request = new HttpEntity<Sendnotification>(sendnotification, headers);

 		restTemplate.postForObject(userUrlPath+":8082/api/profile/sendnotification", request, Sendnotification.class);
 		
		}
		catch (Exception exception) {
			System.out.println(exception);
		}
   	
	}
	
 	webResponse.setData(getfriendss);
	webResponse.setMessage(messageSource.getMessage("friendlist.get", null, locale));
	return webResponse;
	}
	
	
    /**
     * Sends the "created a post." notification to the friends of profileid whose relation matches
     * the path value. Followers are added only when the relation is exactly "Public", a
     * case-sensitive match. The response returns the relation-filtered friend list with status
     * true.
     */
    @GetMapping("/sendnotification/allfriends/relation/{profileid}/{postid}/{relation}")
    public WebResponse getSendnotiAllFriendsRelation(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileid,@PathVariable String postid,@PathVariable String relation) {
	WebResponse webResponse=new WebResponse();
	List<Friends> getfriendss=friendsService.getFriendsByByRelation(profileid, relation);
	webResponse.setStatus(true);
    Sendnotification sendnotification=new Sendnotification();
	String getname="";
	WebResponse f=new WebResponse();
	try {
		
	      HttpHeaders headerss = new HttpHeaders();
	 	 headerss.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
	 	 HttpEntity <WebResponse>entity = new HttpEntity<WebResponse>(headerss);
	 	 
	 	 f=restTemplate.exchange(userUrlPath+":8082/api/profile/getprofilename"+"/"+profileid, HttpMethod.GET, entity, WebResponse.class).getBody();
		 getname=f.getData()+"";
		}
	catch (Exception e) {
		e.printStackTrace();
		getname="";
	}
	
	Iterable<Friends> fr=getfriendss;
	String message=" created a post.";
	String type="1";
 	for(Friends friends:fr) {
   	NotificationSendFdata data=new NotificationSendFdata();
   	// The push data joins the name with a space, while the notification body below uses the
   	// message's own leading space. Both produce the same text, for example "Ann created a post.".
   	data.setBody(getname+" "+"created a post.");
   	data.setTitle("uynite");
   	data.setFiriendid(friends.getFriendprofileid());
   	data.setImage("");
   	data.setType(""+type);
   	sendnotification.setData(data);
   	Notificationdata notification=new Notificationdata();
   	notification.setTitle("Uynite");
   	sendnotification.setProfileid(friends.getFriendprofileid());
   	notification.setBody(getname+""+message);
   	notification.setImage("");
   	notification.setType(""+type);
   	
   	sendnotification.setNotification(notification);
	 	
   	
   	Ndata ndata=new Ndata();
   	ndata.setProfileid(friends.getFriendprofileid());
   	ndata.setPostid(postid);
   	ndata.setBody(""+message);
   	ndata.setImage("");
   	ndata.setType(""+type);
   	
   	try {
		
 		HttpHeaders headers = new HttpHeaders();
 		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
 		ndata.setTitle(friends.getProfileid());
	 
 		HttpEntity < Ndata > request = new HttpEntity<Ndata>(ndata, headers);

 		restTemplate.postForObject(userUrlPath+":8082/api/profile/addnotification/add", request, Ndata.class);
 		
		}
		catch (Exception exception) {
			System.out.println(exception);
		}
   	
   	try {
 		HttpHeaders headers = new HttpHeaders();
 		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
 		HttpEntity < Sendnotification > request = new HttpEntity<Sendnotification>(sendnotification, headers);

 		restTemplate.postForObject(userUrlPath+":8082/api/profile/sendnotification", request, Sendnotification.class);
 		
		}
		catch (Exception exception) {
			System.out.println(exception);
		}
 	    }
	  //send notification to follower
 	if(relation.equals("Public")) {
 	 	List<Follow> getfollowlist=followService.getFollowerList(profileid);
 	 	for(Follow getfollow:getfollowlist) {
 	   	NotificationSendFdata data=new NotificationSendFdata();
 	   	data.setBody(getname+" "+"created a post.");
 	   	data.setTitle("uynite");
 	   	data.setFiriendid(getfollow.getMyprofileid());
 	   	data.setImage("");
 	   	data.setType(""+type);
 	   	sendnotification.setData(data);
 	   	Notificationdata notification=new Notificationdata();
 	   	notification.setTitle("Uynite");
 	   	sendnotification.setProfileid(getfollow.getMyprofileid());
 	   	notification.setBody(getname+""+message);
 	   	notification.setImage("");
 	   	notification.setType(""+type);
 	   	
 	   	sendnotification.setNotification(notification);
 		 	
 	   	
 	   	Ndata ndata=new Ndata();
 	   	ndata.setProfileid(getfollow.getMyprofileid());
 	   	ndata.setPostid(postid);
 	   	ndata.setBody(""+message);
 	   	ndata.setImage("");
 	   	ndata.setType(""+type);
 	   	
 	   	try {
 			
 	 		HttpHeaders headers = new HttpHeaders();
 	 		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
 	 		// As in the other follower loops, the stored record's title is the follower's
 	 		// followerprofileid and the recipient is myprofileid.
 	 		ndata.setTitle(getfollow.getFollowerprofileid());
 			 
 	 		HttpEntity < Ndata > request = new HttpEntity<Ndata>(ndata, headers);

 	 		restTemplate.postForObject(userUrlPath+":8082/api/profile/addnotification/add", request, Ndata.class);
 	 		
 			}
 			catch (Exception exception) {
 				System.out.println(exception);
 			}
 	   	
 	   	try {
 	 		HttpHeaders headers = new HttpHeaders();
 	 		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
 	 		HttpEntity < Sendnotification > request = new HttpEntity<Sendnotification>(sendnotification, headers);

 	 		restTemplate.postForObject(userUrlPath+":8082/api/profile/sendnotification", request, Sendnotification.class);
 	 		
 			}
 			catch (Exception exception) {
 				System.out.println(exception);
 			}
 	   	
 		}
 	}
	
	webResponse.setData(getfriendss);
	webResponse.setMessage(messageSource.getMessage("friendlist.get", null, locale));
	return webResponse;
	}
	
	
	/**
	 * Builds one list holding the requests sent to profileid, each shown as "Received" with the
	 * sender's profile, followed by the friend records of profileid with the friend's profile.
	 * Entries whose profile data is null are skipped in both parts.
	 */
	@GetMapping("/getprofileidwithdetail/{profileid}")
	public WebResponse getAllrequest(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileid) {
	WebResponse webResponse=new WebResponse();
		try {
			 InetAddress ip = Inet4Address.getLocalHost();
			 System.out.println(ip.getHostAddress());
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
	List<Friends> getfriendss=friendsService.getFriendsProfileid(profileid);
	// Uses the same service query as getfriendsrequest, with this profile in the recipient
	// position and type "Send".
	List<Friends> getfriendrequest=friendsService.getFriendsRequest(profileid,"Send");
	Iterable<Friends> iterablefriends = getfriendrequest;
	List<Friendobject> profilelist = new ArrayList<>();
	
    for (Friends strs : iterablefriends) {
    	Friendobject friendprofieles=new Friendobject();
    	HttpHeaders headers = new HttpHeaders();
		 headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		 HttpEntity <WebResponse>entity = new HttpEntity<WebResponse>(headers);
		 
		 WebResponse f=restTemplate.exchange(userUrlPath+":8082/api/profile/"+strs.getProfileid(), HttpMethod.GET, entity, WebResponse.class).getBody();
		 // Overwrites the type on the returned object only, so callers see "Received". The
		 // overwrite happens before the null-profile check, and nothing is saved here.
		 strs.setRequesttype("Received");
		 if(f.getData()!=null) {
			friendprofieles.setProfile(f.getData());
		  	friendprofieles.setFriend(strs);
		  	profilelist.add(friendprofieles);
		 }
    }
	
	
	
	// With friend records present, their profiles are appended after the incoming requests and the
	// response reports status true.
	if(getfriendss.size()>=1) {
		Iterable<Friends> iterable = getfriendss;
	    for (Friends str : iterable) {
	    	Friendobject friendprofieles=new Friendobject();
	    	HttpHeaders headers = new HttpHeaders();
			 headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
			 HttpEntity <WebResponse>entity = new HttpEntity<WebResponse>(headers);
			 
			 WebResponse f=restTemplate.exchange(userUrlPath+":8082/api/profile/"+str.getFriendprofileid(), HttpMethod.GET, entity, WebResponse.class).getBody();
			 if(f.getData()!=null) {
				friendprofieles.setProfile(f.getData());
			  	friendprofieles.setFriend(str);
			  	profilelist.add(friendprofieles);
			 }
	    }
	    webResponse.setStatus(true);
		webResponse.setData(profilelist);
		webResponse.setMessage(messageSource.getMessage("friendlist.get", null, locale));
		return webResponse;
	}
	
	// With no friend records, the response is status true whenever any incoming request exists,
	// even if all their profiles were skipped and the list is empty.
	if(getfriendrequest.size()>=1) {	     
	    webResponse.setStatus(true);
		webResponse.setData(profilelist);
		webResponse.setMessage(messageSource.getMessage("friendlist.get", null, locale));
		return webResponse;
	}
	
	webResponse.setStatus(false);
	webResponse.setMessage(messageSource.getMessage("friendlist.error", null, locale));
	return webResponse;
	}
	
	/**
	 * Blocks blockedid for myprofileid. It fails with block.blocked if this block already exists,
	 * and with block.allreadyblocked if the other profile has blocked the caller. Otherwise it
	 * removes friend records, pending requests and the follow between the two, then stores the
	 * block. The cleanup runs before the block is saved, and exceptions are not caught here.
	 */
	@PostMapping("/block")
	public WebResponse blockfriends(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@RequestBody BlockedUser blockedUser) {
		Boolean myblock=blockService.getbolckeduser(blockedUser.getMyprofileid(), blockedUser.getBlockedid());
		if(myblock) {
			WebResponse webResponse=new WebResponse();
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("block.blocked", null, locale));
			return webResponse;
		}
		Boolean Friendblock=blockService.getbolckeduser(blockedUser.getBlockedid(), blockedUser.getMyprofileid());
		if(Friendblock) {
			WebResponse webResponse=new WebResponse();
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("block.allreadyblocked", null, locale));
			return webResponse;
		}
		friendsService.deleteFriends(blockedUser.getMyprofileid(), blockedUser.getBlockedid());
		friendsService.deleteandmyrequest(blockedUser.getMyprofileid(), blockedUser.getBlockedid());   
		followService.deletfollow(blockedUser.getMyprofileid(), blockedUser.getBlockedid());
		BlockedUser friendss=blockService.createBlocked(blockedUser);
		WebResponse webResponse=new WebResponse();
		webResponse.setStatus(true);
		webResponse.setData(friendss);
		webResponse.setMessage(messageSource.getMessage("blocked.list", null, locale));
		return webResponse;
	}
	
	@GetMapping("/unblock/{myprofileid}/{blockedid}")
	public WebResponse unblockfriends(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String myprofileid,@PathVariable String blockedid) {
	WebResponse webResponse=new WebResponse();
	// deleteBlocked reports whether a block existed and was removed. False is answered with the
	// already-unblocked message.
	if(blockService.deleteBlocked(myprofileid, blockedid)) {
	webResponse.setStatus(true);
	webResponse.setMessage(messageSource.getMessage("unblock.add", null, locale));
	return webResponse;
	   }
	webResponse.setStatus(false);
	webResponse.setMessage(messageSource.getMessage("unblock.allreadyunblock", null, locale));
	return webResponse;
	}
	
	/**
	 * Returns the ids blocked by profileid. An empty list gives status false with getblock.error,
	 * and an exception gives blocklist.error.
	 */
	@GetMapping("/getblockedlist/{profileid}")
	public WebResponse getBlockedlist(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileid) {
	WebResponse webResponse=new WebResponse();
	try {
	List<String> blocks=blockService.getBlockedList(profileid);
	if(blocks.size()>=1) {
		webResponse.setStatus(true);
		// The list is read a second time for the response data rather than reusing the variable
		// above.
		webResponse.setData(blockService.getBlockedList(profileid));
		webResponse.setMessage(messageSource.getMessage("blocked.list", null, locale));
		return webResponse;
	}
	webResponse.setStatus(false);
	webResponse.setMessage(messageSource.getMessage("getblock.error", null, locale));
	return webResponse;
	}
	catch (Exception ex){
		webResponse.setStatus(false);
		webResponse.setMessage(messageSource.getMessage("blocklist.error", null, locale));
		return webResponse;
	}
	}
	
	/**
	 * Returns the ids of profiles that have blocked profileid, with the same empty and error
	 * handling as getBlockedlist.
	 */
	@GetMapping("/whoblockedme/{profileid}")
	public WebResponse getwhoblockedmelist(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileid) {
	WebResponse webResponse=new WebResponse();
	try {
	List<String> blocks=blockService.whoisblockedme(profileid);
	if(blocks.size()>=1) {
		webResponse.setStatus(true);
		webResponse.setData(blocks);
		webResponse.setMessage(messageSource.getMessage("blocked.list", null, locale));
		return webResponse;
	}
	webResponse.setStatus(false);
	webResponse.setMessage(messageSource.getMessage("getblock.error", null, locale));
	return webResponse;
	}
	catch (Exception ex){
		webResponse.setStatus(false);
		webResponse.setMessage(messageSource.getMessage("blocklist.error", null, locale));
		return webResponse;
	}
	}
	
	/**
	 * Returns the block list from getallblockedList for profileid, the same list getfriendfriends
	 * uses to filter suggestions. On an exception the status is false but the message key is
	 * blocked.list.
	 */
	@GetMapping("/allblockme/{profileid}")
	public WebResponse getallblocklist(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileid) {
	WebResponse webResponse=new WebResponse();
	try {
	List<String> blocks=blockService.getallblockedList(profileid);
	if(blocks.size()>=1) {
		webResponse.setStatus(true);
		webResponse.setData(blocks);
		webResponse.setMessage(messageSource.getMessage("blocked.list", null, locale));
		return webResponse;
	}
	webResponse.setStatus(false);
	webResponse.setMessage(messageSource.getMessage("getblock.error", null, locale));
	return webResponse;
	}
	catch (Exception ex){
		webResponse.setStatus(false);
		webResponse.setMessage(messageSource.getMessage("blocked.list", null, locale));
		return webResponse;
	}
	}
	
	/**
	 * Returns the profile data of every id blocked by profileid, one GET per id. Null profile data
	 * is kept in the list. A failed call anywhere makes the whole response status false with
	 * getblock.error.
	 */
	@GetMapping("/getblockedlistprofile/{profileid}")
	public WebResponse getBlockedlistprofile(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileid) {
	WebResponse webResponse=new WebResponse();
		try {
			 InetAddress ip = Inet4Address.getLocalHost();
			 System.out.println(ip.getHostAddress());
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
	
	
	List<Object> profilelist = new ArrayList<>();
	try {
	List<String> blocks=blockService.getBlockedList(profileid);
	if(blocks.size()>=1) {
		for(String strs:blocks) {
			HttpHeaders headers = new HttpHeaders();
	   		 headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
	   		 HttpEntity <WebResponse>entity = new HttpEntity<WebResponse>(headers);
	   		 
	   		 WebResponse f=restTemplate.exchange(userUrlPath+":8082/api/profile/"+strs, HttpMethod.GET, entity, WebResponse.class).getBody();
	   		 
	   		profilelist.add(f.getData());
		}
		webResponse.setStatus(true);
		webResponse.setData(profilelist);
		webResponse.setMessage(messageSource.getMessage("getblock.list", null, locale));
		return webResponse;
	}
	webResponse.setStatus(false);
	webResponse.setMessage(messageSource.getMessage("getblock.error", null, locale));
	return webResponse;
	}
	catch (Exception ex){
		webResponse.setStatus(false);
		webResponse.setMessage(messageSource.getMessage("getblock.error", null, locale));
		return webResponse;
	}
	}
	
	/**
	 * Returns the service's Boolean as data with status true. The status does not say whether the
	 * two profiles are friends; only the data does.
	 */
	@GetMapping("/getfriendsrelation/{profileid}/{friendtid}")
	public WebResponse getfriendsrelationship(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileid,@PathVariable String friendtid) {
		WebResponse webResponse=new WebResponse();
		Boolean chkfriend=friendsService.chkFriendsrequeststatus(profileid, friendtid);
		webResponse.setStatus(true);
		webResponse.setData(chkfriend);
		webResponse.setMessage(messageSource.getMessage("getfriend.list", null, locale));
		return webResponse;

	}
	
	/**
	 * Admin suspension of all friend links of profileid. It collects records with profileid on
	 * either side, plus any already held from an earlier suspension. It saves them under a
	 * Blockfriends document whose id is profileid, then deletes the live records. Saving first
	 * means a failed save leaves the live records untouched.
	 */
	@GetMapping("/admin/blockfriendslist/{profileid}")
	public WebResponse getallblockfriendslist(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileid) {
	WebResponse webResponse=new WebResponse();
	try {
	List<Friends> listfriends=new ArrayList<>();
	List<Friends> profile=friendsService.getFriendsProfileid(profileid);
	listfriends.addAll(profile);
	List<Friends> friendsprofile=friendsService.getProfileidFriends(profileid);
	listfriends.addAll(friendsprofile);
	try {
		// Merges a previous suspension so a second call does not overwrite the earlier snapshot.
		// NoSuchElementException, thrown when no document exists yet, is ignored, leaving only the
		// current records.
		listfriends.addAll(blockfriendsService.getBlockprofilebyId(profileid).getFriends());
	} catch (NoSuchElementException e) {
	}
	Blockfriends bf=new Blockfriends();
    bf.setId(profileid);
    bf.setProfileid(profileid);
    bf.setFriends(listfriends);
    blockfriendsService.createFriendsblock(bf);
    // Runs only after the snapshot is stored, and deletes exactly the records that were saved into
    // it.
    friendsService.deletelistoffriends(listfriends);
    webResponse.setStatus(true);
	webResponse.setMessage(messageSource.getMessage("adminblock.list", null, locale));
	return webResponse;
	}
	catch (Exception ex){
		webResponse.setStatus(false);
		webResponse.setMessage(messageSource.getMessage("blocklist.error", null, locale));
		return webResponse;
	}
	}
	
	
	/**
	 * Reverses the admin suspension. It recreates the live records from the stored document, then
	 * saves the document back with an empty list, so a repeat call restores nothing. A missing
	 * document or any failure gives status false with blocklist.error.
	 */
	@GetMapping("/admin/unblockfriendslist/{profileid}")
	public WebResponse getallunblockfriendslist(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileid) {
	WebResponse webResponse=new WebResponse();
	try {
    List<Friends> listfriends=new ArrayList<>();
    Blockfriends bf=blockfriendsService.getBlockprofilebyId(profileid);
    listfriends.addAll(bf.getFriends());
    friendsService.createFriendsList(listfriends);
    // The list is cleared only after the records are recreated, so a failure during recreation
    // keeps the snapshot for another attempt.
    bf.setFriends(new ArrayList<>());
    blockfriendsService.createFriendsblock(bf);
    webResponse.setStatus(true);
	webResponse.setMessage(messageSource.getMessage("adminblock.unblock", null, locale));
	return webResponse;
	}
	catch (Exception ex){
		webResponse.setStatus(false);
		webResponse.setMessage(messageSource.getMessage("blocklist.error", null, locale));
		return webResponse;
	}
	}
	
	/**
	 * Returns the records from the service's simpleyRelation query with status true. The success
	 * message reuses the adminblock.unblock key, and failures use blocklist.error.
	 */
	@GetMapping("/simpleyRelation/{profileid}")
	public WebResponse simpleyRelation(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileid) {
		WebResponse webResponse=new WebResponse();
		try {
		List<Friends> listfriends=friendsService.simpleyRelation(profileid);
	    webResponse.setStatus(true);
	    webResponse.setData(listfriends);
		webResponse.setMessage(messageSource.getMessage("adminblock.unblock", null, locale));
		return webResponse;
		}
		catch (Exception ex){
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("blocklist.error", null, locale));
			return webResponse;
			
		}
	}
	
	/**
	 * Deactivation moves every friend record of profileid into a DeleteFriend snapshot whose id is
	 * profileid, then deletes the live records. If the profile has no records, the response is
	 * returned without any status or message set here. Success and failure both use the
	 * friend.deactivate message key.
	 */
	@GetMapping("/admin/deactivate/{profileid}")
	public WebResponse deactivateAccount(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileid) {
		WebResponse webResponse=new WebResponse();
		 try {
		List<Friends> getFriend=friendsService.getAllsProfileList(profileid);
		
		 if(getFriend.size()>0) {
			 DeleteFriend deleteFriends=new DeleteFriend();
			 
			deleteFriends.setId(profileid);
			deleteFriends.setFriends(getFriend);
		    DeleteFriend deleteprofile=deleteFriendService.createDeleteFriend(deleteFriends);
		    // Deletes live records only when the saved snapshot holds as many records as were
		    // read. A snapshot with fewer entries leaves the live data in place.
		    if(deleteprofile.getFriends().size()==getFriend.size()) {
		    friendsService.deleteAllFriendsbyProfileid(deleteprofile.getFriends());
		    }
			webResponse.setStatus(true);
		    webResponse.setMessage(messageSource.getMessage("friend.deactivate", null, locale));
		 }
		 
		 }
		 catch (Exception ex){
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("friend.deactivate", null, locale));

		}
		 return webResponse;
	}
	
	/**
	 * Reactivation recreates the live records from the DeleteFriend snapshot of profileid, and
	 * removes the snapshot only when every record was recreated. With an empty snapshot nothing is
	 * set on the response. Any exception, such as a failed snapshot lookup, gives status false
	 * with the friend.activate message.
	 */
	@GetMapping("/admin/activate/{profileid}")
	public WebResponse activateAccount(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileid) {
		WebResponse webResponse=new WebResponse();
		 try {
		DeleteFriend getFriends=deleteFriendService.getFriendbyId(profileid);
		if(getFriends.getFriends().size()>0) {
			webResponse.setStatus(true);
		    List<Friends> getF=getFriends.getFriends();
		    List<Friends> cpost= friendsService.createAllFriends(getF);
		    // Compares the count returned by createAllFriends with the snapshot size. A shortfall
		    // keeps the snapshot so the records can be restored again.
		    if(cpost.size()==getFriends.getFriends().size()) {
		    deleteFriendService.deleteProfileByid(profileid);
		    }
		    webResponse.setMessage(messageSource.getMessage("friend.activate", null, locale));
			}
		}
		catch (Exception ex){
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("friend.activate", null, locale));

		}
		return webResponse;
	}
	
	/**
	 * Reports whether profileid has any friend in the given relation type. A null or empty result
	 * and any exception both give status false with no.relationship.
	 */
	@GetMapping("/relationShipType/{profileid}/{relnType}")
	public WebResponse checkFriendType(@PathVariable String profileid,@PathVariable String relnType,@RequestHeader(name = "Accept-Language", required = false) Locale locale){
		
		WebResponse webResponse=new WebResponse();
		try {
		List<Friends> getfriendss=friendsService.getReltionType(profileid,relnType);
		if(getfriendss!=null && getfriendss.size()>0) {
			webResponse.setStatus(true);
			// Appends the type and " Group" directly after the localized text with no separator.
			// For relnType "Family" the message ends in "Family Group", placed right after the
			// resolved text.
			webResponse.setMessage(messageSource.getMessage("freind.relationship", null, locale)+relnType+" Group");
		}else {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("no.relationship", null, locale));
		}
		}catch(Exception e) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("no.relationship", null, locale));
		}
		return webResponse;
	}

}
