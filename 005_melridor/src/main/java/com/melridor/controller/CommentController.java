/*
 * Handles comments on posts: creating them, listing them with reply counts, like counts and author
 * profiles, listing them with their likes, deleting or fetching one, and moving all of a profile's
 * comments into a backup and back for account deactivation and reactivation. Comments are stored
 * and read through CommentService. Counts, profiles and notifications come from other services
 * over HTTP, using the shared RestTemplate and a base URL with a port added per call. Every
 * endpoint returns a WebResponse with a status flag, optional data, and a message looked up in
 * MessageSource for the request's Accept-Language locale.
 */
package com.melridor.controller;

import com.melridor.entity.Comment;
import com.melridor.entity.CommentLike;
import com.melridor.entity.DeleteComment;
import com.melridor.entity.Likes;
import com.melridor.entity.Ndata;
import com.melridor.entity.Notificationdata;
import com.melridor.entity.Post;
import com.melridor.entity.Sendnotification;
import com.melridor.entity.WebResponse;
import com.melridor.service.CommentService;
import com.melridor.service.DeleteCommentService;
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
@RequestMapping(value = {"/api/comment"})
public class CommentController {

    // Base address for the other services. Every remote call appends ":8082" (profile and
    // notification endpoints) or ":8083" (reply and like endpoints) and then a path, so this value
    // must not contain a port or a trailing slash.
    @Value("${userUrl.path}")
    private String userUrlPath;
    @Autowired
    CommentService commentService;
    @Autowired
    RestTemplate restTemplate;
    @Autowired
    LikeService likeService;
    @Autowired
    ReplyService replyService;
    @Autowired
    PostService postService;
    @Autowired
    MutepostService mutepostService;

    @Autowired
    private MessageSource messageSource;

    @Autowired
    DeleteCommentService deleteCommentService;

    // The comment is saved first. Notification work happens only when the commenter is not the
    // post's owner. Failures in the name lookup or in either notification call are caught and
    // printed, so the response still reports success with the saved comment.
    @PostMapping("/add")
    public WebResponse createcomment(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@RequestBody Comment comment){
        Comment comments = commentService.createComment(comment);

        Post pos = postService.getPostbyId(comment.getPostid());
        // The two ids are compared by their toString text, so ids with the same characters match
        // whatever object type carries them.
        if(!pos.getProfileid().toString().equals(comment.getProfileid().toString())){

            try {
                // Only prints the local host address; a failed lookup is printed and otherwise
                // ignored.
                System.out.println(Inet4Address.getLocalHost().getHostAddress());
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }

            String getname = "";
            try {
                HttpHeaders headerss = new HttpHeaders();
                headerss.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
                HttpEntity<WebResponse> entity = new HttpEntity<>(headerss);
                // Fetches the commenter's display name from the profile service. If getData()
                // returns null, the string concatenation below turns it into the text "null".
                WebResponse f = restTemplate.exchange(userUrlPath+":8082/api/profile/getprofilename/"+comment.getProfileid(), HttpMethod.GET, entity, WebResponse.class).getBody();
                getname = f.getData()+"";
            } catch (Exception e) {
                e.printStackTrace();
                // On any failure the name is empty, so the notification body reads " commented on
                // your post" with a leading space.
                getname = "";
            }



            String getpid = pos.getProfileid().toString();
            // The post owner's mute setting for this post decides whether anything is sent. The id
            // comparison on the next line repeats the outer check, so inside this block only the
            // mute flag can stop the notification.
            boolean mutepost =mutepostService.getMute(pos.getProfileid(),pos.getId());
            if(!getpid.equals(comment.getProfileid().toString())&&mutepost) {
                // The same Ndata object goes into two calls. The first is a push through
                // sendnotification, wrapped together with a Notificationdata. The second stores
                // the notification through addnotification/add, sending the Ndata alone.
                Sendnotification sendnotification = new Sendnotification();
                Ndata data = new Ndata();
                data.setBody(getname + " commented on your post");

                data.setTitle("uynite");
                data.setProfileid(pos.getProfileid());
                data.setPostid(pos.getId());
                data.setImage(pos.getImage());
                // Both payloads carry the same type code and the post's image. The recipient is
                // the post owner, not the commenter.
                data.setType("1");
                sendnotification.setData(data);

                Notificationdata notification = new Notificationdata();
                notification.setTitle("Uynite");
                sendnotification.setProfileid(pos.getProfileid());
                notification.setBody(getname + " commented on your post");
                notification.setImage(pos.getImage());
                notification.setType("1");

                sendnotification.setNotification(notification);


                try {
                    HttpHeaders headers = new HttpHeaders();
                    headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
                    HttpEntity<Sendnotification> request = new HttpEntity<Sendnotification>(sendnotification, headers);
                    restTemplate.postForObject(userUrlPath+":8082/api/profile/sendnotification",request, Sendnotification.class);


                } catch (Exception exception) {
                    System.out.println(exception);
                }





                // Each remote call has its own try block, so the stored notification is still
                // attempted when the push fails.
                try {
                    HttpHeaders headers = new HttpHeaders();
                    headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
                    // the stored notification carries the commenter's profile id as its title
                    data.setTitle(comment.getProfileid());
                    // Changing data's title here affects only the stored notification, because the
                    // push request has already completed. Moving the change above the push call
                    // would also change the push's title.
                    HttpEntity<Ndata> request = new HttpEntity<Ndata>(data, headers);
                    restTemplate.postForObject(userUrlPath+":8082/api/profile/addnotification/add",request, Ndata.class);
                } catch (Exception exception) {
                    System.out.println(exception);
                }

            }




        }



        // Returns the entity that createComment gave back, not the request body.
        WebResponse webResponse = new WebResponse();
        webResponse.setStatus(true);
        webResponse.setData(comments);
        webResponse.setMessage(messageSource.getMessage("comment.add",null,locale));
        return webResponse;
    }

