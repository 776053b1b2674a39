/*
 * Plain holder pairing a country code with a Citytype value; it has no persistence mapping and no
 * logic beyond getters and setters.
 */
package com.melridor.entity;

import com.melridor.enums.Citytype;

public class Listofcity {
	private String countrycode;
	private Citytype citytype;
	public String getCountrycode() {
		return countrycode;
	}
	public void setCountrycode(String countrycode) {
		this.countrycode = countrycode;
	}
	public Citytype getCitytype() {
		return citytype;
	}
	public void setCitytype(Citytype citytype) {
		this.citytype = citytype;
	}
}
