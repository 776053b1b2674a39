/*
 * Serves REST endpoints under /api/follow/ for following one profile from another, listing
 * follows, checking whether a follow exists and deleting it. Follow records are read and written
 * through FollowService, and block checks go through BlockService. Profile names, profile details
 * and notifications come from a separate profile service, called with RestTemplate at port 8082 of
 * the host in the userUrl.path property. Each endpoint answers with a WebResponse that holds a
 * status, data and a message looked up in MessageSource for the Accept-Language locale. In a
 * Follow record, myprofileid is the profile that follows and followerprofileid is the profile
 * being followed, as the notification text in createfollow shows.
 */
package com.melridor.controller;

import com.melridor.entity.Follow;
import com.melridor.entity.Ndata;
import com.melridor.entity.NotificationSendFdata;
import com.melridor.entity.Notificationdata;
import com.melridor.entity.Sendnotification;
import com.melridor.entity.WebResponse;
import com.melridor.service.BlockService;
import com.melridor.service.FollowService;

import java.net.Inet4Address;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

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
@RequestMapping(value = "/api/follow/")
public class FollowController {
    private static final Logger LOGGER = Logger.getLogger(Logger.GLOBAL_LOGGER_NAME);

    /**
     * Base address of the profile service. Every remote URL appends ':8082' and a path to it, so
     * the value must hold the scheme and host but no port.
     */
    @Value("${userUrl.path}")
    private String userUrlPath;

    @Autowired
    FollowService followService;

    @Autowired
    RestTemplate restTemplate;

    @Autowired
    BlockService blockService;

    @Autowired
    private MessageSource messageSource;

