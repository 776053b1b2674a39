/*
 * Pairs one Friends record with a profile of any type; it has no persistence mapping and only
 * carries the two values together.
 */
package com.melridor.entity;

public class Friendobject {

	private Object profile;
	private Friends friend;
	
	public Object getProfile() {
		return profile;
	}
	public void setProfile(Object profile) {
		this.profile = profile;
	}
	public Friends getFriend() {
		return friend;
	}
	public void setFriend(Friends friend) {
		this.friend = friend;
	}
}
