/*
 * Maps a profile's privacy choices to the privacy collection. Email, mobile and date of birth each
 * hold a Privacys value.
 */
package com.melridor.entity;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

import com.melridor.enums.Privacys;

/**
 * A profile's privacy settings, one record per profile.
 */
@Document(collection="privacy")
public class Privacy {

	@Id
	private String id;
	/**
	 * Lookup key: privacy/{profileid} answers the record. A second add for the same profileid
	 * answers the first record's id rather than a new one.
	 */
	private String profileid;
	/**
	 * JSON carries the enum constant names; the test sends Friends, None and Public.
	 */
	private Privacys email;
	private Privacys mobile;
	private Privacys dob;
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

	public Privacys getEmail() {
		return email;
	}

	public void setEmail(Privacys email) {
		this.email = email;
	}

	public Privacys getMobile() {
		return mobile;
	}

	public void setMobile(Privacys mobile) {
		this.mobile = mobile;
	}

	public Privacys getDob() {
		return dob;
	}

	public void setDob(Privacys dob) {
		this.dob = dob;
	}

	public String getUpdatedate() {
		return updatedate;
	}

	public void setUpdatedate(String updatedate) {
		this.updatedate = updatedate;
	}
}
