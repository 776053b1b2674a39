package com.melridor.entity;

import java.util.List;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Posts set aside by an admin deactivation, kept here until they are activated again.
 */
@Document(collection = "deletepost")
public class DeletePost {

	@Id
	private String id;
	private List<Post> post;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public List<Post> getPost() {
		return post;
	}

	public void setPost(List<Post> post) {
		this.post = post;
	}
}