    /**
     * Creates a follow only after three checks, each of which ends the request with status false
     * and its own message: an existing follow, the follower having blocked the target, and the
     * target having blocked the follower. The record is then saved. After that the follower's name
     * is fetched and two notifications are posted to the profile service. Failures in these remote
     * steps are printed and ignored, so a saved follow is always answered with status true and the
     * saved record as data.
     */
    @PostMapping(value = "/add")
    public WebResponse createfollow(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @RequestBody Follow follow) {

        // The if unboxes this Boolean, so the service must return non-null here; a null would
        // throw before any response is built.
        Boolean getfollow = followService.getfollow(follow.getMyprofileid(), follow.getFollowerprofileid());
        if (getfollow) {
            WebResponse webResponse = new WebResponse();
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("followyesno.follow", null, locale));
            return webResponse;
        }
        // Blocks are checked in both directions. This call passes the follower first, the next
        // call passes the target first, and each has its own message key.
        Boolean myblock = blockService.getbolckeduser(follow.getMyprofileid(), follow.getFollowerprofileid());
        if (myblock) {
            WebResponse webResponse = new WebResponse();
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("follow.unblock", null, locale));
            return webResponse;
        }
        Boolean myfriendblocked = blockService.getbolckeduser(follow.getFollowerprofileid(), follow.getMyprofileid());
        if (myfriendblocked) {
            WebResponse webResponse = new WebResponse();
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("follow.block", null, locale));
            return webResponse;
        }
        // The follow is persisted before any remote call, so a later failure in the name lookup or
        // in a notification never undoes it.
        Follow follows = followService.createFollows(follow);
        try {
            // Prints this host's IPv4 address to standard output. A failed lookup is only printed
            // and does not stop the request.
            System.out.println(Inet4Address.getLocalHost().getHostAddress());
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        Sendnotification sendnotification = new Sendnotification();
        // fetch the follower's display name from the user service
        String getname = "";
        try {
            HttpHeaders headerss = new HttpHeaders();
            headerss.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
            HttpEntity<WebResponse> entity = new HttpEntity<WebResponse>(headerss);
            ResponseEntity<WebResponse> result1 = restTemplate.exchange(userUrlPath + ":8082/api/profile/getprofilename/" + follow.getMyprofileid(), HttpMethod.GET, entity, WebResponse.class);
            WebResponse f = result1.getBody();
            // Concatenating with an empty string turns null data into the text "null". A null body
            // throws here and falls to the catch, which leaves the name empty.
            getname = f.getData() + "";
        } catch (Exception e) {
            e.printStackTrace();
            getname = "";
        }
        // The push payload carries the same body text and type twice, once as data and once as
        // notification; only the data part holds the target as friend id. The body is the fetched
        // name followed by " started following you.", so a failed lookup leaves it starting with a
        // space.
        NotificationSendFdata data = new NotificationSendFdata();
        data.setBody(getname + " started following you.");
        data.setTitle("uynite");
        data.setFiriendid(follow.getFollowerprofileid());
        data.setImage("");
        data.setType("4");
        sendnotification.setData(data);
        Notificationdata notification = new Notificationdata();
        notification.setTitle("Uynite");
        // The push is addressed to the followed profile, not to the follower.
        sendnotification.setProfileid(follow.getFollowerprofileid());
        notification.setBody(getname + " started following you.");
        notification.setImage("");
        notification.setType("4");
        sendnotification.setNotification(notification);

        // Builds the stored notification record. Both profileid and postid hold the followed
        // profile's id, the title carries the follower's id rather than a name, and the body
        // leaves out the name.
        Ndata ndata = new Ndata();
        ndata.setProfileid(follow.getFollowerprofileid());
        ndata.setPostid(follow.getFollowerprofileid());
        ndata.setBody(" started following you.");
        ndata.setImage("");
        ndata.setType("4");
        try {
            HttpHeaders headers = new HttpHeaders();
            headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
            ndata.setTitle(follow.getMyprofileid());
            HttpEntity<Ndata> request = new HttpEntity<>(ndata, headers);
            // Any exception here is printed and skipped, so the push below is still attempted.
            ndata = restTemplate.postForObject(userUrlPath + ":8082/api/profile/addnotification/add", request, Ndata.class);
        } catch (Exception exception) {
            System.out.println(exception);
        }
        try {
            HttpHeaders headers = new HttpHeaders();
            headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
            HttpEntity<Sendnotification> request = new HttpEntity<>(sendnotification, headers);
            // A failed push is also printed and ignored, so the caller still receives success.
            sendnotification = restTemplate.postForObject(userUrlPath + ":8082/api/profile/sendnotification", request, Sendnotification.class);
        } catch (Exception exception) {
            System.out.println(exception);
        }

        WebResponse webResponse = new WebResponse();
        webResponse.setStatus(true);
        webResponse.setData(follows);
        webResponse.setMessage(messageSource.getMessage("follow.add", null, locale));
        return webResponse;
    }

    /**
     * Lists the profiles this id follows by fetching each record's followerprofileid from the
     * profile service, one call per record, in list order. The loop has no try, so one failing
     * call ends the request with an exception. A profile with null data is still added as a null
     * entry. An empty record list gives status false with the following.no message.
     */
    @GetMapping(value = "/following/{id}")
    public WebResponse getfollowing(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @PathVariable String id) {
        WebResponse webResponse = new WebResponse();
        try {
            System.out.println(Inet4Address.getLocalHost().getHostAddress());
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        List<Follow> getfriendss = followService.getFollowingList(id);
        if (getfriendss.size() >= 1) {
            Iterable<Follow> iterable = getfriendss;
            List<Object> profilelist = new ArrayList<Object>();
            // fetch the profile of each followed user
            for (Follow follo : iterable) {
                HttpHeaders headers = new HttpHeaders();
                headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
                HttpEntity<WebResponse> entity = new HttpEntity<WebResponse>(headers);
                ResponseEntity<WebResponse> result = restTemplate.exchange(userUrlPath + ":8082/api/profile/" + follo.getFollowerprofileid(), HttpMethod.GET, entity, WebResponse.class);
                WebResponse f = result.getBody();
                profilelist.add(f.getData());
            }
            webResponse.setStatus(true);
            webResponse.setData(profilelist);
            webResponse.setMessage(messageSource.getMessage("following.list", null, locale));
            return webResponse;
        } else {
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("following.no", null, locale));
            return webResponse;
        }
    }

    /**
     * Lists the profiles that follow this id, looked up by each record's myprofileid. Entries
     * whose data is null are dropped, so three records where one profile returns no data yield a
     * list of two. If records exist but every profile returns null data, the result is still
     * status true with an empty list. This endpoint reuses the following.* message keys.
     */
    @GetMapping(value = "/follower/{id}")
    public WebResponse getfollowers(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @PathVariable String id) {
        WebResponse webResponse = new WebResponse();
        try {
            System.out.println(Inet4Address.getLocalHost().getHostAddress());
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        List<Follow> getfriendss = followService.getFollowerList(id);
        if (getfriendss.size() >= 1) {
            Iterable<Follow> iterable = getfriendss;
            List<Object> profilelist = new ArrayList<Object>();
            // fetch the profile of each follower
            for (Follow follo : iterable) {
                HttpHeaders headers = new HttpHeaders();
                headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
                HttpEntity<WebResponse> entity = new HttpEntity<WebResponse>(headers);
                ResponseEntity<WebResponse> result = restTemplate.exchange(userUrlPath + ":8082/api/profile/" + follo.getMyprofileid(), HttpMethod.GET, entity, WebResponse.class);
                WebResponse f = result.getBody();
                if (f.getData() != null) {
                    profilelist.add(f.getData());
                }
            }
            webResponse.setStatus(true);
            webResponse.setData(profilelist);
            webResponse.setMessage(messageSource.getMessage("following.list", null, locale));
            return webResponse;
        } else {
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("following.no", null, locale));
            return webResponse;
        }
    }

    /**
     * Although the path says getallfollower, this reads the following list of the id. It returns
     * the raw follow records without any profile lookup, so it makes no remote calls.
     */
    @GetMapping(value = "/getallfollower/{id}")
    public WebResponse getallfollowing(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @PathVariable String id) {
        WebResponse webResponse = new WebResponse();
        List<Follow> getfriendss = followService.getFollowingList(id);
        if (getfriendss.size() >= 1) {
            webResponse.setStatus(true);
            webResponse.setData(getfriendss);
            webResponse.setMessage(messageSource.getMessage("following.list", null, locale));
            return webResponse;
        } else {
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("following.no", null, locale));
            return webResponse;
        }
    }

    /**
     * Reports whether myprofileid follows followerprofileid as data "Yes" or "No", with a matching
     * status. The unboxing sits inside the try, so a null from the service becomes an error
     * response whose message has the exception text appended. An exception thrown by the service
     * call itself is outside the try and propagates.
     */
    @GetMapping("/followyesno/{myprofileid}/{followerprofileid}")
    public WebResponse chkfollow(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @PathVariable String myprofileid, @PathVariable String followerprofileid) {

        Boolean getfollow = followService.getfollow(myprofileid, followerprofileid);
        WebResponse webResponse = new WebResponse();
        try {
            if (getfollow) {
                webResponse.setStatus(true);
                webResponse.setData("Yes");
                webResponse.setMessage(messageSource.getMessage("followyesno.follow", null, locale));
            } else {
                webResponse.setStatus(false);
                webResponse.setData("No");
                webResponse.setMessage(messageSource.getMessage("followyesno.nofollow", null, locale));
            }
        } catch (Exception ex) {
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("followyesno.error", null, locale) + ex.getMessage());
        }
        return webResponse;
    }


    /**
     * Removes the follow and answers status true with data "unfollow" whichever Boolean the
     * service returns. Only an exception inside the try, such as unboxing a null result, gives
     * status false with the exception text appended.
     */
    @DeleteMapping("/deletefollow/{myprofileid}/{followerprofileid}")
    public WebResponse deletefollow(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @PathVariable String myprofileid, @PathVariable String followerprofileid) {

        Boolean getfollow = followService.deletfollow(myprofileid, followerprofileid);
        WebResponse webResponse = new WebResponse();
        try {
            if (getfollow) {
                webResponse.setStatus(true);
                webResponse.setData("unfollow");
                webResponse.setMessage(messageSource.getMessage("followyesno.unfollow", null, locale));
            } else {
                webResponse.setStatus(true);
                webResponse.setData("unfollow");
                webResponse.setMessage(messageSource.getMessage("followyesno.unfollow", null, locale));
            }
        } catch (Exception ex) {
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("followyesno.error", null, locale) + ex.getMessage());
        }
        return webResponse;
    }
}
