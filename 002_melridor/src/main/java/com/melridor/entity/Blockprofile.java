/*
 * Stores a blocked profile in the blockprofile collection with the whole Profile embedded, beside
 * the reason and the reported item's ids. The test expects blockadd to hide the profile from
 * /api/profile reads and unblockadd to bring it back under the same id.
 */
package com.melridor.entity;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * A profile blocked by the admins, kept whole under its own id until it is unblocked.
 * type and reportedid name the reported post, comment or reply, if any.
 */
@Document(collection="blockprofile")
public class Blockprofile {

	@Id
	private String id;
	/**
	 * Embedded copy of the blocked profile; blockadd answers the saved block with this profile
	 * inside, so its first name can be read from data/profile.
	 */
	private Profile profile;
	private String reason;
	private String type;
	private String reportedid;
	private String postid;
	private String commentid;
	/**
	 * Typed as Object, so the reported item can be of any class.
	 */
	private Object reportobject;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Profile getProfile() {
		return profile;
	}

	public void setProfile(Profile profile) {
		this.profile = profile;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getReportedid() {
		return reportedid;
	}

	public void setReportedid(String reportedid) {
		this.reportedid = reportedid;
	}

	public String getPostid() {
		return postid;
	}

	public void setPostid(String postid) {
		this.postid = postid;
	}

	public String getCommentid() {
		return commentid;
	}

	public void setCommentid(String commentid) {
		this.commentid = commentid;
	}

	public Object getReportobject() {
		return reportobject;
	}

	public void setReportobject(Object reportobject) {
		this.reportobject = reportobject;
	}
}
