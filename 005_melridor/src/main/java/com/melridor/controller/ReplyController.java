/*
 * Exposes REST endpoints under /api/reply to add, list, fetch and delete replies, and to move a
 * profile's replies into a holding record and back when an admin deactivates or reactivates that
 * account. Adding a reply stores it first. Then, when the replier is not the comment's author, it
 * looks up the replier's name and the parent post and calls profile endpoints on port 8082 of the
 * configured host to push a notification and to store a notification record. Listing replies adds
 * to each reply a like count from port 8083 and the author's profile from port 8082. Every handler
 * answers with a WebResponse whose message is resolved from MessageSource in the request's
 * Accept-Language locale.
 */
package com.melridor.controller;

import com.melridor.entity.Comment;
import com.melridor.entity.DeleteReply;
import com.melridor.entity.Ndata;
import com.melridor.entity.Notificationdata;
import com.melridor.entity.Post;
import com.melridor.entity.Reply;
import com.melridor.entity.Sendnotification;
import com.melridor.entity.WebResponse;
import com.melridor.service.CommentService;
import com.melridor.service.DeleteReplyService;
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
@RequestMapping("/api/reply")
public class ReplyController {

    /**
     * Base address of the remote services: each outgoing call appends a port and path straight to
     * it, e.g. the value plus ':8082/api/profile/sendnotification', so it should hold only a
     * scheme and host.
     */
    @Value("${userUrl.path}")
    private String userUrlPath;
    /**
     * Shared client for every outgoing HTTP call in this controller; all calls are blocking.
     */
    @Autowired
    RestTemplate restTemplate;

    @Autowired
    ReplyService replyService;
    @Autowired
    CommentService commentService;
    @Autowired
    MutepostService mutepostService;
    @Autowired
    PostService postService;
    @Autowired
    private MessageSource messageSource;
    @Autowired
    DeleteReplyService deleteReplyService;

