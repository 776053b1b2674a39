/*
 * Maps a celebrity verification request to the verify collection.
 */
package com.melridor.entity;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * A profile's celebrity verification request; verificationstatus is submitted, verified or rejected.
 */
@Document(collection="verify")
public class Verify {

	@Id
	private String id;
	/**
	 * One request per profile: after submitted and then verified for the same profile,
	 * verify/{profileid} reads verified and the admin list counts it once.
	 */
	private String profileid;
	private String email;
	/**
	 * Each add mails the given address a subject chosen by this value, and verified sets the
	 * profile's celibrity flag.
	 */
	private String verificationstatus;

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

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getVerificationstatus() {
		return verificationstatus;
	}

	public void setVerificationstatus(String verificationstatus) {
		this.verificationstatus = verificationstatus;
	}
}
