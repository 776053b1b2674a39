/*
 * A MongoDB document in the deletefollow collection whose only stored field is the id mapped by
 * @Id.
 */
package com.melridor.entity;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "deletefollow")
public class DeleteFollow {

	@Id
	private String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
