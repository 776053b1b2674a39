/*
 * Extends Blockprofile with one untyped icomment value, stored and returned as given.
 */
package com.melridor.entity;

public class ReportIcomment extends Blockprofile{
	
	private Object icomment;

	public Object getIcomment() {
		return icomment;
	}

	public void setIcomment(Object icomment) {
		this.icomment = icomment;
	}
}
