/*
 * Carries one block list row for display: the blocked profile, the reason, and the report's type
 * and id. It drops postid, commentid and the report object that Blockprofile also holds, and it is
 * not a Mongo document.
 */
package com.melridor.entity;

/**
 * A block list entry with no reported item.
 */
public class Blockuserdisplay {

	private Profile profile;
	private String reason;
	private String type;
	private String reportedid;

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
}
