/*
 * Maps one share of a post by a profile. One profile may hold several shares of the same post,
 * told apart by sharetype, and /api/share/{profileid}/{postid} lists them all.
 */
package com.melridor.entity;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * A share of an instance post, stored in the "instshare" collection; QInstshare lists these fields.
 */
@Document(collection = "instshare")
public class Instshare {
	@Id
	private String id;
	private String postid;
	private String profileid;
	/**
	 * Free text; the tests use "friends" and "public".
	 */
	private String sharetype;
	private String datetime;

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
	public String getSharetype() {
		return sharetype;
	}
	public void setSharetype(String sharetype) {
		this.sharetype = sharetype;
	}
	public String getDatetime() {
		return datetime;
	}
	public void setDatetime(String datetime) {
		this.datetime = datetime;
	}
}
