package com.melridor.entity;

/**
 * The data part of a push notification about a friend or a follow: firiendid is the profile it is about.
 */
public class NotificationSendFdata {

	private String title;
	private String body;
	private String firiendid;
	private String image;
	private String type;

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

	public String getFiriendid() {
		return firiendid;
	}

	public void setFiriendid(String firiendid) {
		this.firiendid = firiendid;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
