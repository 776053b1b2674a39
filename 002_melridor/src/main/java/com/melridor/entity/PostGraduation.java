/*
 * Maps a post-graduate degree and branch to the postgraduation collection.
 */
package com.melridor.entity;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * A post-graduate degree and branch; the degree list shows those with code "1".
 */
@Document(collection="postgraduation")
public class PostGraduation {

	@Id
	private String id;
	private String degree;
	private String branch;
	/**
	 * Only rows with code "1" appear in the full list. From two MTech rows with code 1 and an MBA
	 * row with code 2, the test lists two, while postgraduation/MBA still finds the code 2 row.
	 */
	private String code;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDegree() {
		return degree;
	}

	public void setDegree(String degree) {
		this.degree = degree;
	}

	public String getBranch() {
		return branch;
	}

	public void setBranch(String branch) {
		this.branch = branch;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
