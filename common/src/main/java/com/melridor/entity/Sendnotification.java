/*
 * Mongo document for the sendnotification collection, pairing a target profile and a device token
 * with two payloads. The payloads are typed Object, so whatever object is set, such as a
 * Notificationdata, is mapped as it is, with no check on its shape.
 */
package com.melridor.entity;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * A push message for one profile's device: to is the device token, notification what shows and
 * data what the app reads.
 */
@Document(collection = "sendnotification")
public class Sendnotification {

	@Id
	private String id;
	private String to;
	/**
	 * The underscore stays in the stored field name and, through getCollapse_key, in the JSON
	 * property name.
	 */
	private String collapse_key;
	private String profileid;
	private Object notification;
	private Object data;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTo() {
		return to;
	}

	public void setTo(String to) {
		this.to = to;
	}

	public String getCollapse_key() {
		return collapse_key;
	}

	public void setCollapse_key(String collapse_key) {
		this.collapse_key = collapse_key;
	}

	public String getProfileid() {
		return profileid;
	}

	public void setProfileid(String profileid) {
		this.profileid = profileid;
	}

	public Object getNotification() {
		return notification;
	}

	public void setNotification(Object notification) {
		this.notification = notification;
	}

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}
}
