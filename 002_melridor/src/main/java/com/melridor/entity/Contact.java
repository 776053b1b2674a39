/*
 * Maps a contact message to the contact collection as a bean of getters and setters.
 */
package com.melridor.entity;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * A profile's message to the admins; a reply is sent to the profile as a notification, and deleting only sets deletestatus.
 */
@Document(collection="contact")
public class Contact {

	@Id
	private String id;
	private String profileid;
	private String message;
	/**
	 * Set by a later add that carries the same id. The test then expects the profile's
	 * notification list to start with the admin-reply text quoting it.
	 */
	private String replymessage;
	/**
	 * Boxed Boolean, so a record can hold null as well as true or false; after deletecontact the
	 * test reads it as true under getalldeletedcontacts.
	 */
	private Boolean deletestatus;
	/**
	 * Kept as a String, not a Date.
	 */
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

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getReplymessage() {
		return replymessage;
	}

	public void setReplymessage(String replymessage) {
		this.replymessage = replymessage;
	}

	public Boolean getDeletestatus() {
		return deletestatus;
	}

	public void setDeletestatus(Boolean deletestatus) {
		this.deletestatus = deletestatus;
	}

	public String getUpdatedate() {
		return updatedate;
	}

	public void setUpdatedate(String updatedate) {
		this.updatedate = updatedate;
	}
}
