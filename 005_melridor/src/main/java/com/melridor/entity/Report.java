package com.melridor.entity;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "report")
public class Report {

    @Id
    private String id;

    /**
     * ReportRepository looks this up together with profileid and expects at most one match per
     * pair.
     */
    private String reportedid;

    private String profileid;

    private String message;


    private String type;

    /**
     * Declared as Object, so the stored shape follows whatever runtime value is set.
     */
    private  Object reportobject;

    /**
     * The field name is capitalised, so Mongo stores it under "Createdatetime" and derived queries
     * must use that spelling.
     */
    private  String Createdatetime;

    private String replymessage;

    private  Object profile;

    /**
     * A document saved without this key reads back as false, but findByDeletestatus(false) does
     * not match it.
     */
    private boolean deletestatus;


    /**
     * @return the id
     */

    public String getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return the reportedid
     */
    public String getReportedid() {
        return reportedid;
    }

    /**
     * @param reportedid the reportedid to set
     */
    public void setReportedid(String reportedid) {
        this.reportedid = reportedid;
    }

    /**
     * @return the profileid
     */
    public String getProfileid() {
        return profileid;
    }

    /**
     * @param profileid the profileid to set
     */
    public void setProfileid(String profileid) {
        this.profileid = profileid;
    }

    /**
     * @return the message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @param message the message to set
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * @return the createdatetime
     */
    public String getCreatedatetime() {
        return Createdatetime;
    }

    /**
     * @param createdatetime the createdatetime to set
     */
    public void setCreatedatetime(String createdatetime) {
        Createdatetime = createdatetime;
    }

    /**
     * @return the type
     */
    public String getType() {
        return type;
    }

    /**
     * @param type the type to set
     */
    public void setType(String type) {
        this.type = type;
    }

    public Object getReportobject() {
        return reportobject;
    }

    public void setReportobject(Object reportobject) {
        this.reportobject = reportobject;
    }

    public Object getProfile() {
        return profile;
    }

    public void setProfile(Object profile) {
        this.profile = profile;
    }

    public String getReplymessage() {
        return replymessage;
    }

    public void setReplymessage(String replymessage) {
        this.replymessage = replymessage;
    }

    public boolean isDeletestatus() {
        return deletestatus;
    }

    public void setDeletestatus(boolean deletestatus) {
        this.deletestatus = deletestatus;
    }
}
