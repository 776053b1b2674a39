/*
 * Pairs a Comment with a list of Likes in memory; it has no mapping annotations and no logic
 * beyond accessors.
 */
package com.melridor.entity;

import java.util.List;

public class CommentLike {
	private Comment comment;
	private List<Likes> instlikes;
	public Comment getComment() {
		return comment;
	}
	public void setComment(Comment comment) {
		this.comment = comment;
	}
	public List<Likes> getInstlikes() {
		return instlikes;
	}
	public void setInstlikes(List<Likes> instlikes) {
		this.instlikes = instlikes;
	}
	
	

}
