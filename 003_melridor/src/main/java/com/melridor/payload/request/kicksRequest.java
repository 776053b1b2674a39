package com.melridor.payload.request;

import com.melridor.enums.Segment;

import java.util.List;

/**
 * The body of POST /api/fetch/kicks: whose feed, which segment of it, and the category ids to
 * keep ("All" keeps every category). A root request gets the following feed topped up with the
 * latest public posts.
 */
public class kicksRequest {
	private String profileId;
	private Segment segment;
	private List<String> categories;
	private boolean rootRequest;

	public String getProfileId() {
		return profileId;
	}
	public void setProfileId(String profileId) {
		this.profileId = profileId;
	}
	public Segment getSegment() {
		return segment;
	}
	public void setSegment(Segment segment) {
		this.segment = segment;
	}
	public List<String> getCategories() {
		return categories;
	}
	public void setCategories(List<String> categories) {
		this.categories = categories;
	}
	public boolean isRootRequest() {
		return rootRequest;
	}
	public void setRootRequest(boolean rootRequest) {
		this.rootRequest = rootRequest;
	}
}
