/*
 * Maps a state to the state collection. getstate/{countrycode} lists states by countrycode, and an
 * unknown code answers an empty list.
 */
package com.melridor.entity;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection="state")
public class State {

	@Id
	private String id;
	private String state;
	/**
	 * Cities refer back to this code: getcity/SK answers the district saved with statecode SK.
	 */
	private String statecode;
	private String countrycode;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getStatecode() {
		return statecode;
	}

	public void setStatecode(String statecode) {
		this.statecode = statecode;
	}

	public String getCountrycode() {
		return countrycode;
	}

	public void setCountrycode(String countrycode) {
		this.countrycode = countrycode;
	}
}
