/*
 * Handles shares under /api/share. Creating a share stores the Share, copies the shared post under
 * a fresh ObjectId as a new post owned by the sharer, records it in post history, and notifies the
 * original owner through profile endpoints on port 8082 of the configured host. One read endpoint
 * lists the shares for a profile and post, marking each with whether a like exists. The other
 * returns all shares of a profile. Responses are WebResponse objects with messages resolved from
 * MessageSource in the Accept-Language locale.
 */
package com.melridor.controller;

import com.melridor.entity.Likes;
import com.melridor.entity.Ndata;
import com.melridor.entity.Notificationdata;
import com.melridor.entity.Post;
import com.melridor.entity.Posthistory;
import com.melridor.entity.Sendnotification;
import com.melridor.entity.Share;
import com.melridor.entity.WebResponse;
import com.melridor.service.LikeService;
import com.melridor.service.PostHistoryService;
import com.melridor.service.PostService;
import com.melridor.service.ShareService;

import java.net.Inet4Address;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.bson.types.ObjectId;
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
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.client.RestTemplate;

@RestController
@RequestMapping("/api/share")
public class ShareController {

    /**
     * Base address of the remote services; calls append ':8082' and a path to it directly.
     */
    @Value("${userUrl.path}")
    private String userUrlPath;
    @Autowired
    ShareService shareService;
    @Autowired
    PostService postService;
    @Autowired
    LikeService likeService;
    @Autowired
    RestTemplate restTemplate;
    @Autowired
    PostHistoryService postHistoryService;
    @Autowired
    private MessageSource messageSource;

    /**
     * The share is saved first, and the post it points to is loaded by the id stored on the saved
     * share. Failures in the post lookup, post creation or history step are not caught and
     * propagate after the share is stored.
     */
    @PostMapping("/add")
    public WebResponse createShare(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @RequestBody Share share) {
        Share shares = shareService.createShare(share);
        Date localdattime = new Date();
        Post post = postService.getPostbyId(shares.getPostid());
        // A fresh ObjectId gives the loaded post a new identity, and its string form becomes the
        // new post's id.
        ObjectId id = new ObjectId();
        post.setId("" + id);
        post.setShareto(share.getSharetype());
        // Order matters: the original owner is copied into shareprofileid before profileid is
        // replaced by the sharer. After these lines shareprofileid is the owner and profileid the
        // sharer.
        post.setShareprofileid(post.getProfileid());
        post.setUpdatpostdatetime(share.getDatetime());
        post.setProfileid(share.getProfileid());
        // Both post date fields take the client's share datetime, while createdatetime is the
        // server's current time.
        post.setPostdatetime(share.getDatetime());
        post.setCreatedatetime(localdattime);
        post.setLocation(share.getLocation());
        post.setText(share.getSharetext());
        // Links the new post back to the original post id.
        post.setSharedpostid(shares.getPostid());
        Post postget = postService.createPost(post);
        String getpostid = postget.getId();
        // The history entry stores the saved new post under its id.
        Posthistory posthistory = new Posthistory();
        posthistory.setPostid(getpostid);
        posthistory.setPost(postget);
        postHistoryService.createPost(posthistory);

        try {
            System.out.println(Inet4Address.getLocalHost().getHostAddress());
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }

        Sendnotification sendnotification = new Sendnotification();
        String getname = "";
        try {
            HttpHeaders headerss = new HttpHeaders();
            headerss.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
            HttpEntity<WebResponse> entity = new HttpEntity<WebResponse>(headerss);
            // At this point post.getProfileid() is the sharer, so the name fetched is the
            // sharer's; a failed lookup leaves it empty.
            WebResponse f = restTemplate.exchange("" + userUrlPath + ":8082/api/profile/getprofilename/" + post.getProfileid(), HttpMethod.GET, entity, WebResponse.class).getBody();
            getname = "" + f.getData();
        } catch (Exception e) {
            e.printStackTrace();
            getname = "";
        }
        Ndata data = new Ndata();
        // The stored payload's body omits the name, while the push body below includes it.
        data.setBody(" shared your post");
        data.setTitle("uynite");
        // The recipient is the original owner, but postid refers to the newly created shared post.
        data.setProfileid(post.getShareprofileid());
        data.setPostid(post.getId());
        data.setImage(post.getImage());
        data.setType("1");
        sendnotification.setData(data);
        Notificationdata notification = new Notificationdata();
        notification.setTitle("Uynite");
        sendnotification.setProfileid(post.getShareprofileid());
        notification.setBody(getname + " shared your post");
        notification.setImage(post.getImage());
        notification.setType("1");
        sendnotification.setNotification(notification);
        try {
            HttpHeaders headers = new HttpHeaders();
            headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
            HttpEntity<Sendnotification> request = new HttpEntity<Sendnotification>(sendnotification, headers);
            // Push failures are printed and ignored so the share is still returned.
            restTemplate.postForObject("" + userUrlPath + ":8082/api/profile/sendnotification", request, Sendnotification.class);
        } catch (Exception exception) {
            System.out.println(exception);
        }
        try {
            HttpHeaders headers = new HttpHeaders();
            headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
            // The title is overwritten with the sharer's profile id before the payload is stored
            // as a notification record.
            data.setTitle(post.getProfileid());
            HttpEntity<Ndata> request = new HttpEntity<Ndata>(data, headers);
            restTemplate.postForObject("" + userUrlPath + ":8082/api/profile/addnotification/add", request, Ndata.class);
        } catch (Exception exception) {
            System.out.println(exception);
        }

        WebResponse webResponse = new WebResponse();
        webResponse.setStatus(true);
        // The response data is the Share record, not the newly created post.
        webResponse.setData(shares);
        webResponse.setMessage(messageSource.getMessage("share.add", null, locale));
        return webResponse;
    }

