/*
 * Maps a parliamentary constituency to the loksabha collection. getlocasaba looks these records up
 * by distcode.
 */
package com.melridor.entity;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * A parliamentary constituency of a district (distcode); its assemblies carry its lid.
 */
@Document(collection="loksabha")
public class Loksabha {

	@Id
	private String id;
	private String loksabha;
	private String lid;
	/**
	 * The test saves two constituencies under D1, one of them twice, and expects getlocasaba/D1 to
	 * answer two entries, not three.
	 */
	private String distcode;
	private String countrycode;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getLoksabha() {
		return loksabha;
	}

	public void setLoksabha(String loksabha) {
		this.loksabha = loksabha;
	}

	public String getLid() {
		return lid;
	}

	public void setLid(String lid) {
		this.lid = lid;
	}

	public String getDistcode() {
		return distcode;
	}

	public void setDistcode(String distcode) {
		this.distcode = distcode;
	}

	public String getCountrycode() {
		return countrycode;
	}

	public void setCountrycode(String countrycode) {
		this.countrycode = countrycode;
	}
}
