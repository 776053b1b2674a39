/*
 * Six strings with plain accessors and no @Document mapping, so Spring Data gives it no collection
 * of its own; the setters keep values as given, null included.
 */
package com.melridor.entity;

/**
 * A notification as the services hand it to /api/profile/addnotification/add; the title carries
 * the sender's profile id.
 */
public class Ndata {

	private String profileid;
	private String postid;
	private String title;
	private String body;
	private String image;
	/**
	 * A free string, unlike the Mutetype enum in Mutepost, so any value passes through unchecked.
	 */
	private String type;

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

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
