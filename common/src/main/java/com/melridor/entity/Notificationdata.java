/*
 * Seven strings with plain accessors and no @Document mapping; id is an ordinary field here, not a
 * Mongo key, so nothing generates it.
 */
package com.melridor.entity;

/**
 * The visible part of a push notification.
 */
public class Notificationdata {

	private String id;
	private String title;
	private String body;
	private String image;
	private String type;
	/**
	 * Both dates are kept as text, so their format is whatever the writer chose, and comparing
	 * them compares characters.
	 */
	private String createdate;
	private String updatedate;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getCreatedate() {
		return createdate;
	}

	public void setCreatedate(String createdate) {
		this.createdate = createdate;
	}

	public String getUpdatedate() {
		return updatedate;
	}

	public void setUpdatedate(String updatedate) {
		this.updatedate = updatedate;
	}
}
