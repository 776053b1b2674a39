/*
 * Pairs two untyped values, profile and contact, so callers must cast whatever they read back.
 */
package com.melridor.entity;

public class ProfileContact {
	private Object profile;
	private Object contact;
	
	public Object getProfile() {
		return profile;
	}
	public void setProfile(Object profile) {
		this.profile = profile;
	}
	public Object getContact() {
		return contact;
	}
	public void setContact(Object contact) {
		this.contact = contact;
	}
}
