/*
 * Maps one MongoDB document in the "deleteinstpost" collection, which holds an id and a list of
 * posts, each embedded in full as an array element.
 */
package com.melridor.entity;

import java.util.List;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "deleteinstpost")
public class DeleteInstPost {
	@Id
	private String id;
	
	private List<Instpost> instpost;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public List<Instpost> getInstpost() {
		return instpost;
	}

	public void setInstpost(List<Instpost> instpost) {
		this.instpost = instpost;
	}
	
	
}
