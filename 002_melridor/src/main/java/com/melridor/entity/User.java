/*
 * Maps the MongoDB "user" collection: an account record with an email, a password, fail counters
 * with lock flags and lock times, profile details and several token and device strings. The class
 * holds data only; no method here reads one field to decide another, so any rule linking the fail
 * counters, lock flags and lock times lives in the callers.
 */
package com.melridor.entity;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.index.Indexed;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "user")
public class User {

	@Id
	private String id;
	private String password;
	/**
	 * Unique and sparse: no two users may share an email value, but users with no uemail are
	 * skipped by the index and may coexist.
	 */
	@Indexed(unique = true, sparse = true)
	private String uemail;
	/**
	 * A wrapper Boolean, like nonlocked and nonlockedpassword, so it is null until set and
	 * unboxing it in a condition would then throw.
	 */
	private Boolean loginstatus;
	private String updatedate;
	/**
	 * A primitive counter, like failattemptpassword, so a user made with the no-argument
	 * constructor starts at 0 here.
	 */
	private int failattempt;
	private Boolean nonlocked;
	/**
	 * The lock times and updatedate are plain strings; their format is whatever the caller writes.
	 */
	private String locktime;
	private int failattemptpassword;
	private Boolean nonlockedpassword;
	private String locktimechangepass;
	private String gender;
	private String fullname;
	private String dob;
	private String country;
	private String googleid;
	private String token;
	private String deviceid;
	private String logintoken;


	/**
	 * Spring Data prefers this no-argument constructor when reading documents, then sets each
	 * field itself.
	 */
	public User() {

	}

	/**
	 * Sets every field except country and logintoken, which stay null; callers that need them must
	 * call their setters afterwards.
	 */
	public User(String id, String password, String uemail, Boolean loginstatus, String updatedate,
			int failattempt, Boolean nonlocked, String locktime, int failattemptpassword, Boolean nonlockedpassword,
			String locktimechangepass,String gender,String fullname,String dob,String googleid,String token,
			String deviceid) {
		super();
		this.id = id;
		this.password = password;
		this.uemail = uemail;
		this.loginstatus = loginstatus;
		this.updatedate = updatedate;
		this.failattempt = failattempt;
		this.nonlocked = nonlocked;
		this.locktime = locktime;
		this.failattemptpassword = failattemptpassword;
		this.nonlockedpassword = nonlockedpassword;
		this.locktimechangepass = locktimechangepass;
		this.gender = gender;
		this.fullname = fullname;
		this.dob = dob;
		this.googleid = googleid;
		this.token = token;
		this.deviceid = deviceid;
	}


	public String getGender() {
		return gender;
	}


	public void setGender(String gender) {
		this.gender = gender;
	}


	public String getFullname() {
		return fullname;
	}


	public void setFullname(String fullname) {
		this.fullname = fullname;
	}


	public String getDob() {
		return dob;
	}


	public void setDob(String dob) {
		this.dob = dob;
	}


	public String getId() {
		return id;
	}


	public void setId(String id) {
		this.id = id;
	}


	public String getPassword() {
		return password;
	}


	public void setPassword(String password) {
		this.password = password;
	}


	public Boolean getLoginstatus() {
		return loginstatus;
	}


	public void setLoginstatus(Boolean loginstatus) {
		this.loginstatus = loginstatus;
	}


	public String getUpdatedate() {
		return updatedate;
	}


	public void setUpdatedate(String updatedate) {
		this.updatedate = updatedate;
	}


	public String getUemail() {
		return uemail;
	}


	public void setUemail(String uemail) {
		this.uemail = uemail;
	}


	public int getFailattempt() {
		return failattempt;
	}


	public void setFailattempt(int failattempt) {
		this.failattempt = failattempt;
	}


	public Boolean getNonlocked() {
		return nonlocked;
	}


	public void setNonlocked(Boolean nonlocked) {
		this.nonlocked = nonlocked;
	}


	public int getFailattemptpassword() {
		return failattemptpassword;
	}


	public void setFailattemptpassword(int failattemptpassword) {
		this.failattemptpassword = failattemptpassword;
	}


	public Boolean getNonlockedpassword() {
		return nonlockedpassword;
	}


	public void setNonlockedpassword(Boolean nonlockedpassword) {
		this.nonlockedpassword = nonlockedpassword;
	}


	public String getLocktime() {
		return locktime;
	}


	public void setLocktime(String locktime) {
		this.locktime = locktime;
	}


	public String getLocktimechangepass() {
		return locktimechangepass;
	}


	public void setLocktimechangepass(String locktimechangepass) {
		this.locktimechangepass = locktimechangepass;
	}


	public String getGoogleid() {
		return googleid;
	}


	public void setGoogleid(String googleid) {
		this.googleid = googleid;
	}


	public String getToken() {
		return token;
	}


	public void setToken(String token) {
		this.token = token;
	}


	public String getDeviceid() {
		return deviceid;
	}


	public void setDeviceid(String deviceid) {
		this.deviceid = deviceid;
	}


	public String getCountry() {
		return country;
	}


	public void setCountry(String country) {
		this.country = country;
	}


	public String getLogintoken() {
		return logintoken;
	}


	public void setLogintoken(String logintoken) {
		this.logintoken = logintoken;
	}
}
