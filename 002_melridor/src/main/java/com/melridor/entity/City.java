/*
 * Maps documents of the MongoDB "city" collection to a plain class of six string fields, each with
 * a getter and setter and no other logic.
 */
package com.melridor.entity;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * With no explicit constructor, the implicit no-argument one lets the mapper create instances
 * before filling fields.
 */
@Document(collection="city")
public class City {

	/**
	 * Bound to the document's _id; Spring Data MongoDB generates a value on insert when this is
	 * null.
	 */
	@Id
	private String id;
	private String sates;
	private String distric;
	private String did;
	private String statecode;
	private String countrycode;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSates() {
		return sates;
	}

	public void setSates(String sates) {
		this.sates = sates;
	}

	public String getDistric() {
		return distric;
	}

	public void setDistric(String distric) {
		this.distric = distric;
	}

	public String getStatecode() {
		return statecode;
	}

	public void setStatecode(String statecode) {
		this.statecode = statecode;
	}

	public String getDid() {
		return did;
	}

	public void setDid(String did) {
		this.did = did;
	}

	public String getCountrycode() {
		return countrycode;
	}

	public void setCountrycode(String countrycode) {
		this.countrycode = countrycode;
	}

}
