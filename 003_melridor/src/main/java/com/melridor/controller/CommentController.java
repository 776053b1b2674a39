/*
 * Serves the comment endpoints under /api/comment. These cover adding a comment, listing a post's
 * comments with reply counts, like counts and author profiles, listing comments paired with their
 * likes, deleting or fetching one comment, and archiving or restoring all of a profile's comments.
 * Local data goes through the injected services, while counts, profiles and notifications come
 * from other services reached over HTTP with the shared RestTemplate at userUrlPath plus a port.
 * Each handler answers with a WebResponse whose message is looked up in the caller's
 * Accept-Language locale. Activation restores from the DeleteInstComment record that deactivation
 * writes, so it depends on an earlier deactivation for that profile.
 */
package com.melridor.controller;

import com.melridor.entity.CommentLike;
import com.melridor.entity.DeleteInstComment;
import com.melridor.entity.Instcomment;
import com.melridor.entity.Instlikes;
import com.melridor.entity.Instpost;
import com.melridor.entity.Ndata;
import com.melridor.entity.Notificationdata;
import com.melridor.entity.Sendnotification;
import com.melridor.entity.WebResponse;
import com.melridor.service.CommentService;
import com.melridor.service.DeleteCommentService;
import com.melridor.service.LikeService;
import com.melridor.service.MutepostService;
import com.melridor.service.PostService;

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
@RequestMapping("/api/comment")
public class CommentController {


    /**
     * Base address of the remote services. Each call appends ":8082" or ":8086" and a path
     * directly to it, so the value must hold scheme and host with no port and no trailing slash.
     */
    @Value("${userUrl.path}")
    private String userUrlPath;

    @Autowired
    CommentService commentService;

    /**
     * Shared client for every remote call in this controller; none of these calls sets a timeout
     * here.
     */
    @Autowired
    RestTemplate restTemplate;


    @Autowired
    LikeService likeService;

    @Autowired
    PostService postService;

    @Autowired
    private MessageSource messageSource;

    @Autowired
    MutepostService mutepostService;

    @Autowired
    DeleteCommentService deleteCommentService;

