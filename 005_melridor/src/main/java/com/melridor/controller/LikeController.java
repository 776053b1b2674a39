/*
 * Exposes REST endpoints under /api/like that record likes on posts, comments and replies, list
 * them, remove them, and move one profile's likes out to a holding store and back. createLike
 * first rejects a duplicate, then saves the like, fetches the liker's display name from the
 * profile service on port 8082, and, by type code, finds the owner of the liked item to push a
 * notification and store a notification record. Read and delete endpoints wrap their results in
 * WebResponse with a status flag and a message from MessageSource, localized by the
 * Accept-Language header. The deactivate and activate endpoints are a pair: deactivate copies a
 * profile's likes into a DeleteLikes record keyed by profile id before deleting them, and activate
 * recreates them from that record and then removes it.
 */
package com.melridor.controller;

import com.melridor.entity.Comment;
import com.melridor.entity.DeleteLikes;
import com.melridor.entity.Likes;
import com.melridor.entity.Ndata;
import com.melridor.entity.Notificationdata;
import com.melridor.entity.Post;
import com.melridor.entity.Reply;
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
@RequestMapping("/api/like")
public class LikeController {

    @Value("${userUrl.path}")
    private String userUrlPath;
    @Autowired
    LikeService likeService;
    @Autowired
    RestTemplate restTemplate;
    @Autowired
    CommentService commentService;
    @Autowired
    ReplyService replyService;
    @Autowired
    MutepostService mutepostService;
    @Autowired
    PostService postService;
    /**
     * Resolves the response texts such as "like.add" and "like.error" for the caller's locale.
     */
    @Autowired
    private MessageSource messageSource;
    @Autowired
    DeleteLikesService deleteLikesService;

