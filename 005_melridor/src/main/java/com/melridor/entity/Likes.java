/*
 * Maps one like stored in the "likes" collection. One class covers all three kinds of target, so
 * postid holds a post, comment or reply id, depending on type.
 */
package com.melridor.entity;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * A like on a post (type "p"), a comment ("C") or a reply ("R"), whose id is kept in postid.
 */
@Document(collection = "likes")
public class Likes {

	@Id
	private String id;
	private String postid;
	private String profileid;
	/**
	 * The tests send exactly "p", "C" and "R", with the case as written.
	 */
	private String type;
	private String datetime;
	/**
	 * Object so that profile data of any JSON shape can be attached; the add requests in the tests
	 * leave it unset.
	 */
	private Object profile;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPostid() {
		return postid;
	}

	public void setPostid(String postid) {
		this.postid = postid;
	}

	public String getProfileid() {
		return profileid;
	}

	public void setProfileid(String profileid) {
		this.profileid = profileid;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getDatetime() {
		return datetime;
	}

	public void setDatetime(String datetime) {
		this.datetime = datetime;
	}

	public Object getProfile() {
		return profile;
	}

	public void setProfile(Object profile) {
		this.profile = profile;
	}
}