    // For each comment this makes three blocking remote calls in sequence: reply count, like
    // count, then the author's profile. Ten comments therefore cost thirty requests. There is no
    // try/catch in the loop, so an exception from any call propagates out of the handler.
    @GetMapping("/{postid}")
    public WebResponse getcommentbyPostId(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @PathVariable String postid ) {


        WebResponse webResponse = new WebResponse();

        List<Comment> getcomments = commentService.getCommentPostId(postid);
        try {
            System.out.println(Inet4Address.getLocalHost().getHostAddress());
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }

        // An empty result gives status false with the comment.error message and no data.
        if (getcomments.size() >= 1) {
            Iterable<Comment> getpost = getcomments;
            List<Comment> getaddlikes = new ArrayList<>();

            for (Comment strs : getpost) {

                HttpHeaders headers1 = new HttpHeaders();
                headers1.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
                HttpEntity<WebResponse> entity1 = new HttpEntity<>(headers1);
                WebResponse f1 = restTemplate.exchange(userUrlPath+":8083/api/reply/"+strs.getId(), HttpMethod.GET, entity1, WebResponse.class).getBody();
                // The reply count is whatever the reply service puts in its data field for this
                // comment id.
                strs.setReplycount(f1.getData());

                HttpHeaders headers2 = new HttpHeaders();
                headers2.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
                HttpEntity<WebResponse> entity2 = new HttpEntity<>(headers1);
                WebResponse f2 = restTemplate.exchange(userUrlPath+":8083/api/like/likeonlylike/"+strs.getId(), HttpMethod.GET, entity2, WebResponse.class).getBody();

                strs.setLikecount(f2.getData());


                HttpHeaders headers = new HttpHeaders();
                headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
                HttpEntity<WebResponse> entity = new HttpEntity<>(headers);
                System.out.println("profileid:_"+strs.getProfileid());
                WebResponse f = restTemplate.exchange(userUrlPath+":8082/api/profile/"+strs.getProfileid(), HttpMethod.GET, entity, WebResponse.class).getBody();
                // The profile service's data for the author is attached whole to the comment.
                strs.setProfile(f.getData());


                // The loop changes the comments in place and collects them in the original order
                // returned by the service.
                getaddlikes.add(strs);
            }

            webResponse.setStatus(true);
            webResponse.setData(getaddlikes);
            webResponse.setMessage(messageSource.getMessage("comment.list",null,locale));
            return webResponse;

        } else {
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("comment.error",null,locale));
            return webResponse;
        }





    }


    // The profileid path segment is bound to no parameter, so the output matches GET /{postid} for
    // the same post, request for request.
    @GetMapping("/{profileid}/{postid}")
    public WebResponse getcommentbyPostIdProfileid(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @PathVariable String postid ) {


        WebResponse webResponse = new WebResponse();

        List<Comment> getcomments = commentService.getCommentPostId(postid);
        try {
            System.out.println(Inet4Address.getLocalHost().getHostAddress());
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }

        if (getcomments.size() >= 1) {
            Iterable<Comment> getpost = getcomments;
            List<Comment> getaddlikes = new ArrayList<>();

            for (Comment strs : getpost) {

                HttpHeaders headers1 = new HttpHeaders();
                headers1.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
                HttpEntity<WebResponse> entity1 = new HttpEntity<>(headers1);
                WebResponse f1 = restTemplate.exchange(userUrlPath+":8083/api/reply/"+strs.getId(), HttpMethod.GET, entity1, WebResponse.class).getBody();
                strs.setReplycount(f1.getData());

                HttpHeaders headers2 = new HttpHeaders();
                headers2.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
                HttpEntity<WebResponse> entity2 = new HttpEntity<>(headers1);
                WebResponse f2 = restTemplate.exchange(userUrlPath+":8083/api/like/likeonlylike/"+strs.getId(), HttpMethod.GET, entity2, WebResponse.class).getBody();

                strs.setLikecount(f2.getData());


                HttpHeaders headers = new HttpHeaders();
                headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
                HttpEntity<WebResponse> entity = new HttpEntity<>(headers);
                System.out.println("profileid:_"+strs.getProfileid());
                WebResponse f = restTemplate.exchange(userUrlPath+":8082/api/profile/"+strs.getProfileid(), HttpMethod.GET, entity, WebResponse.class).getBody();
                strs.setProfile(f.getData());


                getaddlikes.add(strs);
            }

            webResponse.setStatus(true);
            webResponse.setData(getaddlikes);
            webResponse.setMessage(messageSource.getMessage("comment.list",null,locale));
            return webResponse;

        } else {
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("comment.error",null,locale));
            return webResponse;
        }





    }

    // Likes come from the local LikeService, queried once per comment by comment id, rather than
    // from the remote like endpoint. Each comment is paired with its like list in a CommentLike.
    @GetMapping("/getcommentlikes/{postid}")
    public WebResponse getcommentslikes(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String postid){

        WebResponse webResponse = new WebResponse();

        List<Comment> getcomments= commentService.getCommentPostId(postid);

        try {
            System.out.println(Inet4Address.getLocalHost().getHostAddress());
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        if(getcomments.size()>=1){
            Iterable<Comment> getpost = getcomments;
            List<CommentLike> instlikeComment = new ArrayList<>();
            for(Comment strs:getpost){
                CommentLike commentlikes =new CommentLike();
                commentlikes.setComment(strs);

                List<Likes> getlikes = likeService.getlikePostId(strs.getId());
                commentlikes.setInstlikes(getlikes);

                instlikeComment.add(commentlikes);
            }
            webResponse.setStatus(true);
            webResponse.setData(instlikeComment);
            webResponse.setMessage(messageSource.getMessage("comment.list",null,locale));

            return webResponse;

        }else{
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("comment.error",null,locale));
            return webResponse;
        }
    }

    // Success is decided only by whether deleteComment returns a non-null string, which then
    // becomes the response data. What the service checks about profileid is not visible here.
    @DeleteMapping("/deletecomment/{profileid}/{commentid}")
    public WebResponse deleteComment(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileid,@PathVariable String commentid){
        String deletecomment = commentService.deleteComment(profileid,commentid);
        WebResponse webResponse = new WebResponse();
        if(deletecomment!=null){
            webResponse.setStatus(true);
            webResponse.setData(deletecomment);
            webResponse.setMessage(messageSource.getMessage("comment.delete",null,locale));
        }else{
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("comment.deleteerror",null,locale));
        }
        return webResponse;
    }


    @GetMapping("/getcomment/{commentid}")
    public WebResponse getcomment(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String commentid){
        // A null result from the service maps to status false with the comment.geterror message.
        Comment Comment = commentService.getCommentbyId(commentid);
        WebResponse webResponse = new WebResponse();
        if(Comment!=null){
            webResponse.setStatus(true);
            webResponse.setData(Comment);
            webResponse.setMessage(messageSource.getMessage("comment.get",null,locale));
        }else{
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("comment.geterror",null,locale));
        }
        return webResponse;
    }


    // Collects every comment by the profile and stores them as one DeleteComment whose id is the
    // profile id. The originals are deleted only if the saved backup holds as many comments as
    // were found. When the profile has no comments, neither status nor message is set. Any
    // exception gives status false with the same post.deactivate message key used for success.
    @GetMapping("/admin/deactivate/{profileid}")
    public WebResponse deactivateAccount(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileid){
        WebResponse webResponse = new WebResponse();
        try {

            List<Comment> getComments = commentService.listofcommentbyprofileiid(profileid);
            if(getComments.size()>0) {
                webResponse.setStatus(true);
                DeleteComment deleteComment = new DeleteComment();
                deleteComment.setId(profileid);
                deleteComment.setComment(getComments);

                // back up the comments before removing them
                DeleteComment deletecom = deleteCommentService.createDeleteComment(deleteComment);
                // This count check keeps comments from being deleted when the backup did not store
                // all of them. In that case the response still carries status true and the
                // deactivate message.
                if(deletecom.getComment().size()==getComments.size()){
                    commentService.deleteAllCommentbyProfileid(deletecom.getComment());
                }
                webResponse.setMessage(messageSource.getMessage("post.deactivate", null,locale));
            }
        }catch (Exception ex){
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("post.deactivate", null,locale));
        }
        return webResponse;
    }

    @GetMapping("/admin/activate/{profileid}")
    public WebResponse activateAccount(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileid){
        WebResponse webResponse = new WebResponse();
        try {

            DeleteComment getProfile = deleteCommentService.getCommentsbyId(profileid);
            List<Comment> getComments = getProfile.getComment();
            if(getComments.size()>0) {
                webResponse.setStatus(true);
                // restore the backed-up comments, then drop the backup
                List<Comment> ccomment = commentService.createCommentAll(getComments);
                // Keeping the backup when fewer comments were recreated allows the call to be
                // retried. A retry after a partial restore would create the already-restored
                // comments again.
                if(ccomment.size()==getProfile.getComment().size() ){
                    deleteCommentService.deleteProfileByid(profileid);
                }
                webResponse.setMessage(messageSource.getMessage("post.activate", null,locale));

            }
        }catch (Exception ex){
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("post.activate", null,locale));
        }
        return webResponse;
    }

}
