/*
 * Maps each document of the MongoDB collection "Block" to one blocking relation: the profile doing
 * the blocking, the profile blocked, and a time kept as a plain string.
 */
package com.melridor.entity;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection="Block")
public class BlockedUser {
	
	/**
	 * Left null on a new record so the store assigns a key on save.
	 */
	@Id
	private String id;
	private String myprofileid;
	private String blockedid;
	private String blockeddatetime;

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
	public String getBlockedid() {
		return blockedid;
	}
	public void setBlockedid(String blockedid) {
		this.blockedid = blockedid;
	}
	public String getBlockeddatetime() {
		return blockeddatetime;
	}
	public void setBlockeddatetime(String blockeddatetime) {
		this.blockeddatetime = blockeddatetime;
	}
}
