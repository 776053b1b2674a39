package com.melridor.entity;

/**
 * The address and code of a verification-code mail.
 */
public class EmailUser {

	private String emailAddress;
	private String code;

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
