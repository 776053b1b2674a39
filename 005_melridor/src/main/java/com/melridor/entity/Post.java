/*
 * Holds one document of the MongoDB "post" collection, and also carries values a caller can attach
 * for display, such as the profile and postprofile objects and the isliked and likeid pair. There
 * are three constructors: one with no arguments, one with six arguments that fills only identity
 * and text fields, and one that takes every field. Everything else is reached through getters and
 * setters, and toString lists all fields in declaration order.
 */
package com.melridor.entity;

import java.io.Serializable;
import java.util.Date;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection="post")
public class Post implements Serializable{
	/**
	 * Spring Data maps this field to the document's _id; a null value on insert lets the store
	 * assign one, which then appears here as a String.
	 */
	@Id
	private String id;
	private String tital;
	private String shareto;
	private String shareprofileid;//share post profileid
	private String type;
	private String duration;
	private String template;
	private String image;//streem post image
	private String video;
	private String text;
	private String suggesttemp;
	private String utag;
	/**
	 * Boolean wrapper, so a document without this key reads back as null, and a query for false
	 * does not match it.
	 */
	private Boolean delete;//mark as delete
	/**
	 * The same null-versus-false rule as delete applies to this flag.
	 */
	private Boolean active;
	private String profileid;//userid or user profileid
	private String postprofileid;
	private String location;
	private String lat;
	private String log;
	/**
	 * startdate and enddate are Dates while postdatetime and updatpostdatetime below are Strings,
	 * so only the Date fields order by time in the store; the String ones compare as text.
	 */
	private Date startdate;
	private Date enddate;
	private String eventtype;
	private String sponsoredeventtype;
	private String postdatetime;//created string datetime
	private String updatpostdatetime;//this is update datetime
	/**
	 * Primitive int, as are likecount and commentcount: each starts at 0 and can never be null, so
	 * a value of 0 cannot be told apart from one that was never set.
	 */
	private int viptype;
	private int likecount;
	private int commentcount;
	private Date createdatetime;
	private String postonpost;
	/**
	 * Declared as Object, as is postprofile, so any value may be stored here; readers must check
	 * the runtime type before casting.
	 */
	private Object profile;
	private Object postprofile;
	/**
	 * Primitive boolean read through isIsliked; by the JavaBeans rule that getter exposes a
	 * property named isliked, and renaming the getter changes that name.
	 */
	private boolean isliked;
	private String likeid;
	private String sharedpostid;
	private boolean isinstance;
	private String instanceid;
	/**
	 * Fills only id, tital, shareto, shareprofileid, type and text; every other field keeps its
	 * default: null for references, 0 for the ints and false for the primitive booleans.
	 */
	public Post(String id, String tital, String shareto, String shareprofileid, String type, String text) {
		super();
		this.id = id;
		this.tital = tital;
		this.shareto = shareto;
		this.shareprofileid = shareprofileid;
		this.type = type;
		this.text = text;
	}
	public String getPostonpost() {
		return postonpost;
	}
	public void setPostonpost(String postonpost) {
		this.postonpost = postonpost;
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
	public Boolean getActive() {
		return active;
	}
	public void setActive(Boolean active) {
		this.active = active;
	}
	
	public Boolean getDelete() {
		return delete;
	}
	public void setDelete(Boolean delete) {
		this.delete = delete;
	}
	public String getPostdatetime() {
		return postdatetime;
	}
	/**
	 * Stores the text as given; the class neither parses it nor keeps it consistent with
	 * createdatetime.
	 */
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
	 * Spring Data uses a no-argument constructor when one is present and then sets fields
	 * directly, so removing this would change how documents are read back.
	 */
	public Post() {
		super();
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
	/**
	 * Replaces the count outright; the class has no increment method, so any increment is a read,
	 * add and write done by the caller.
	 */
	public void setLikecount(int likecount) {
		this.likecount = likecount;
	}
	public int getCommentcount() {
		return commentcount;
	}
	public void setCommentcount(int commentcount) {
		this.commentcount = commentcount;
	}
	public Object getProfile() {
		return profile;
	}
	public void setProfile(Object profile) {
		this.profile = profile;
	}
	public String getDuration() {
		return duration;
	}
	public void setDuration(String duration) {
		this.duration = duration;
	}
	public Date getCreatedatetime() {
		return createdatetime;
	}
	public void setCreatedatetime(Date createdatetime) {
		this.createdatetime = createdatetime;
	}
	public String getPostprofileid() {
		return postprofileid;
	}
	public void setPostprofileid(String postprofileid) {
		this.postprofileid = postprofileid;
	}
	public Object getPostprofile() {
		return postprofile;
	}
	public void setPostprofile(Object postprofile) {
		this.postprofile = postprofile;
	}
	public String getLat() {
		return lat;
	}
	/**
	 * lat and log are Strings, so any numeric use needs parsing by the caller; nothing here checks
	 * their format.
	 */
	public void setLat(String lat) {
		this.lat = lat;
	}
	public String getLog() {
		return log;
	}
	public void setLog(String log) {
		this.log = log;
	}
	public String getEventtype() {
		return eventtype;
	}
	public void setEventtype(String eventtype) {
		this.eventtype = eventtype;
	}
	public Date getStartdate() {
		return startdate;
	}
	public void setStartdate(Date startdate) {
		this.startdate = startdate;
	}
	public Date getEnddate() {
		return enddate;
	}
	public void setEnddate(Date enddate) {
		this.enddate = enddate;
	}
	public String getTital() {
		return tital;
	}
	public void setTital(String tital) {
		this.tital = tital;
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
	public String getShareprofileid() {
		return shareprofileid;
	}
	public void setShareprofileid(String shareprofileid) {
		this.shareprofileid = shareprofileid;
	}
	/**
	 * Plain String id with no reference mapping, so nothing keeps it pointing at an existing post.
	 */
	public String getSharedpostid() {
		return sharedpostid;
	}
	public void setSharedpostid(String sharedpostid) {
		this.sharedpostid = sharedpostid;
	}
	/**
	 * Like isIsliked, the is prefix makes the bean property name isinstance.
	 */
	public boolean isIsinstance() {
		return isinstance;
	}
	public void setIsinstance(boolean isinstance) {
		this.isinstance = isinstance;
	}
	public String getInstanceid() {
		return instanceid;
	}
	public void setInstanceid(String instanceid) {
		this.instanceid = instanceid;
	}
	public String getSponsoredeventtype() {
		return sponsoredeventtype;
	}
	/**
	 * Set only by the caller; nothing in this class refreshes it when other setters run.
	 */
	public String getUpdatpostdatetime() {
		return updatpostdatetime;
	}
	public void setUpdatpostdatetime(String updatpostdatetime) {
		this.updatpostdatetime = updatpostdatetime;
	}
	public void setSponsoredeventtype(String sponsoredeventtype) {
		this.sponsoredeventtype = sponsoredeventtype;
	}
	/**
	 * Concatenates every field in declaration order; profile and postprofile print through their
	 * own toString, and null fields print as the text null. Any new field must be added here by
	 * hand.
	 */
	@Override
	public String toString() {
		return "Post [id=" + id + ", tital=" + tital + ", shareto=" + shareto + ", shareprofileid=" + shareprofileid
				+ ", type=" + type + ", duration=" + duration + ", template=" + template + ", image=" + image
				+ ", video=" + video + ", text=" + text + ", suggesttemp=" + suggesttemp + ", utag=" + utag
				+ ", delete=" + delete + ", active=" + active + ", profileid=" + profileid + ", postprofileid="
				+ postprofileid + ", location=" + location + ", lat=" + lat + ", log=" + log + ", startdate="
				+ startdate + ", enddate=" + enddate + ", eventtype=" + eventtype + ", sponsoredeventtype="
				+ sponsoredeventtype + ", postdatetime=" + postdatetime + ", updatpostdatetime=" + updatpostdatetime
				+ ", viptype=" + viptype + ", likecount=" + likecount + ", commentcount=" + commentcount
				+ ", createdatetime=" + createdatetime + ", postonpost=" + postonpost + ", profile=" + profile
				+ ", postprofile=" + postprofile + ", isliked=" + isliked + ", likeid=" + likeid + ", sharedpostid="
				+ sharedpostid + ", isinstance=" + isinstance + ", instanceid=" + instanceid + "]";
	}
	/**
	 * Assigns all fields from the arguments in declaration order with no checks, so nulls pass
	 * straight through. Any new field must also be added to this parameter list and to toString.
	 */
	public Post(String id, String tital, String shareto, String shareprofileid, String type, String duration,
			String template, String image, String video, String text, String suggesttemp, String utag, Boolean delete,
			Boolean active, String profileid, String postprofileid, String location, String lat, String log,
			Date startdate, Date enddate, String eventtype, String sponsoredeventtype, String postdatetime,
			String updatpostdatetime, int viptype, int likecount, int commentcount, Date createdatetime,
			String postonpost, Object profile, Object postprofile, boolean isliked, String likeid,
			String sharedpostid, boolean isinstance, String instanceid) {
		super();
		this.id = id;
		this.tital = tital;
		this.shareto = shareto;
		this.shareprofileid = shareprofileid;
		this.type = type;
		this.duration = duration;
		this.template = template;
		this.image = image;
		this.video = video;
		this.text = text;
		this.suggesttemp = suggesttemp;
		this.utag = utag;
		this.delete = delete;
		this.active = active;
		this.profileid = profileid;
		this.postprofileid = postprofileid;
		this.location = location;
		this.lat = lat;
		this.log = log;
		this.startdate = startdate;
		this.enddate = enddate;
		this.eventtype = eventtype;
		this.sponsoredeventtype = sponsoredeventtype;
		this.postdatetime = postdatetime;
		this.updatpostdatetime = updatpostdatetime;
		this.viptype = viptype;
		this.likecount = likecount;
		this.commentcount = commentcount;
		this.createdatetime = createdatetime;
		this.postonpost = postonpost;
		this.profile = profile;
		this.postprofile = postprofile;
		this.isliked = isliked;
		this.likeid = likeid;
		this.sharedpostid = sharedpostid;
		this.isinstance = isinstance;
		this.instanceid = instanceid;
	}
	
}
