/*
 * Mongo document for the profile collection, with 32 string fields and two Boolean flags, all
 * reached through plain getters and setters that check nothing. ProfileRepository queries it by
 * email, mobile, userid, names, hometown, state and city. Its single-result finders throw when two
 * profiles share an email, mobile or userid, so those lookups only work while each of these values
 * belongs to one profile.
 */
package com.melridor.entity;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * A person's or an organisation's profile, written by the profile service and read by the others.
 */
@Document(collection = "profile")
public class Profile {

	/**
	 * Null on a new profile until Spring Data saves it and stores a generated id.
	 */
	@Id
	private String id;
	/**
	 * findByUserid returns one profile or null, and throws if two profiles carry the same userid.
	 */
	private String userid;
	/**
	 * Searched exactly, by substring and by prefix, with and without case, and as a full
	 * case-insensitive match together with lname.
	 */
	private String fname;
	private String lname;
	private String personalname;
	/**
	 * findByEmail and findByEmailOrMobile expect at most one match; a second profile with this
	 * email makes them throw.
	 */
	private String email;
	/**
	 * findByMobile throws when two profiles share this value.
	 */
	private String mobile;
	/**
	 * A string, so no date format is enforced and ordering compares characters.
	 */
	private String dob;
	private String gender;
	private String profiletype;
	private String pimage;
	private String pcoverimage;
	private String country;
	private String countrycode;
	/**
	 * findByStateAndCityAndHometown needs all three to match exactly; city alone can also be
	 * searched through findByCity.
	 */
	private String state;
	private String city;
	/**
	 * The only place field with a case-insensitive substring search.
	 */
	private String hometown;
	private String loksabha;
	private String assembly;
	private String job;
	private String company;
	private String businesscategory;
	private String partyname;
	private String orgname;
	private String orgemail;
	private String orgmobile;
	/**
	 * Underscored names are kept as they are in the stored field and, through getters such as
	 * getInfluenced_by, in the JSON property name.
	 */
	private String influenced_by;
	private String others_address;
	private String others_intro;
	private String others_website;
	private String createdate;
	private String updatedate;
	/**
	 * Boolean rather than boolean, so a document without the field reads back as null, and
	 * unboxing that null throws.
	 */
	private Boolean celibrity;
	/**
	 * Null, false and true are three states here; code that tests this flag must handle null
	 * before unboxing.
	 */
	private Boolean deletestatus;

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

	public String getFname() {
		return fname;
	}

	public void setFname(String fname) {
		this.fname = fname;
	}

	public String getLname() {
		return lname;
	}

	public void setLname(String lname) {
		this.lname = lname;
	}

	public String getPersonalname() {
		return personalname;
	}

	public void setPersonalname(String personalname) {
		this.personalname = personalname;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getDob() {
		return dob;
	}

	public void setDob(String dob) {
		this.dob = dob;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getProfiletype() {
		return profiletype;
	}

	public void setProfiletype(String profiletype) {
		this.profiletype = profiletype;
	}

	public String getPimage() {
		return pimage;
	}

	public void setPimage(String pimage) {
		this.pimage = pimage;
	}

	public String getPcoverimage() {
		return pcoverimage;
	}

	public void setPcoverimage(String pcoverimage) {
		this.pcoverimage = pcoverimage;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getCountrycode() {
		return countrycode;
	}

	public void setCountrycode(String countrycode) {
		this.countrycode = countrycode;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getHometown() {
		return hometown;
	}

	public void setHometown(String hometown) {
		this.hometown = hometown;
	}

	public String getLoksabha() {
		return loksabha;
	}

	public void setLoksabha(String loksabha) {
		this.loksabha = loksabha;
	}

	public String getAssembly() {
		return assembly;
	}

	public void setAssembly(String assembly) {
		this.assembly = assembly;
	}

	public String getJob() {
		return job;
	}

	public void setJob(String job) {
		this.job = job;
	}

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public String getBusinesscategory() {
		return businesscategory;
	}

	public void setBusinesscategory(String businesscategory) {
		this.businesscategory = businesscategory;
	}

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

	public String getOrgemail() {
		return orgemail;
	}

	public void setOrgemail(String orgemail) {
		this.orgemail = orgemail;
	}

	public String getOrgmobile() {
		return orgmobile;
	}

	public void setOrgmobile(String orgmobile) {
		this.orgmobile = orgmobile;
	}

	public String getInfluenced_by() {
		return influenced_by;
	}

	public void setInfluenced_by(String influenced_by) {
		this.influenced_by = influenced_by;
	}

	public String getOthers_address() {
		return others_address;
	}

	public void setOthers_address(String others_address) {
		this.others_address = others_address;
	}

	public String getOthers_intro() {
		return others_intro;
	}

	public void setOthers_intro(String others_intro) {
		this.others_intro = others_intro;
	}

	public String getOthers_website() {
		return others_website;
	}

	public void setOthers_website(String others_website) {
		this.others_website = others_website;
	}

	public String getCreatedate() {
		return createdate;
	}

	public void setCreatedate(String createdate) {
		this.createdate = createdate;
	}

	public String getUpdatedate() {
		return updatedate;
	}

	public void setUpdatedate(String updatedate) {
		this.updatedate = updatedate;
	}

	public Boolean getCelibrity() {
		return celibrity;
	}

	public void setCelibrity(Boolean celibrity) {
		this.celibrity = celibrity;
	}

	public Boolean getDeletestatus() {
		return deletestatus;
	}

	public void setDeletestatus(Boolean deletestatus) {
		this.deletestatus = deletestatus;
	}
}
