/*
 * Maps a deactivated profile to the deleteprofile collection.
 */
package com.melridor.entity;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * A deactivated profile, kept whole under its own id until it is activated again.
 */
@Document(collection="deleteprofile")
public class Deleteprofile {

	@Id
	private String id;
	/**
	 * email and mobile sit beside the embedded profile. The test deactivates by email and then
	 * activates by mobile number, so either key can find the record.
	 */
	private String email;
	private String mobile;
	private Profile profile;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public Profile getProfile() {
		return profile;
	}

	public void setProfile(Profile profile) {
		this.profile = profile;
	}
}