    @PostMapping("/add")
    public WebResponse createLike(
            @RequestHeader(name = "Accept-Language", required = false) Locale locale,
            @RequestBody Likes like) {
        // The postid field holds the id of whatever is liked: a post for type "p", a comment for
        // "C", a reply for "R", so this check stops a second like on the same item by the same
        // profile and returns status false without saving.
        Likes liked = likeService.likechk(like.getProfileid(),like.getPostid());
        if (liked != null) {
            WebResponse webResponse = new WebResponse();
            webResponse.setStatus(false);
            webResponse.setMessage("allready you like this post!!");
            return webResponse;
        }
        // The like is saved before any remote call, so a failed name lookup or notification leaves
        // the like stored, and this saved entity is what the response returns as data.
        Likes likes = likeService.createLike(like);

        try {
            // Only prints the local host address; a lookup failure prints a stack trace and the
            // request continues.
            System.out.println((Inet4Address.getLocalHost()).getHostAddress());
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        String getname = "";
        // Any failure fetching the name is caught and leaves getname empty, so the texts read "
        // liked your post"; string concatenation turns a null data value into the text "null".
        try {
            HttpHeaders headerss = new HttpHeaders();
            headerss.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
            HttpEntity<WebResponse> entity = new HttpEntity<WebResponse>(headerss);

            WebResponse f = restTemplate.exchange(userUrlPath + ":8082/api/profile/getprofilename/" + like.getProfileid(), HttpMethod.GET, entity, WebResponse.class).getBody();

            getname = "" + f.getData();
        } catch (Exception e) {
            e.printStackTrace();
            getname = "";
        }

        // Type codes are case-sensitive: lowercase "p", uppercase "C" and "R"; any other value,
        // such as "P", skips notifications entirely but still returns success.
        if ("p".equals(like.getType())) {
            Sendnotification sendnotification = new Sendnotification();
            // Runs after the like is saved and outside any try block, so an exception from this
            // lookup or from reading the owner fails the request while the like stays stored.
            Post pos = postService.getPostbyId(like.getPostid());
            String getpid = pos.getProfileid().toString();
            // Liking one's own item produces neither a push nor a stored notification.
            if (!getpid.equals(like.getProfileid().toString())) {
                // Ndata is the data payload and Notificationdata the visible notification; both go
                // to the item owner inside one Sendnotification, with type "1".
                Ndata data = new Ndata();

                data.setBody(getname + " liked your post");
                data.setTitle("uynite");

                data.setProfileid(pos.getProfileid());
                data.setPostid(like.getPostid());
                data.setImage(pos.getImage());
                data.setType("1");
                sendnotification.setData(data);
                Notificationdata notification = new Notificationdata();
                notification.setTitle("Uynite");

                sendnotification.setProfileid(pos.getProfileid());
                notification.setBody(getname + " liked your post");
                notification.setImage(pos.getImage());
                notification.setType("1");
                sendnotification.setNotification(notification);
                // The push below is sent only when getMute returns true for the owner and post;
                // the stored record further down is posted whatever this returns.
                boolean mutepost = mutepostService.getMute(pos.getProfileid(), pos.getId());
                System.out.println("status-" + mutepost);
                if (sendnotification.getProfileid().toString() != like.getProfileid().toString() && mutepost) {
                    System.out.println("status1true");
                    try {
                        HttpHeaders headers = new HttpHeaders();
                        headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
                        HttpEntity<Sendnotification> request = new HttpEntity<>(sendnotification, headers);

                        restTemplate.postForObject(userUrlPath + ":8082/api/profile/sendnotification", request, Sendnotification.class);
                    } catch (Exception exception) {
                        System.out.println(exception);
                    }
                }
                // Runs after the push because data is the same object held inside
                // sendnotification; changing its body and title earlier would alter the pushed
                // payload.
                try {
                    HttpHeaders headers = new HttpHeaders();
                    headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
                    data.setBody(" liked your post");
                    // The stored record carries the liker's profile id as its title and a body
                    // without the name, unlike the pushed copy.
                    data.setTitle(like.getProfileid());

                    HttpEntity<Ndata> request = new HttpEntity<>(data, headers);

                    // Send request with POST method.
                    restTemplate.postForObject(userUrlPath + ":8082/api/profile/addnotification/add", request, Ndata.class);
                } catch (Exception exception) {
                    System.out.println(exception);
                }
            }


        } else if ("C".equals(like.getType())) {

            Sendnotification sendnotification = new Sendnotification();
            // Here postid is a comment id; the comment's own postid is then used to fetch the
            // parent post, and the notification links to that post with the comment's image.
            Comment pos = commentService.getCommentbyId(like.getPostid());
            String getpid = pos.getProfileid().toString();
            Post post = postService.getPostbyId(pos.getPostid());

            if (!getpid.equals(like.getProfileid().toString())) {

                Ndata data = new Ndata();

                data.setBody(getname + " Liked Your Comment");
                data.setTitle("uynite");

                data.setProfileid(pos.getProfileid());
                data.setPostid(pos.getPostid());
                data.setImage(pos.getImage());
                data.setType("1");
                sendnotification.setData(data);
                Notificationdata notification = new Notificationdata();
                notification.setTitle("Uynite");

                sendnotification.setProfileid(pos.getProfileid());
                notification.setBody(getname + " Liked Your Comment");
                notification.setImage(pos.getImage());
                notification.setType("1");
                sendnotification.setNotification(notification);
                // Starts as true and is overwritten by the branch below.
                boolean mutepost = true;
                // The mute lookup applies only when the comment's author also owns the post;
                // otherwise the push is allowed, e.g. A owns the post, B comments, C likes B's
                // comment, so B is notified without consulting getMute.
                if (post.getProfileid().toString().equals(pos.getProfileid().toString())) {
                    mutepost = mutepostService.getMute(post.getProfileid(), post.getId());
                } else {
                    mutepost = true;
                }
                System.out.println("status-" + mutepost);

                if (sendnotification.getProfileid().toString() != like.getProfileid().toString() && mutepost) {

                    try {

                        HttpHeaders headers = new HttpHeaders();
                        headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
                        HttpEntity<Sendnotification> request = new HttpEntity<>(sendnotification, headers);

                        restTemplate.postForObject(userUrlPath + ":8082/api/profile/sendnotification", request, Sendnotification.class);
                    } catch (Exception exception) {
                        System.out.println(exception);
                    }
                }
                try {
                    HttpHeaders headers = new HttpHeaders();
                    headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
                    data.setBody(" Liked Your Comment");
                    data.setTitle(like.getProfileid());
                    HttpEntity<Ndata> request = new HttpEntity<>(data, headers);

                    // Send request with POST method.
                    restTemplate.postForObject(userUrlPath + ":8082/api/profile/addnotification/add", request, Ndata.class);
                } catch (Exception exception) {
                    System.out.println(exception);
                }
            }

        } else if ("R".equals(like.getType())) {
            Sendnotification sendnotification = new Sendnotification();
            // Walks reply to comment to post: the reply's commentid gives the comment, whose
            // postid gives the post, so three lookups must all succeed before any notification is
            // built.
            Reply pos = replyService.getReply(like.getPostid());
            Comment getpost = commentService.getCommentbyId(pos.getCommentid());
            String getpid = pos.getProfileid().toString();
            Post post = postService.getPostbyId(getpost.getPostid());

            if (!getpid.equals(like.getProfileid().toString())) {

                Ndata data = new Ndata();

                data.setBody(getname + " Liked Your Reply");
                data.setTitle("uynite");

                data.setProfileid(pos.getProfileid());
                // The payload links to the comment's post and uses the comment's image, while the
                // visible notification below uses the reply's image.
                data.setPostid(getpost.getPostid());
                data.setImage(getpost.getImage());
                data.setType("1");
                sendnotification.setData(data);
                Notificationdata notification = new Notificationdata();
                notification.setTitle("Uynite");

                sendnotification.setProfileid(pos.getProfileid());
                notification.setBody(getname + " Liked Your Reply");
                notification.setImage(pos.getImage());
                notification.setType("1");
                sendnotification.setNotification(notification);
                boolean mutepost = true;
                // Same owner rule as for comments, compared against the reply's author.
                if (post.getProfileid().toString().equals(pos.getProfileid().toString())) {
                    mutepost = mutepostService.getMute(post.getProfileid(), post.getId());
                } else {
                    mutepost = true;
                }

                if (sendnotification.getProfileid().toString() != like.getProfileid().toString() && mutepost) {

                    try {
                        HttpHeaders headers = new HttpHeaders();
                        headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
                        HttpEntity<Sendnotification> request = new HttpEntity<>(sendnotification, headers);

                        restTemplate.postForObject(userUrlPath + ":8082/api/profile/sendnotification", request, Sendnotification.class);
                    } catch (Exception exception) {
                        System.out.println(exception);
                    }
                }
                try {

                    HttpHeaders headers = new HttpHeaders();
                    headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
                    data.setBody(" Liked Your Reply");
                    data.setTitle(like.getProfileid());

                    HttpEntity<Ndata> request = new HttpEntity<>(data, headers);

                    restTemplate.postForObject(userUrlPath + ":8082/api/profile/addnotification/add", request, Ndata.class);
                } catch (Exception exception) {
                    System.out.println(exception);
                }
            }
        }

        // Reached for every saved like, whether or not any notification call succeeded.
        WebResponse webResponse = new WebResponse();
        webResponse.setStatus(true);
        webResponse.setData(likes);
        webResponse.setMessage(messageSource.getMessage("like.add", null, locale));
        return webResponse;
    }

    /**
     * Returns the stored likes for an item without attaching profile data, so it makes no remote
     * calls.
     */
    @GetMapping("/likeonlylike/{postid}")
    public WebResponse getlikeonlylikebyPostId(
            @RequestHeader(name = "Accept-Language", required = false) Locale locale,
            @PathVariable String postid) {

        WebResponse webResponse = new WebResponse();
        List<Likes> getlikes = likeService.getlikePostId(postid);

        try {
            System.out.println((Inet4Address.getLocalHost()).getHostAddress());
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        // An empty list gives status false with the "like.error" message and no data.
        if (getlikes.size() >= 1) {

            webResponse.setStatus(true);
            webResponse.setData(getlikes);
            webResponse.setMessage(messageSource.getMessage("like.list", null, locale));
        } else {
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("like.error",null, locale));
        }
        return webResponse;
    }

    /**
     * Returns each like of the item with its profile data attached from the profile service.
     */
    @GetMapping("/{postid}")
    public WebResponse getLikebyPostId(
            @RequestHeader(name = "Accept-Language", required = false) Locale locale,
            @PathVariable String postid) {

        WebResponse webResponse = new WebResponse();
        List<Likes> getlikes = likeService.getlikePostId(postid);

        try {
            System.out.println((Inet4Address.getLocalHost()).getHostAddress());
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        if (getlikes.size() >= 1) {

            Iterable<Likes> getpost = getlikes;
            List<Likes> getaddlikes = new ArrayList<>();

            // Makes one remote GET per like, e.g. three likes mean three calls; there is no try
            // block, so one failed call fails the whole request.
            for (Likes strs : getpost) {

                HttpHeaders headers = new HttpHeaders();
                headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
                HttpEntity<WebResponse> entity = new HttpEntity<WebResponse>(headers);
                System.out.println("profileid:_" + strs.getProfileid());
                WebResponse f = restTemplate.exchange(userUrlPath + ":8082/api/profile/" + strs.getProfileid(), HttpMethod.GET, entity, WebResponse.class).getBody();
                // Attaches the profile service's data to the like itself; getaddlikes holds the
                // same objects in the same order as the stored list.
                strs.setProfile(f.getData());

                getaddlikes.add(strs);
            }
            webResponse.setStatus(true);
            webResponse.setData(getaddlikes);
            webResponse.setMessage(messageSource.getMessage("like.list", null, locale));
        } else {
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("like.error", null, locale));
        }
        return webResponse;
    }

    /**
     * Path takes the liker's profile id first, then the id of the liked item.
     */
    @DeleteMapping("/dislike/{profileid}/{id}")
    public WebResponse dislike(
            @RequestHeader(name = "Accept-Language", required = false) Locale locale,
            @PathVariable String profileid,
            @PathVariable String id) {
        // The service returns a String; non-null is treated as success and sent back as data, null
        // as failure.
        String deletepost = likeService.deleteLike(profileid, id);
        WebResponse webResponse = new WebResponse();
        if (deletepost != null) {
            webResponse.setStatus(true);
            webResponse.setData(deletepost);
            webResponse.setMessage(messageSource.getMessage("likepost.delete", null, locale));
        } else {
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("likepost.error", null, locale));
        }

        return webResponse;
    }

