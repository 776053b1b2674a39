/*
 * Maps each document of the "friends" collection to one relation between two profiles, with
 * profileid on one side and friendprofileid on the other, plus a request type and request time
 * kept as strings. Five Boolean flags tag the relation by category, and FriendRepository filters
 * on each of them together with profileid and requesttype. The flags are wrapper Booleans, so a
 * stored document that lacks a flag reads back as null rather than false.
 */
package com.melridor.entity;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection="friends")
public class Friends {

	@Id
	private String id;
	private String fname;
	private String lname;
	private String friendprofileid;
	private String friendtype;
	/**
	 * The category flags are independent fields, so nothing here stops one relation from carrying
	 * several of them as true at once.
	 */
	private Boolean classment;
	private Boolean relative;
	private Boolean collgues;
	private Boolean party;
	private Boolean org;
	/**
	 * The side opposite friendprofileid; FriendRepository queries the pair in both parameter
	 * orders.
	 */
	private String profileid;
	private String userid;
	private String requesttype;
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
	public String getUserid() {
		return userid;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	public Boolean getCollgues() {
		return collgues;
	}
	public void setCollgues(Boolean collgues) {
		this.collgues = collgues;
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
