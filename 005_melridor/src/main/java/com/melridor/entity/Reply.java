/*
 * Maps one reply stored in the "reply" collection. A reply points to its comment, not to a post,
 * so reaching the reply's post goes through that comment's postid.
 */
package com.melridor.entity;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * A reply to a comment.
 */
@Document(collection = "reply")
public class Reply {

	@Id
	private String id;
	/**
	 * The id of the parent Comment. Replies are listed per comment, as in /api/reply/{commentid}.
	 */
	private String commentid;
	private String profileid;
	private String text;
	private String image;
	private String emogi;
	private String datetime;
	/**
	 * Reply keeps a likecount but, unlike Comment, has no replycount. In the reply listing test,
	 * one "R" like on a reply makes this an array of size 1.
	 */
	private Object likecount;
	private Object profile;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCommentid() {
		return commentid;
	}

	public void setCommentid(String commentid) {
		this.commentid = commentid;
	}

	public String getProfileid() {
		return profileid;
	}

	public void setProfileid(String profileid) {
		this.profileid = profileid;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getEmogi() {
		return emogi;
	}

	public void setEmogi(String emogi) {
		this.emogi = emogi;
	}

	public String getDatetime() {
		return datetime;
	}

	public void setDatetime(String datetime) {
		this.datetime = datetime;
	}

	public Object getLikecount() {
		return likecount;
	}

	public void setLikecount(Object likecount) {
		this.likecount = likecount;
	}

	public Object getProfile() {
		return profile;
	}

	public void setProfile(Object profile) {
		this.profile = profile;
	}
}
