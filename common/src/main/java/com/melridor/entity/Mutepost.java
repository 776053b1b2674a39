package com.melridor.entity;

import com.melridor.enums.Mutetype;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * A post or kick that a profile has muted: its owner is not notified of activity on it.
 */
@Document(collection = "mutepost")
public class Mutepost {

	@Id
	private String id;
	private String profileid;
	private String postid;
	private Mutetype type;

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

	public String getPostid() {
		return postid;
	}

	public void setPostid(String postid) {
		this.postid = postid;
	}

	public Mutetype getType() {
		return type;
	}

	public void setType(Mutetype type) {
		this.type = type;
	}
}
