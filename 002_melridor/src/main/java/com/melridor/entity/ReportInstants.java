/*
 * Adds an untyped instants value to everything inherited from Blockprofile.
 */
package com.melridor.entity;

public class ReportInstants extends Blockprofile{

	private Object instants;

	public Object getInstants() {
		return instants;
	}

	public void setInstants(Object instants) {
		this.instants = instants;
	}
}