    /**
     * For each share, a like is looked up using that share's own profileid and postid. A found
     * like sets isliked true and attaches its id; otherwise isliked is false and likeid is the
     * literal 'no'. An empty result gives status false without data.
     */
    @GetMapping("/{profileid}/{postid}")
    public WebResponse getSharebyPostId(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @PathVariable String profileid, @PathVariable String postid) {
        WebResponse webResponse = new WebResponse();

        List<Share> getshares = shareService.getSharePostId(profileid, postid);
        List<Share> getaddsharepost = new ArrayList<Share>();
        if (getshares.size() >= 1) {
            for (Share strs : getshares) {
                Likes likeds = likeService.likechk(strs.getProfileid(), strs.getPostid());
                if (likeds != null) {
                    strs.setIsliked(true);
                    strs.setLikeid(likeds.getId());
                } else {
                    strs.setIsliked(false);
                    strs.setLikeid("no");
                }
                getaddsharepost.add(strs);
            }
            webResponse.setStatus(true);
            webResponse.setData(getaddsharepost);
            webResponse.setMessage(messageSource.getMessage("share.getlist", null, locale));
            return webResponse;
        } else {
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("share.error", null, locale));
            return webResponse;
        }
    }

    @GetMapping("/{profileid}")
    public WebResponse getSharebyProfileid(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @PathVariable String profileid) {
        WebResponse webResponse = new WebResponse();

        List<Share> getshares = shareService.getShareProfileId(profileid);
        if (getshares.size() >= 1) {
            webResponse.setStatus(true);
            webResponse.setData(getshares);
            webResponse.setMessage(messageSource.getMessage("share.getlist", null, locale));
            return webResponse;
        } else {
            webResponse.setStatus(false);
            // The empty case sets data to an empty string rather than leaving it unset.
            webResponse.setData("");
            webResponse.setMessage(messageSource.getMessage("share.error", null, locale));
            return webResponse;
        }
    }

}
