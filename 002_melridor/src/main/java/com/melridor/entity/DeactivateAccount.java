package com.melridor.entity;

import java.util.Date;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * The last deactivation of a profile, under the profile's id; a new one is refused within 7 days of it.
 */
@Document(collection="deactivateaccount")
public class DeactivateAccount {

	@Id
	private String id;
	private String profileid;
	private String reason;
	private Date dactivatedate;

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

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public Date getDactivatedate() {
		return dactivatedate;
	}

	public void setDactivatedate(Date dactivatedate) {
		this.dactivatedate = dactivatedate;
	}
}
