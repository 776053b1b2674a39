package com.melridor.entity;

/**
 * The body every endpoint answers with: whether it worked, a message from messages.properties and
 * the data asked for.
 */
public class WebResponse {

	private boolean status;
	private String message;
	private Object data;

	public boolean getStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}
}
