/*
 * Maps each document of the "follower" collection to one follow relation between two profile ids,
 * with a time stored as a plain string. FollowService lists followers by followerprofileid and
 * following by myprofileid.
 */
package com.melridor.entity;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection="follower")
public class Follow {

	/**
	 * Left null on a new record so the store assigns a key on save.
	 */
	@Id
	private String id;
	
	private String myprofileid;
	
	private String followerprofileid;
	
	private String datetimes;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getMyprofileid() {
		return myprofileid;
	}

	public void setMyprofileid(String myprofileid) {
		this.myprofileid = myprofileid;
	}

	public String getFollowerprofileid() {
		return followerprofileid;
	}

	public void setFollowerprofileid(String followerprofileid) {
		this.followerprofileid = followerprofileid;
	}

	public String getDatetimes() {
		return datetimes;
	}

	public void setDatetimes(String datetimes) {
		this.datetimes = datetimes;
	}
}
