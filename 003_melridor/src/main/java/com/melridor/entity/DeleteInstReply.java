/*
 * Maps one MongoDB document in the "deletereply" collection, whose name does not follow the class
 * name, holding an id and an embedded list of replies.
 */
package com.melridor.entity;

import java.util.List;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "deletereply")
public class DeleteInstReply {
	
	@Id
	private String id;
	
	private List<Instreply> instreply;

	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public List<Instreply> getInstreply() {
		return instreply;
	}

	public void setInstreply(List<Instreply> instreply) {
		this.instreply = instreply;
	}
	

}
