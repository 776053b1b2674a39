/*
 * Extends Blockprofile with one untyped pcomment value, returned as set.
 */
package com.melridor.entity;

public class ReportPcomment extends Blockprofile{

	private Object pcomment;

	public Object getPcomment() {
		return pcomment;
	}

	public void setPcomment(Object pcomment) {
		this.pcomment = pcomment;
	}
}
