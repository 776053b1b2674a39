/*
 * Maps a profile's chosen video categories. The ids in category are matched against posts'
 * utcategoryid when feeds are built. Saving again for the same profile updates the existing
 * document and keeps its id.
 */
package com.melridor.entity;

import java.util.Date;
import java.util.List;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * The video categories a profile chose, one document per profile; category "0" stands for all.
 */
@Document(collection = "videocat")
public class Videocat {
	@Id
	private String id;
	private String profileid;
	private List<String> category;
	/**
	 * A Date, unlike the String datetime fields of the post-related entities.
	 */
	private Date createdatetime;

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
	public List<String> getCategory() {
		return category;
	}
	public void setCategory(List<String> category) {
		this.category = category;
	}
	public Date getCreatedatetime() {
		return createdatetime;
	}
	public void setCreatedatetime(Date createdatetime) {
		this.createdatetime = createdatetime;
	}
}
