/*
 * Holds the payload of a notification about a friend: title, body and image text, the friend's id,
 * a type string and four Boolean category flags. It has no persistence mapping, so it only carries
 * values between callers. Wrapper Booleans let each flag stay null when it is not set.
 */
package com.melridor.entity;

public class NotificationAcceptFdata {

	private String title;
	private String body;
	private String image;
	private String friendid;
	     /**
	      * Unlike the flags in Friends, these carry an "is" prefix and include a celebrity flag
	      * that has no counterpart there.
	      */
	     private Boolean isClasmate;
	     private Boolean isCollague;
	     private Boolean isrelative;
	     private Boolean isCelibrity;
	private String type;
	
	public Boolean getIsCelibrity() {
		return isCelibrity;
	}
	public void setIsCelibrity(Boolean isCelibrity) {
		this.isCelibrity = isCelibrity;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getBody() {
		return body;
	}
	public void setBody(String body) {
		this.body = body;
	}
	public String getImage() {
		return image;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public String getFriendid() {
		return friendid;
	}
	public void setFriendid(String friendid) {
		this.friendid = friendid;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public Boolean getIsClasmate() {
		return isClasmate;
	}
	public void setIsClasmate(Boolean isClasmate) {
		this.isClasmate = isClasmate;
	}
	public Boolean getIsCollague() {
		return isCollague;
	}
	public void setIsCollague(Boolean isCollague) {
		this.isCollague = isCollague;
	}
	public Boolean getIsrelative() {
		return isrelative;
	}
	public void setIsrelative(Boolean isrelative) {
		this.isrelative = isrelative;
	}
}
