/*
 * Serializable holder pairing a profile id with a relationship type string, taken as the argument
 * of ProfileService.getRelationshipType.
 */
package com.melridor.to;

import java.io.Serializable;

public class GroupType  implements Serializable{


	/**
	 * A fixed serialVersionUID keeps serialized instances readable across rebuilds as long as the
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = 9151014453074226461L;
	private String profileId;
	private String relationshipType;
	public String getProfileId() {
		return profileId;
	}
	public void setProfileId(String profileId) {
		
		this.profileId = profileId;
	}
	
	public String getRelationshipType() {
		return relationshipType;
	}
	public void setRelationshipType(String relationshipType) {
		this.relationshipType = relationshipType;
	}
	
}
