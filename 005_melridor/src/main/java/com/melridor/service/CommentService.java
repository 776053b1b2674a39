/*
 * Stores and removes comments through CommentRepository, and looks them up by post, by profile or
 * by id. Removal by owner first loads the comment that matches both the profile id and the comment
 * id, so a caller can only remove a comment belonging to that profile. Null signals that no
 * comment matched.
 */
package com.melridor.service;

import com.melridor.entity.Comment;
import com.melridor.repository.CommentRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CommentService {

	@Autowired
	CommentRepository commentRepository;

	public Comment createComment(Comment comment) {
		return commentRepository.save(comment);
	}
	
	public List<Comment> createCommentAll(List<Comment> comment) {
		return commentRepository.saveAll(comment);
	}

	public List<Comment> getCommentPostId(String postid) {

		return this.commentRepository.findByPostid(postid);

	}

	public String deleteComment(String profileid, String id) {
		// The pair lookup acts as the ownership check, and deleteById runs only when it found a
		// row.
		Comment com1 = this.commentRepository.findByProfileidAndId(profileid, id);
		if (com1 != null) {
			this.commentRepository.deleteById(com1.getId());
			return "deleted comment";
		} else {
			return null;
		}
	}

	public Comment getCommentbyId(String id) {
		try {
			// get() throws when the Optional is empty, and the catch turns that, or any other
			// failure, into null.
			return this.commentRepository.findById(id).get();
		}
		catch (Exception ex) {
			return null;
		}
	}

	public List<Comment> listofcommentbyprofileiid(String profileid) {
		return this.commentRepository.findByProfileid(profileid);	
	}

	public void deleteAllCommentbyProfileid(List<Comment> comment) {
		// Deletes exactly the list passed in, such as the one listofcommentbyprofileiid returns.
		this.commentRepository.deleteAll(comment);
	}

	

}