    /**
     * The reply is persisted before any notification work, so failures in the guarded notification
     * calls below do not undo it, and the response carries the stored reply. Exceptions from the
     * comment or post lookups are not caught and propagate after the reply is already saved.
     */
    @PostMapping("/add")
    public WebResponse createReply(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @RequestBody Reply reply) {
        Reply replys = replyService.createReply(reply);

        // The parent comment decides who gets notified; it must exist, since its profile id is
        // read right away.
        Comment pos = commentService.getCommentbyId(reply.getCommentid());
        // Profile ids are compared as strings, so a reply by profile A to a comment by A skips all
        // notification work and goes straight to the response.
        if (!pos.getProfileid().toString().equals(reply.getProfileid().toString())) {
            try {
                // Prints this host's IPv4 address to stdout; a lookup failure is only logged.
                System.out.println(Inet4Address.getLocalHost().getHostAddress());
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }

            Sendnotification sendnotification = new Sendnotification();
            // Starts empty and stays empty if the name lookup throws, e.g. on a null body. If the
            // body's data is null, concatenation turns it into the text 'null', giving 'null
            // replied to your comment'.
            String getname = "";
            try {
                HttpHeaders headerss = new HttpHeaders();
                headerss.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
                HttpEntity<WebResponse> entity = new HttpEntity<WebResponse>(headerss);
                WebResponse f = restTemplate.exchange("" + userUrlPath + ":8082/api/profile/getprofilename/" + reply.getProfileid(), HttpMethod.GET, entity, WebResponse.class).getBody();
                getname = "" + f.getData();
            } catch (Exception e) {
                e.printStackTrace();
                getname = "";
            }
            // The post under the comment supplies the post id and image used in both notification
            // objects.
            Post getownpost = postService.getPostbyId(pos.getPostid());
            // This payload goes out with the push and is later reused, with its title changed, as
            // the stored notification record; the recipient is the comment author.
            Ndata data = new Ndata();
            data.setBody(getname + " replied to your comment");
            data.setTitle("uynite");
            data.setProfileid(pos.getProfileid());
            data.setPostid(getownpost.getId());
            data.setImage(getownpost.getImage());
            data.setType("1");
            sendnotification.setData(data);
            Notificationdata notification = new Notificationdata();
            notification.setTitle("Uynite");
            sendnotification.setProfileid(pos.getProfileid());
            notification.setBody(getname + " replied to your comment");
            notification.setImage(getownpost.getImage());
            notification.setType("1");
            sendnotification.setNotification(notification);
            // mute checking
            boolean mutepost = true;
            // The mute lookup runs only when the comment author also owns the post. For a comment
            // on someone else's post the flag stays true and the push is sent. Otherwise the push
            // is sent only when mutepostService.getMute returns true for the owner and post id.
            if (getownpost.getProfileid().toString().equals(pos.getProfileid().toString())) {
                mutepost = mutepostService.getMute(getownpost.getProfileid(), getownpost.getId());
            } else {
                mutepost = true;
            }
            if (mutepost) {
                // Push failures are printed and swallowed so the reply is still returned.
                try {
                    HttpHeaders headers = new HttpHeaders();
                    headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
                    HttpEntity<Sendnotification> request = new HttpEntity<Sendnotification>(sendnotification, headers);
                    restTemplate.postForObject("" + userUrlPath + ":8082/api/profile/sendnotification", request, Sendnotification.class);
                } catch (Exception exception) {
                    System.out.println(exception);
                }
            }
            // The notification record is stored whatever the mute flag says.
            try {
                HttpHeaders headers = new HttpHeaders();
                headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
                notification.setBody(" replied to your comment");
                // The title now carries the replier's profile id, so the stored record names who
                // replied; only data is sent in this request.
                data.setTitle(reply.getProfileid());
                HttpEntity<Ndata> request = new HttpEntity<Ndata>(data, headers);
                restTemplate.postForObject("" + userUrlPath + ":8082/api/profile/addnotification/add", request, Ndata.class);
            } catch (Exception exception) {
                System.out.println(exception);
            }
        }

        WebResponse webResponse = new WebResponse();
        webResponse.setStatus(true);
        webResponse.setData(replys);
        // Success always uses the reply.add key, even when a notification call failed.
        webResponse.setMessage(messageSource.getMessage("reply.add", null, locale));
        return webResponse;
    }

    /**
     * Returns a comment's replies, each with its like count and author profile attached, at the
     * cost of two blocking GET calls per reply: 3 replies mean 6 remote calls. These calls are not
     * wrapped in try, so one failing call or null body fails the whole request. An empty list
     * yields status false with the reply.error message and no data.
     */
    @GetMapping("/{commentid}")
    public WebResponse getReplybyCommentId(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @PathVariable String commentid) {
        WebResponse webResponse = new WebResponse();
        List<Reply> getReplys = replyService.getReplyId(commentid);
        try {
            System.out.println(Inet4Address.getLocalHost().getHostAddress());
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        if (getReplys.size() >= 1) {
            Iterable<Reply> getpost = getReplys;
            List<Reply> getreplys = new ArrayList<Reply>();
            // Each Reply from the service is changed in place and then added to a new list that
            // becomes the response data.
            for (Reply strs : getpost) {
                HttpHeaders headers2 = new HttpHeaders();
                headers2.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
                HttpEntity<WebResponse> entity2 = new HttpEntity<WebResponse>(headers2);
                // The like count is keyed by the reply's id and read from port 8083.
                WebResponse f2 = restTemplate.exchange("" + userUrlPath + ":8083/api/like/" + strs.getId(), HttpMethod.GET, entity2, WebResponse.class).getBody();
                strs.setLikecount(f2.getData());
                HttpHeaders headers = new HttpHeaders();
                headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
                HttpEntity<WebResponse> entity = new HttpEntity<WebResponse>(headers);
                System.out.println("profileid:_" + strs.getProfileid());
                WebResponse f = restTemplate.exchange("" + userUrlPath + ":8082/api/profile/" + strs.getProfileid(), HttpMethod.GET, entity, WebResponse.class).getBody();
                strs.setProfile(f.getData());
                getreplys.add(strs);
            }
            webResponse.setStatus(true);
            webResponse.setData(getreplys);
            webResponse.setMessage(messageSource.getMessage("reply.getlist", null, locale));
            return webResponse;
        } else {
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("reply.error", null, locale));
            return webResponse;
        }
    }