    /**
     * Saves the comment first, then loads the post it belongs to so the post owner can be told.
     * The saved comment is still returned when the profile-name lookup or either notification call
     * fails, because each of those runs in its own try block.
     */
    @PostMapping(value = "/add")
    public WebResponse createcomment(@RequestHeader(name = "Accept-Language", required = false)
                                             Locale locale, @RequestBody Instcomment comment) {
        Instcomment comments = commentService.createComment(comment);
        Instpost pos = postService.getPostbyId(comment.getPostid());
        try {
            // Prints this host's IPv4 address on every call; a lookup failure only prints a stack
            // trace.
            System.out.println((Inet4Address.getLocalHost()).getHostAddress());
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        // Commenter's display name for the notification text. If the profile call fails it stays
        // empty, so the body then starts with a space: " commented on your kicks post".
        String getname = "";
        try {
            HttpHeaders headerss = new HttpHeaders();
            headerss.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
            HttpEntity<com.melridor.entity.WebResponse> entity = new HttpEntity<com.melridor.entity.WebResponse>(headerss);
            com.melridor.entity.WebResponse f = restTemplate.exchange(userUrlPath
                    + ":8082/api/profile/getprofilename/" + comment.getProfileid(),
                    HttpMethod.GET, entity, com.melridor.entity.WebResponse.class).getBody();
            // Concatenating with "" turns the response data into text, so a null data field
            // becomes the string "null".
            getname = f.getData() + "";

        } catch (Exception e) {
            e.printStackTrace();
            getname = "";
        }
        // Owner id as text, so it can be compared with the commenter id below.
        String getpid = pos.getProfileid().toString();
        boolean mutepost = mutepostService.getMute(pos.getProfileid(), pos.getId());
        // Notifies only when the commenter is not the post owner and getMute returns true for the
        // owner and post. Commenting on your own post sends nothing.
        if (!getpid.equals(comment.getProfileid().toString()) && mutepost) {
            // Push payload: Ndata carries the receiver, post id, image and type "2", and
            // Notificationdata carries the displayed title, body and image.
            Sendnotification sendnotification = new Sendnotification();
            Ndata data = new Ndata();
            data.setBody(getname + " commented on your kicks post");
            data.setTitle("uynite");
            data.setProfileid(pos.getProfileid());
            data.setPostid(pos.getId());
            data.setImage(pos.getImage());
            data.setType("2");
            sendnotification.setData(data);
            Notificationdata notification = new Notificationdata();
            //setTitle
            notification.setTitle("Uynite");
            sendnotification.setProfileid(pos.getProfileid());
            //setBody
            notification.setBody(getname + " commented on your kicks post");

            //setImage
            notification.setImage(pos.getImage());
            notification.setType("2");
            sendnotification.setNotification(notification);

            try {
                HttpHeaders headers = new HttpHeaders();
                headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
                HttpEntity<Sendnotification> request = new HttpEntity(sendnotification, headers);

                // Sends the push notification; a failure is printed and ignored, so the comment is
                // still reported as added.
                restTemplate.postForObject(userUrlPath + ":8082/api/profile/sendnotification", request, Sendnotification.class);
            } catch (Exception exception) {
                System.out.println(exception);
            }
            try {
                HttpHeaders headers = new HttpHeaders();
                headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
                // Reuses the same Ndata object, so this overwrite must come after the push above.
                // It drops the name from the body and puts the commenter's profile id in the title
                // before the notification record is saved.
                data.setBody(" commented on your kicks post");
                data.setTitle(comment.getProfileid());
                HttpEntity<Ndata> request = new HttpEntity<>(data, headers);
                restTemplate.postForObject(userUrlPath + ":8082/api/profile/addnotification/add", request, Ndata.class);
            } catch (Exception exception) {
                System.out.println(exception);
            }

        }
        WebResponse webResponse = new WebResponse();
        webResponse.setStatus(true);
        webResponse.setData(comments);
        webResponse.setMessage(messageSource.getMessage("comment.add", null, locale));
        return webResponse;
    }

    /**
     * Enriches each comment of the post with three remote GETs: reply count and like count on port
     * 8086, and the author profile on port 8082. A post with 10 comments therefore costs 30 calls.
     * None of these calls is caught, so one remote failure aborts the whole request.
     */
    @GetMapping(value = "/{postid}")
    public WebResponse getcommentbyPostId(@RequestHeader(name = "Accept-Language", required = false)
                                                  Locale locale, @PathVariable String postid) {
        WebResponse webResponse = new WebResponse();
        List<Instcomment> getcomments = commentService.getCommentPostId(postid);
        try {
            System.out.println((Inet4Address.getLocalHost()).getHostAddress());
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        // Zero comments take the else branch, which returns status false with commentpost.error
        // and no data.
        if (getcomments.size() >= 1) {

            for (Instcomment comment : getcomments) {
                HttpHeaders headers1 = new HttpHeaders();
                headers1.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
                HttpEntity<WebResponse> entity1 = new HttpEntity<WebResponse>(headers1);
                WebResponse f1 = restTemplate.exchange(userUrlPath + ":8086/api/instancereply/" + comment.getId(), HttpMethod.GET, entity1, WebResponse.class).getBody();
                // Reply count is the raw data field of the remote WebResponse, stored as received.
                comment.setReplycount(f1.getData());
                //setlike

                HttpHeaders headers2 = new HttpHeaders();
                headers2.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
                HttpEntity<WebResponse> entity2 = new HttpEntity<WebResponse>(headers1);
                WebResponse f2 = restTemplate.exchange(userUrlPath + ":8086/api/instancelike/" + comment.getId(), HttpMethod.GET, entity2, WebResponse.class).getBody();
                comment.setLikecount(f2.getData());
                //set profile
                HttpHeaders headers = new HttpHeaders();
                headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
                HttpEntity<WebResponse> entity = new HttpEntity<WebResponse>(headers);
                System.out.println("profileid:_" + comment.getProfileid());
                WebResponse f = restTemplate.exchange(userUrlPath + ":8082/api/profile/" + comment.getProfileid(), HttpMethod.GET, entity, WebResponse.class).getBody();
                comment.setProfile(f.getData());


            }
            webResponse.setStatus(true);
            webResponse.setData(getcomments);
            webResponse.setMessage(messageSource.getMessage("commentpost.list", null, locale));
            return webResponse;
        } else {
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("commentpost.error", null, locale));
            return webResponse;
        }
    }

    /**
     * Pairs each comment of the post with its likes, which LikeService looks up by comment id,
     * with no remote calls. An empty list is handled the same way as in the plain listing.
     */
    @GetMapping(value = "/getcommentlikes/{postid}")
    public WebResponse getcommentslikes(@RequestHeader(name = "Accept-Language", required = false)
                                                Locale locale, @PathVariable String postid) {
        WebResponse webResponse = new WebResponse();
        List<Instcomment> getcomments = commentService.getCommentPostId(postid);
        try {
            System.out.println((Inet4Address.getLocalHost()).getHostAddress());
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        if (getcomments.size() >= 1) {


            List<CommentLike> instlikeComment = new ArrayList<>();
            for (Instcomment comment : getcomments) {
                CommentLike commentlikes = new CommentLike();
                commentlikes.setComment(comment);

                List<Instlikes> getlikes = likeService.getlikePostId(comment.getId());

                commentlikes.setInstlikes(getlikes);
                instlikeComment.add(commentlikes);
            }
            webResponse.setStatus(true);
            webResponse.setData(instlikeComment);
            webResponse.setMessage(messageSource.getMessage("commentpost.list", null, locale));
            return webResponse;
        } else {
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("commentpost.error", null, locale));
            return webResponse;
        }
    }

    /**
     * The service returns a string on success and null otherwise, and the string is passed back as
     * data. Both path values go to the service as given.
     */
    @DeleteMapping(value = "/deletecomment/{profileid}/{commentid}")
    public WebResponse deleteComment(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @PathVariable String profileid, @PathVariable String commentid) {
        String deletecomment = commentService.deleteComment(profileid, commentid);
        WebResponse webResponse = new WebResponse();
        if (deletecomment != null) {
            webResponse.setStatus(true);
            webResponse.setData(deletecomment);
            webResponse.setMessage(messageSource.getMessage("deletecomment.add", null, locale));
        } else {
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("deletecomment.error", null, locale));
        }
        return webResponse;
    }

