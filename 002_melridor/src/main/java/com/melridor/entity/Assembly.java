/*
 * Holds one assembly constituency as a document in the assembly collection, with plain getters and
 * setters and no logic of its own.
 */
package com.melridor.entity;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * An assembly constituency; lid is the code of the loksabha it lies in.
 */
@Document(collection="assembly")
public class Assembly {

	@Id
	private String id;
	private String assembly;
	/**
	 * Matched against a Loksabha's lid: the test saves Hunsur under L1 and expects
	 * /api/country/getassembly/L1 to answer it first.
	 */
	private String lid;
	private String countrycode;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAssembly() {
		return assembly;
	}

	public void setAssembly(String assembly) {
		this.assembly = assembly;
	}

	public String getLid() {
		return lid;
	}

	public void setLid(String lid) {
		this.lid = lid;
	}

	public String getCountrycode() {
		return countrycode;
	}

	public void setCountrycode(String countrycode) {
		this.countrycode = countrycode;
	}
}
