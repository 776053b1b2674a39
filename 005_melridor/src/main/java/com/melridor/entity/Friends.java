/*
 * Maps one document of the MongoDB "friends" collection holding two profile ids, profileid and
 * friendprofileid, plus a userid, first and last names, a friendtype string, five Boolean flags
 * and a requesttype with its reqdatetime. It is a plain bean: fields are set and read only through
 * the accessors, with no checks and no defaults.
 */
package com.melridor.entity;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "friends")
public class Friends {
	/**
	 * Bound to the document _id; left null, the store assigns one on insert.
	 */
	@Id
	private String id;
	private String fname;
	private String lname;
	private String friendprofileid;
	private String  friendtype;
	/**
	 * These five flags are Boolean wrappers, so each may be null as well as true or false, and a
	 * query for false does not match documents that lack the key.
	 */
	private Boolean classment; 
	private Boolean relative;
	private Boolean collgues;
	private Boolean party;
	private Boolean org;
	private String profileid;
	private String userid;
	private String requesttype;
	/**
	 * Kept as text, so sorting or range filtering on it compares characters, not moments in time.
	 */
	private String reqdatetime;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getFname() {
		return fname;
	}
	public void setFname(String fname) {
		this.fname = fname;
	}
	public String getLname() {
		return lname;
	}
	public void setLname(String lname) {
		this.lname = lname;
	}
	public String getFriendprofileid() {
		return friendprofileid;
	}
	public void setFriendprofileid(String friendprofileid) {
		this.friendprofileid = friendprofileid;
	}
	
	public String getProfileid() {
		return profileid;
	}
	public void setProfileid(String profileid) {
		this.profileid = profileid;
	}
	public String getReqdatetime() {
		return reqdatetime;
	}
	public void setReqdatetime(String reqdatetime) {
		this.reqdatetime = reqdatetime;
	}
	public String getRequesttype() {
		return requesttype;
	}
	public void setRequesttype(String requesttype) {
		this.requesttype = requesttype;
	}
	public String getFriendtype() {
		return friendtype;
	}
	public void setFriendtype(String friendtype) {
		this.friendtype = friendtype;
	}
	public Boolean getClassment() {
		return classment;
	}
	public void setClassment(Boolean classment) {
		this.classment = classment;
	}
	public Boolean getRelative() {
		return relative;
	}
	public void setRelative(Boolean relative) {
		this.relative = relative;
	}
	public Boolean getCollgues() {
		return collgues;
	}
	public void setCollgues(Boolean collgues) {
		this.collgues = collgues;
	}
	public String getUserid() {
		return userid;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	public Boolean getParty() {
		return party;
	}
	public void setParty(Boolean party) {
		this.party = party;
	}
	public Boolean getOrg() {
		return org;
	}
	public void setOrg(Boolean org) {
		this.org = org;
	}
	
	

}
