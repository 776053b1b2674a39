package com.melridor.entity;

import java.util.List;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * The friend records of a profile that an admin blocked, kept under the profile id until unblocked.
 */
@Document(collection = "blockfriends")
public class Blockfriends {

	@Id
	private String id;
	private String profileid;
	private List<Friends> friends;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getProfileid() {
		return profileid;
	}

	public void setProfileid(String profileid) {
		this.profileid = profileid;
	}

	public List<Friends> getFriends() {
		return friends;
	}

	public void setFriends(List<Friends> friends) {
		this.friends = friends;
	}
}
