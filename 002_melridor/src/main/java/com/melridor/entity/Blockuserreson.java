/*
 * Request body read from JSON by the admin blockadd and unblockadd calls; it carries no @Id or
 * @Document annotation.
 */
package com.melridor.entity;

/**
 * What the admin sends to block or unblock a profile.
 */
public class Blockuserreson {

	/**
	 * Id of the profile to block or unblock. The test sends only this field to unblockadd, and a
	 * second unblock of the same profile is answered with an error.
	 */
	private String profileid;
	private String reason;
	private String type;
	private String reportedid;
	private String postid;
	private String commentid;

	public String getProfileid() {
		return profileid;
	}

	public void setProfileid(String profileid) {
		this.profileid = profileid;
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
}
