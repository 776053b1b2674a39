/*
 * Extends Blockprofile with a single untyped post value, held as given.
 */
package com.melridor.entity;

public class ReportPost extends Blockprofile{

	private Object post;

	public Object getPost() {
		return post;
	}

	public void setPost(Object post) {
		this.post = post;
	}
}
