package com.melridor.entity;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * A country; states and cities name it by its code (the city search takes "1"), and inisititete is its short form.
 */
@Document(collection="country")
public class Country {

	@Id
	private String id;
	private String country;
	private String code;
	private String inisititete;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getInisititete() {
		return inisititete;
	}

	public void setInisititete(String inisititete) {
		this.inisititete = inisititete;
	}
}
