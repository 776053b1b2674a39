/*
 * Extends Blockprofile with one untyped ireply value, kept as given.
 */
package com.melridor.entity;

public class ReportIreply extends Blockprofile{

	private Object ireply;
	
	public Object getIreply() {
		return ireply;
	}

	public void setIreply(Object ireply) {
		this.ireply = ireply;
	}
}
