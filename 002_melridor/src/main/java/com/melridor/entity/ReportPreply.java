/*
 * Adds one untyped preply value to the fields inherited from Blockprofile.
 */
package com.melridor.entity;

public class ReportPreply extends Blockprofile{
	
	private Object preply;

	public Object getPreply() {
		return preply;
	}

	public void setPreply(Object preply) {
		this.preply = preply;
	}
}
