/*
 * Maps documents of the MongoDB "postexternal" collection. Each document ties a profileid and a
 * postid to a shareto value, a sharedlink and a tital, and is stamped with a Date createdatetime.
 */
package com.melridor.entity;

import java.util.Date;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "postexternal")
public class PostExternaal {
	@Id
	private String id;
	private String tital;
	private String profileid;
	/**
	 * Plain String, not a mapped reference, so nothing here checks that a post with this id
	 * exists.
	 */
	private String postid;
	private String shareto;
	private String sharedlink;
	/**
	 * Held as a Date, so it orders by time in queries and sorts.
	 */
	private Date createdatetime;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getTital() {
		return tital;
	}
	public void setTital(String tital) {
		this.tital = tital;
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
	public String getShareto() {
		return shareto;
	}
	public void setShareto(String shareto) {
		this.shareto = shareto;
	}
	public String getSharedlink() {
		return sharedlink;
	}
	public void setSharedlink(String sharedlink) {
		this.sharedlink = sharedlink;
	}
	public Date getCreatedatetime() {
		return createdatetime;
	}
	public void setCreatedatetime(Date createdatetime) {
		this.createdatetime = createdatetime;
	}
	
	
	
}
