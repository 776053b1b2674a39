/*
 * Maps one MongoDB document in the "deleteinstcomment" collection, which holds an id and a list of
 * comments.
 */
package com.melridor.entity;

import java.util.List;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "deleteinstcomment")
public class DeleteInstComment {
	@Id
	private String id;
	
	/**
	 * Spring Data stores this list as an array embedded in this same document, not as references,
	 * so each comment's fields are copied in whole.
	 */
	private List<Instcomment> instcomment;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public List<Instcomment> getInstcomment() {
		return instcomment;
	}

	public void setInstcomment(List<Instcomment> instcomment) {
		this.instcomment = instcomment;
	}
	
}
