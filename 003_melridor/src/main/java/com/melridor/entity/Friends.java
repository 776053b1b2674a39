/*
 * Plain holder for one friend relation: the friend's names and profile id, the owning profile id,
 * the friend and request types, and the request time, all kept as strings.
 */
package com.melridor.entity;

public class Friends {
	private String id;
	private String fname;
	private String lname;
	private String friendprofileid;
	private String friendtype;
	private String profileid;
	private String requesttype;
	/**
	 * Kept as a string, so any sorting or comparison on it runs by text, not by time.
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
	
	


	
    
}
