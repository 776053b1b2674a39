/*
 * Request body of the city search; it is not a Mongo document. The test finds a profile by state,
 * city and hometown, and finds none when hometown is left out.
 */
package com.melridor.entity;

/**
 * The place that /api/profile/searchbylocation/city looks for; all three must match.
 */
public class Locationbased {

	private String state;
	private String city;
	private String hometown;

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getHometown() {
		return hometown;
	}

	public void setHometown(String hometown) {
		this.hometown = hometown;
	}
}
