package com.melridor.entity;

import java.util.List;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * The friend records of a deactivated profile, kept under the profile id until it is activated again.
 */
@Document(collection = "deletefriend")
public class DeleteFriend {

	@Id
	private String id;
	private List<Friends> friends;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public List<Friends> getFriends() {
		return friends;
	}

	public void setFriends(List<Friends> friends) {
		this.friends = friends;
	}
}
