package com.melridor.entity;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Data kept under a serial number (srno); "1" holds the top sponsored posts that /addtopgetthreesponser saves.
 */
@Document(collection = "tempdata")
public class Tempdata {

	@Id
	private String id;
	private String srno;
	private Object tempdat;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSrno() {
		return srno;
	}

	public void setSrno(String srno) {
		this.srno = srno;
	}

	public Object getTempdat() {
		return tempdat;
	}

	public void setTempdat(Object tempdat) {
		this.tempdat = tempdat;
	}
}