    /**
     * Reports whether the profile has liked the item: status true with the like's id as data, or
     * status false with "No".
     */
    @GetMapping("/getlikeyesno/{profileid}/{postid}")
    public WebResponse getLikeYesNo(
            @RequestHeader(name = "Accept-Language", required = false) Locale locale,
            @PathVariable String profileid,
            @PathVariable String postid) {

        // Called outside the try block, so an exception here is not turned into the "like.yesno"
        // response.
        Likes liked = likeService.likechk(profileid, postid);
        WebResponse webResponse = new WebResponse();
        try {
            if (liked != null) {
                webResponse.setStatus(true);
                webResponse.setData(liked.getId());//lid
                webResponse.setMessage("yes");//like menas true

            } else {
                webResponse.setStatus(false);
                webResponse.setData("No");
                webResponse.setMessage("no");//no means flase, not liked yet
            }
        }catch (Exception ex){
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("like.yesno",null,locale));
        }
        return webResponse;
    }
    /**
     * Snapshots a profile's likes into a DeleteLikes record keyed by the profile id, then deletes
     * them from the like store.
     */
    @GetMapping("/admin/deactivate/{profileid}")
    public WebResponse deactivateAccount(
            @RequestHeader(name = "Accept-Language", required = false) Locale locale,
            @PathVariable String profileid) {
        WebResponse webResponse = new WebResponse();
        try {
            List<Likes> getlike = likeService.listoflikebyprofileiid(profileid);
            // With no likes the response keeps its default status and carries no message.
            if (getlike.size() > 0) {
                webResponse.setStatus(true);
                DeleteLikes deletelike = new DeleteLikes();
                deletelike.setId(profileid);
                deletelike.setLikes(getlike);
                DeleteLikes deleteprofile = deleteLikesService.createDeleteLikes(deletelike);
                // Deletes only when the saved record holds as many likes as were read, so likes
                // are not removed unless the copy is complete.
                if (deleteprofile.getLikes().size() == getlike.size()){
                    likeService.deleteAlllikesbyProfileid(deleteprofile.getLikes());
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
     * Reverses deactivateAccount by recreating the likes held in the profile's DeleteLikes record.
     */
    @GetMapping("/admin/activate/{profileid}")
    public WebResponse activateAccount(
            @RequestHeader(name = "Accept-Language", required = false) Locale locale,
            @PathVariable String profileid) {
        WebResponse webResponse = new WebResponse();
        try {
            // If the lookup yields null or throws, the catch below returns status false, as
            // happens for a profile that was never deactivated.
            DeleteLikes getProfile = deleteLikesService.getLikebyId(profileid);
            List<Likes> getLikes=getProfile.getLikes();
            if (getLikes.size() > 0){
                webResponse.setStatus(true);
                List<Likes> cpost=likeService.createLikeAll(getLikes);
                // The holding record is removed only when every held like was recreated, keeping
                // it available for another attempt; the delete result is only printed.
                if (cpost.size()==getProfile.getLikes().size()){
                    System.out.println(deleteLikesService.deleteProfileByid(profileid));
                }
                webResponse.setMessage(messageSource.getMessage("post.activate", null, locale));
            }
        }catch (Exception ex){
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("post.activate", null, locale));
        }
        return webResponse;
    }

}
