/*
 * Maps one MongoDB document in the "deleteinstlikes" collection, which holds an id and a list of
 * likes.
 */
package com.melridor.entity;

import java.util.List;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "deleteinstlikes")
public class DeleteInstLikes {

	/**
	 * Spring Data maps this field to the document's _id.
	 */
	@Id
	private String id;
	
	/**
	 * Stored as an array embedded in this document, so each like is kept in full here.
	 */
	private List<Instlikes> instlikes;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public List<Instlikes> getInstlikes() {
		return instlikes;
	}

	public void setInstlikes(List<Instlikes> instlikes) {
		this.instlikes = instlikes;
	}
	
	
}