    /**
     * The service result alone decides the outcome: a non-null string is returned as data with
     * status true, and null gives status false with no data.
     */
    @DeleteMapping("/deletereply/{profileid}/{replyid}")
    public WebResponse deleteReply(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @PathVariable String profileid, @PathVariable String replyid) {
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

    @GetMapping("/getreply/{replyid}")
    public WebResponse getReply(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @PathVariable(required = false) String profileid, @PathVariable String replyid) {
        // A null lookup result gives status false with the getreply.error message.
        Reply getreply = replyService.getReply(replyid);
        WebResponse webResponse = new WebResponse();
        if (getreply != null) {
            webResponse.setStatus(true);
            webResponse.setData(getreply);
            webResponse.setMessage(messageSource.getMessage("getreply.get", null, locale));
        } else {
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("getreply.error", null, locale));
        }
        return webResponse;
    }

    /**
     * Copies all of a profile's replies into a DeleteReply record keyed by the profile id. It
     * deletes the live replies only when the saved record holds as many replies as were read: 5
     * read and 5 saved deletes them, 5 read and 4 saved leaves them in place. With no replies,
     * this method sets neither status nor message. Any exception gives status false.
     */
    @GetMapping("/admin/deactivate/{profileid}")
    public WebResponse deactivateAccount(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @PathVariable String profileid) {
        WebResponse webResponse = new WebResponse();
        try {
            List<Reply> getReply = replyService.getReplyByProfileId(profileid);
            if (getReply.size() > 0) {
                webResponse.setStatus(true);
                DeleteReply deleteReply = new DeleteReply();
                deleteReply.setId(profileid);
                deleteReply.setReply(getReply);
                // The copy is saved before anything is deleted, so activateAccount can restore the
                // replies from it.
                DeleteReply deletecom = deleteReplyService.createDeleteReply(deleteReply);
                if (deletecom.getReply().size() == getReply.size()) {
                    replyService.deleteAllReplybyProfileid(deletecom.getReply());
                }
                webResponse.setMessage(messageSource.getMessage("post.deactivate", null, locale));
            }
        } catch (Exception ex) {
            webResponse.setStatus(false);
            // The same post.deactivate key is used for success and failure, so only the status
            // tells them apart.
            webResponse.setMessage(messageSource.getMessage("post.deactivate", null, locale));
        }

        return webResponse;
    }

    /**
     * Reverses deactivation. It reads the DeleteReply record for the profile, recreates its
     * replies, and removes the record only when the number created equals the number held. If
     * reading a null record throws, the catch reports status false.
     */
    @GetMapping("/admin/activate/{profileid}")
    public WebResponse activateAccount(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @PathVariable String profileid) {
        WebResponse webResponse = new WebResponse();
        try {
            DeleteReply getreply = deleteReplyService.getReplybyId(profileid);
            List<Reply> getReplys = getreply.getReply();
            if (getReplys.size() > 0) {
                webResponse.setStatus(true);
                List<Reply> replysall = replyService.createReplyAll(getReplys);
                if (replysall.size() == getreply.getReply().size()) {
                    deleteReplyService.deleteProfileByid(profileid);
                }
                webResponse.setMessage(messageSource.getMessage("post.activate", null, locale));
            }
        } catch (Exception ex) {
            webResponse.setStatus(false);
            // As with deactivation, both outcomes share the post.activate message key.
            webResponse.setMessage(messageSource.getMessage("post.activate", null, locale));
        }

        return webResponse;
    }
}
