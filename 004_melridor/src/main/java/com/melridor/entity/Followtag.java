/*
 * Maps each document of the "followertag" collection to one link from a profile to a tag id, with
 * a time stored as an unparsed string. FollowtagRepo queries it by either id or by both.
 */
package com.melridor.entity;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection="followertag")
public class Followtag {

	@Id
	private String id;
	
	private String myprofileid;
	
	private String tagid;
	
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

	public String getTagid() {
		return tagid;
	}

	public void setTagid(String tagid) {
		this.tagid = tagid;
	}

	public String getDatetimes() {
		return datetimes;
	}

	public void setDatetimes(String datetimes) {
		this.datetimes = datetimes;
	}
}
