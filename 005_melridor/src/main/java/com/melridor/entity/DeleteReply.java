package com.melridor.entity;

import java.util.List;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Replies set aside by an admin deactivation, kept here until they are activated again; the
 * instance service's deleted replies have the "deletereply" collection.
 */
@Document(collection = "deletepostreply")
public class DeleteReply {

	@Id
	private String id;
	private List<Reply> reply;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public List<Reply> getReply() {
		return reply;
	}

	public void setReply(List<Reply> reply) {
		this.reply = reply;
	}
}
