/*
 * Models one post stored in the MongoDB "instpost" collection: its media and text, tag and
 * category fields, owner profile id, location, counters and two timestamps. Fields such as
 * profile, isliked and likeid are persisted like the rest, because only segment is marked
 * @Transient. When loading, Spring Data uses the no-argument constructor, since one exists
 * alongside the other constructor, and then fills the fields one by one. The all-arguments
 * constructor lets other code build a complete post in a single call.
 */
package com.melridor.entity;

import com.melridor.enums.Segment;

import java.util.Date;

import org.springframework.data.annotation.Id;
import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "instpost")
public class Instpost 
{
	@Id
	private String id;
	private String shareto;
	private String type;
	/**
	 * Primitive int, so a stored document without this field loads as 0 rather than null.
	 */
	private int duration;
	private String template;
	private String image;
	private String video;
	private String text;
	private String suggesttemp;
	private String utag;
	private String uttype;
	private String utcategory;
	private String utcategoryid;
	/**
	 * Primitive boolean, so a post loaded without this field reads as false.
	 */
	private boolean delete;
	private String close;
	private String profileid;
	private String location;
	private String postdatetime;
	private int viptype;
	/**
	 * The counters are primitives that default to 0, and nothing in this class keeps them in step
	 * with stored likes or comments.
	 */
	private int likecount;
	private int commentcount;
	/**
	 * Typed as Object, so any value can be assigned here and readers must cast what they get back.
	 */
	private Object profile;
	private boolean isliked;
	private String likeid;
	/**
	 * A real Date, unlike postdatetime, which is a String, so this is the field that orders by
	 * actual time while postdatetime compares as text.
	 */
	private Date createdatetime;
	/**
	 * A long, unlike the int counters above, so it holds values past Integer.MAX_VALUE.
	 */
	private long viewcount;
	
	@Transient
	private Segment segment;
	
	public Object getProfile() {
		return profile;
	}
	
	public String getUtcategoryid() {
		return utcategoryid;
	}
	public void setUtcategoryid(String utcategoryid) {
		this.utcategoryid = utcategoryid;
	}
	
	
	public Date getCreatedatetime() {
		return createdatetime;
	}
	public void setCreatedatetime(Date createdatetime) {
		this.createdatetime = createdatetime;
	}
	public void setProfile(Object profile) {
		this.profile = profile;
	}
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getShareto() {
		return shareto;
	}
	public void setShareto(String shareto) {
		this.shareto = shareto;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getTemplate() {
		return template;
	}
	public void setTemplate(String template) {
		this.template = template;
	}
	public String getImage() {
		return image;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
	public String getSuggesttemp() {
		return suggesttemp;
	}
	public void setSuggesttemp(String suggesttemp) {
		this.suggesttemp = suggesttemp;
	}
	public String getUtag() {
		return utag;
	}
	public void setUtag(String utag) {
		this.utag = utag;
	}
	/**
	 * Named getDelete rather than isDelete; bean tools accept either form for a boolean property
	 * called delete.
	 */
	public boolean getDelete() {
		return delete;
	}
	public void setDelete(boolean delete) {
		this.delete = delete;
	}
	
	public String getClose() {
		return close;
	}
	public void setClose(String close) {
		this.close = close;
	}
	public String getPostdatetime() {
		return postdatetime;
	}
	public void setPostdatetime(String postdatetime) {
		this.postdatetime = postdatetime;
	}
	public String getLocation() {
		return location;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	public String getProfileid() {
		return profileid;
	}
	public void setProfileid(String profileid) {
		this.profileid = profileid;
	}
	/**
	 * Spring Data prefers this constructor when it materializes a stored document, then sets the
	 * fields afterwards.
	 */
	public Instpost() {
	
	}
	public String getVideo() {
		return video;
	}
	public void setVideo(String video) {
		this.video = video;
	}
	public int getViptype() {
		return viptype;
	}
	public void setViptype(int viptype) {
		this.viptype = viptype;
	}
	
	public int getLikecount() {
		return likecount;
	}
	public void setLikecount(int likecount) {
		this.likecount = likecount;
	}
	public int getCommentcount() {
		return commentcount;
	}
	public void setCommentcount(int commentcount) {
		this.commentcount = commentcount;
	}
	
	public String getUttype() {
		return uttype;
	}
	public void setUttype(String uttype) {
		this.uttype = uttype;
	}
	public String getUtcategory() {
		return utcategory;
	}
	public void setUtcategory(String utcategory) {
		this.utcategory = utcategory;
	}
	
	public int getDuration() {
		return duration;
	}
	public void setDuration(int duration) {
		this.duration = duration;
	}
	
	/**
	 * Because the getter is isIsliked, bean-style tools such as Jackson name the property
	 * "isliked".
	 */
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
	
	public long getViewcount() {
		return viewcount;
	}

	public void setViewcount(long viewcount) {
		this.viewcount = viewcount;
	}
	
	
	public Segment getSegment() {
		return segment;
	}

	public void setSegment(Segment segment) {
		this.segment = segment;
	}

	/**
	 * Sets every field except segment, which stays null. The arguments follow the order the fields
	 * are declared in, so swapping two arguments of the same type, for example likecount and
	 * commentcount, still compiles and silently stores wrong values.
	 */
	public Instpost(String id, String shareto, String type, int duration, String template, String image, String video,
			String text, String suggesttemp, String utag, String uttype, String utcategory, String utcategoryid,
			boolean delete, String close, String profileid, String location, String postdatetime, int viptype,
			int likecount, int commentcount, Object profile, boolean isliked, String likeid, Date createdatetime,
			long viewcount) {
		super();
		this.id = id;
		this.shareto = shareto;
		this.type = type;
		this.duration = duration;
		this.template = template;
		this.image = image;
		this.video = video;
		this.text = text;
		this.suggesttemp = suggesttemp;
		this.utag = utag;
		this.uttype = uttype;
		this.utcategory = utcategory;
		this.utcategoryid = utcategoryid;
		this.delete = delete;
		this.close = close;
		this.profileid = profileid;
		this.location = location;
		this.postdatetime = postdatetime;
		this.viptype = viptype;
		this.likecount = likecount;
		this.commentcount = commentcount;
		this.profile = profile;
		this.isliked = isliked;
		this.likeid = likeid;
		this.createdatetime = createdatetime;
		this.viewcount = viewcount;
	}
	
	
	
	
	
	
}
