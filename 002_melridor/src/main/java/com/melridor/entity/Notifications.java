/*
 * Maps one notification to the notifications collection. The /api/profile add, list and delete
 * calls read and write these records.
 */
package com.melridor.entity;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * A notification kept for a profile's list; profile is the sender's profile.
 */
@Document(collection="notifications")
public class Notifications {

	@Id
	private String id;
	/**
	 * Owner of the list: getnotification/{profileid} answers the records whose profileid matches.
	 */
	private String profileid;
	/**
	 * Sender's id. addnotification/add takes it from the request's title, and the reply embeds
	 * that sender's profile, so the test reads the sender's first name from data/profile.
	 */
	private String senderprofileid;
	private Profile profile;
	private String postid;
	/**
	 * May stay unset: a notification added without an image reads back a JSON null here.
	 */
	private String imageurl;
	private String message;
	private String type;
	private String token;
	/**
	 * Boxed Boolean, so an unset flag reads back as null rather than false.
	 */
	private Boolean issen;
	/**
	 * Dates are kept as Strings, not Date values.
	 */
	private String createdate;
	private String updatedate;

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

	public String getSenderprofileid() {
		return senderprofileid;
	}

	public void setSenderprofileid(String senderprofileid) {
		this.senderprofileid = senderprofileid;
	}

	public Profile getProfile() {
		return profile;
	}

	public void setProfile(Profile profile) {
		this.profile = profile;
	}

	public String getPostid() {
		return postid;
	}

	public void setPostid(String postid) {
		this.postid = postid;
	}

	public String getImageurl() {
		return imageurl;
	}

	public void setImageurl(String imageurl) {
		this.imageurl = imageurl;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public Boolean getIssen() {
		return issen;
	}

	public void setIssen(Boolean issen) {
		this.issen = issen;
	}

	public String getCreatedate() {
		return createdate;
	}

	public void setCreatedate(String createdate) {
		this.createdate = createdate;
	}

	public String getUpdatedate() {
		return updatedate;
	}

	public void setUpdatedate(String updatedate) {
		this.updatedate = updatedate;
	}
}
