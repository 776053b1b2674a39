package com.melridor.entity;

import java.util.List;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Comments set aside by an admin deactivation, kept here until they are activated again.
 */
@Document(collection = "deletecomment")
public class DeleteComment {

	@Id
	private String id;
	private List<Comment> comment;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public List<Comment> getComment() {
		return comment;
	}

	public void setComment(List<Comment> comment) {
		this.comment = comment;
	}
}
