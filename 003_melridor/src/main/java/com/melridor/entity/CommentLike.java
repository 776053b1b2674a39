/*
 * Pairs one comment with the list of likes attached to it, as a plain holder that has no
 * collection mapping of its own.
 */
package com.melridor.entity;

import java.util.List;

public class CommentLike {
	private Instcomment comment;
	private List<Instlikes> instlikes;
	public Instcomment getComment() {
		return comment;
	}
	public void setComment(Instcomment comment) {
		this.comment = comment;
	}
	public List<Instlikes> getInstlikes() {
		return instlikes;
	}
	public void setInstlikes(List<Instlikes> instlikes) {
		this.instlikes = instlikes;
	}

}
