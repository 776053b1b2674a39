/*
 * Plain unmapped holder tying a profile id to partyname and orgname strings, with only getters and
 * setters and no checks on any value.
 */
package com.melridor.entity;

public class PartyOrg {
	private String profileid;
	private String partyname;
	private String orgname;
	public String getPartyname() {
		return partyname;
	}
	public void setPartyname(String partyname) {
		this.partyname = partyname;
	}
	public String getOrgname() {
		return orgname;
	}
	public void setOrgname(String orgname) {
		this.orgname = orgname;
	}
	public String getProfileid() {
		return profileid;
	}
	public void setProfileid(String profileid) {
		this.profileid = profileid;
	}
}
