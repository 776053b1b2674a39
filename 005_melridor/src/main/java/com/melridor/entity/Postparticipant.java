/*
 * Holds an untyped postdata value beside a long total_participant_count, which reads 0 until set;
 * neither field is checked.
 */
package com.melridor.entity;

public class Postparticipant {
	private Object postdata;
	private long total_participant_count;
	public Object getPostdata() {
		return postdata;
	}
	public void setPostdata(Object postdata) {
		this.postdata = postdata;
	}
	public long getTotal_participant_count() {
		return total_participant_count;
	}
	public void setTotal_participant_count(long total_participant_count) {
		this.total_participant_count = total_participant_count;
	}
	
	
}
