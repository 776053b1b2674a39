package com.melridor.entity;

import java.util.List;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Likes set aside by an admin deactivation, kept here until they are activated again.
 */
@Document(collection = "deletelikes")
public class DeleteLikes {

	@Id
	private String id;
	private List<Likes> likes;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public List<Likes> getLikes() {
		return likes;
	}

	public void setLikes(List<Likes> likes) {
		this.likes = likes;
	}
}
