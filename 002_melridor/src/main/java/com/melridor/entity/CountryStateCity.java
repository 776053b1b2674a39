/*
 * Plain holder for a profile's five place names. getlocationsprofile answers it as the body
 * itself, without the data wrapper, so the test reads /country at the top level.
 */
package com.melridor.entity;

/**
 * Where a profile is, as /api/profile/getlocationsprofile answers it; country holds the country's short form.
 */
public class CountryStateCity {

	/**
	 * Filled from the Country record's inisititete: a profile whose country is India reads back
	 * IN.
	 */
	private String country;
	private String state;
	private String city;
	private String loksabha;
	private String assembly;

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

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

	public String getLoksabha() {
		return loksabha;
	}

	public void setLoksabha(String loksabha) {
		this.loksabha = loksabha;
	}

	public String getAssembly() {
		return assembly;
	}

	public void setAssembly(String assembly) {
		this.assembly = assembly;
	}
}
