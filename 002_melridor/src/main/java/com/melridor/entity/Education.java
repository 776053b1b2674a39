/*
 * Maps the MongoDB "education" collection: a record tied to a user id and a profile id that holds
 * school fields plus two parallel groups of under-graduate and post-graduate fields (college name,
 * address, degree, branch, pass year). The only constructor takes every field, and the rest of the
 * class is plain getters and setters.
 */
package com.melridor.entity;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.index.Indexed;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection="education")
public class Education {
	@Id
	private String id;
	/**
	 * Unique and sparse: at most one document per userid value, while documents without a userid
	 * are left out of the index, so any number of them may omit it.
	 */
	@Indexed(unique = true, sparse = true)
	private String userid;
	/**
	 * The same rule applies to profileid on its own, so two documents with different userids still
	 * clash if they share a profileid.
	 */
	@Indexed(unique = true, sparse = true)
	private String profileid;
	private String schoolname;
	private String schooladdress;
	private String schoolpass;
	private String collagenameug;
	private String ugaddress;
	private String ugdegree;
	private String ugbranch;
	/**
	 * A primitive int, like pgpassyear, so unlike the string fields it can never be null.
	 */
	private int ugpassyear;
	private String collagenamepg;
	private String pgaddress;
	private String pgdegree;
	private String pgbranch;
	private int pgpassyear;
	/**
	 * Stored as free text; nothing here checks or sets its format.
	 */
	private String updateddatetime;

	/**
	 * With no no-argument constructor, Spring Data's mapping has to build instances through this
	 * one, matching each parameter name to a field, so parameter names must stay in step with the
	 * field names.
	 */
	public Education(String id, String userid, String profileid, String schoolname,
			String schooladdress, String schoolpass, String collagenameug, String ugaddress, String ugdegree,
			String ugbranch, int ugpassyear, String collagenamepg, String pgaddress, String pgdegree, String pgbranch,
			int pgpassyear, String updateddatetime) {
		super();
		this.id = id;
		this.userid = userid;
		this.profileid = profileid;
		this.schoolname = schoolname;
		this.schooladdress = schooladdress;
		this.schoolpass = schoolpass;
		this.collagenameug = collagenameug;
		this.ugaddress = ugaddress;
		this.ugdegree = ugdegree;
		this.ugbranch = ugbranch;
		this.ugpassyear = ugpassyear;
		this.collagenamepg = collagenamepg;
		this.pgaddress = pgaddress;
		this.pgdegree = pgdegree;
		this.pgbranch = pgbranch;
		this.pgpassyear = pgpassyear;
		this.updateddatetime = updateddatetime;
	}
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getUserid() {
		return userid;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	public String getSchooladdress() {
		return schooladdress;
	}
	public void setSchooladdress(String schooladdress) {
		this.schooladdress = schooladdress;
	}
	public String getSchoolpass() {
		return schoolpass;
	}
	public void setSchoolpass(String schoolpass) {
		this.schoolpass = schoolpass;
	}
	public String getUgaddress() {
		return ugaddress;
	}
	public void setUgaddress(String ugaddress) {
		this.ugaddress = ugaddress;
	}
	public String getUgdegree() {
		return ugdegree;
	}
	public void setUgdegree(String ugdegree) {
		this.ugdegree = ugdegree;
	}
	public String getUgbranch() {
		return ugbranch;
	}
	public void setUgbranch(String ugbranch) {
		this.ugbranch = ugbranch;
	}
	public int getUgpassyear() {
		return ugpassyear;
	}
	public void setUgpassyear(int ugpassyear) {
		this.ugpassyear = ugpassyear;
	}
	public String getPgaddress() {
		return pgaddress;
	}
	public void setPgaddress(String pgaddress) {
		this.pgaddress = pgaddress;
	}
	public String getPgdegree() {
		return pgdegree;
	}
	public void setPgdegree(String pgdegree) {
		this.pgdegree = pgdegree;
	}
	public String getPgbranch() {
		return pgbranch;
	}
	public void setPgbranch(String pgbranch) {
		this.pgbranch = pgbranch;
	}
	public int getPgpassyear() {
		return pgpassyear;
	}
	public void setPgpassyear(int pgpassyear) {
		this.pgpassyear = pgpassyear;
	}

	public String getUpdateddatetime() {
		return updateddatetime;
	}

	public void setUpdateddatetime(String updateddatetime) {
		this.updateddatetime = updateddatetime;
	}

	public String getProfileid() {
		return profileid;
	}

	public void setProfileid(String profileid) {
		this.profileid = profileid;
	}

	public String getSchoolname() {
		return schoolname;
	}

	public void setSchoolname(String schoolname) {
		this.schoolname = schoolname;
	}

	public String getCollagenameug() {
		return collagenameug;
	}

	public void setCollagenameug(String collagenameug) {
		this.collagenameug = collagenameug;
	}

	public String getCollagenamepg() {
		return collagenamepg;
	}

	public void setCollagenamepg(String collagenamepg) {
		this.collagenamepg = collagenamepg;
	}
}
