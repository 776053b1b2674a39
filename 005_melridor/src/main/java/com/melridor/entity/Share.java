/*
 * Maps one share of a post to a document in the share collection. It keeps who shared it, which
 * post and whose post it was, the share text, location and timestamps, plus like state. All dates
 * are plain strings, so no date parsing or ordering is done here.
 */
package com.melridor.entity;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "share")
public class Share {

    /**
     * When this is null on save, Spring Data MongoDB generates an id and writes it back; otherwise
     * an existing document with the same id is overwritten.
     */
    @Id
    private String id;

    private String profileid;

    private String postid;

    private String datetime;

    private String sharetype;

    private  String sharetext;

    private String location;

    /**
     * Profile that owns the shared post, as distinct from profileid, which is the profile doing
     * the sharing.
     */
    private String postprofileid;

    private  String sharedpostid;

    /**
     * The getter is isIsliked, so the bean property is named isliked, matching the field.
     */
    private  boolean isliked;

    private  String likeid;
    /**
     * Held as a free-form string like datetime; nothing here checks its format.
     */
    private  String updatpostdatetime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProfileid() {
        return profileid;
    }

    public void setProfileid(String profileid) {
        this.profileid = profileid;
    }

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getSharetype() {
        return sharetype;
    }

    public void setSharetype(String sharetype) {
        this.sharetype = sharetype;
    }

    public String getSharetext() {
        return sharetext;
    }

    public void setSharetext(String sharetext) {
        this.sharetext = sharetext;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getPostprofileid() {
        return postprofileid;
    }

    public void setPostprofileid(String postprofileid) {
        this.postprofileid = postprofileid;
    }

    public String getSharedpostid() {
        return sharedpostid;
    }

    public void setSharedpostid(String sharedpostid) {
        this.sharedpostid = sharedpostid;
    }

    public boolean isIsliked() {
        return isliked;
    }

    public void setIsliked(boolean isliked) {
        this.isliked = isliked;
    }

    public String getLikeid() {
        return likeid;
    }

    public void setLikeid(String likeid) {
        this.likeid = likeid;
    }

    public String getUpdatpostdatetime() {
        return updatpostdatetime;
    }

    public void setUpdatpostdatetime(String updatpostdatetime) {
        this.updatpostdatetime = updatpostdatetime;
    }
}