    /**
     * Applies the same three remote enrichments as the listing, for one comment. When the lookup
     * returns null, the enrichment is skipped and the response still carries status true with null
     * data.
     */
    @GetMapping(value = "/getcommentbyid/{cid}")
    public WebResponse getcommentbyId(@RequestHeader(name = "Accept-Language", required = false)
                                              Locale locale, @PathVariable String cid) {
        WebResponse webResponse = new WebResponse();
        Instcomment comment = commentService.getCommentbyId(cid);
        if (comment != null) {


            HttpHeaders headers1 = new HttpHeaders();
            headers1.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
            HttpEntity<WebResponse> entity1 = new HttpEntity<WebResponse>(headers1);
            WebResponse f1 = restTemplate.exchange(userUrlPath + ":8086/api/instancereply/" + comment.getId(), HttpMethod.GET, entity1, WebResponse.class).getBody();
            comment.setReplycount(f1.getData());
            //setlike

            HttpHeaders headers2 = new HttpHeaders();
            headers2.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
            HttpEntity<WebResponse> entity2 = new HttpEntity<WebResponse>(headers1);
            WebResponse f2 = restTemplate.exchange(userUrlPath + ":8086/api/instancelike/" + comment.getId(), HttpMethod.GET, entity2, WebResponse.class).getBody();
            comment.setLikecount(f2.getData());
            //set profile
            HttpHeaders headers = new HttpHeaders();
            headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
            HttpEntity<WebResponse> entity = new HttpEntity<WebResponse>(headers);
            System.out.println("profileid:_" + comment.getProfileid());
            WebResponse f = restTemplate.exchange(userUrlPath + ":8082/api/profile/" + comment.getProfileid(), HttpMethod.GET, entity, WebResponse.class).getBody();
            comment.setProfile(f.getData());
        }
        webResponse.setStatus(true);
        webResponse.setData(comment);
        webResponse.setMessage(messageSource.getMessage("getcommentbyid.lis", null, locale));
        return webResponse;
    }

    /**
     * Archives and then deletes all of a profile's comments. The list is stored as a
     * DeleteInstComment whose id is the profile id. With no comments, neither status nor message
     * is set here, and any exception sets status false.
     */
    @GetMapping(value = "/admin/deactivate/{profileid}")
    public WebResponse deactivateAccount(@RequestHeader(name = "Accept-Language", required = false)
                                         Locale locale, @PathVariable String profileid) {
        WebResponse webResponse = new WebResponse();
        try {

            List<Instcomment> getComments = commentService.listofcommentbyprofileiid(profileid);
            if (getComments.size() > 0) {
                webResponse.setStatus(true);
                DeleteInstComment deleteComment = new DeleteInstComment();
                deleteComment.setId(profileid);
                deleteComment.setInstcomment(getComments);
                DeleteInstComment deletecom = deleteCommentService.createDeleteComment(deleteComment);
                // Originals are deleted only if the archive holds as many comments as were found
                // (for example 7 found and 7 stored); on a mismatch both copies stay.
                if (deletecom.getInstcomment().size() == getComments.size()) {
                    commentService.deleteAllCommentbyProfileid(deletecom.getInstcomment());
                }
                webResponse.setMessage(messageSource.getMessage("post.deactivate", null, locale));
            }
        } catch (Exception ex) {
            webResponse.setStatus(false);

            webResponse.setMessage(messageSource.getMessage("post.deactivate", null, locale));
        }
        return webResponse;

    }

    /**
     * Reverses deactivation by recreating the archived comments. If the archive lookup returns
     * null, the dereference below throws, and the catch reports status false.
     */
    @GetMapping(value = "/admin/activate/{profileid}")
    public WebResponse activateAccount(@RequestHeader(name = "Accept-Language", required = false)
                                       Locale locale, @PathVariable String profileid) {
        WebResponse webResponse = new WebResponse();
        try {
            DeleteInstComment getProfile = deleteCommentService.getCommentsbyId(profileid);

            List<Instcomment> getComments = getProfile.getInstcomment();
            if (getComments.size() > 0) {
                webResponse.setStatus(true);
                List<Instcomment> ccomment = commentService.createCommentAll(getComments);
                // The archive is removed only when every archived comment was recreated, so a
                // partial restore keeps it for a retry.
                if (ccomment.size() == getProfile.getInstcomment().size()) {
                    deleteCommentService.deleteProfileByid(profileid);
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
