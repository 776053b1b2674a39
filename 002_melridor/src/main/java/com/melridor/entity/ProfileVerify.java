/*
 * Pairs an untyped profile value with a typed Verify object; only the profile needs a cast when
 * read.
 */
package com.melridor.entity;

public class ProfileVerify {
	
	private Object profile;
	private Verify verify;

	public Object getProfile() {
		return profile;
	}

	public void setProfile(Object profile) {
		this.profile = profile;
	}

	public Verify getVerify() {
		return verify;
	}

	public void setVerify(Verify verify) {
		this.verify = verify;
	}
}
