/*
 * Saves, fetches and removes DeleteComment records by id, each method making a single call to
 * DeleteCommentRepo.
 */
package com.melridor.service;

import com.melridor.entity.DeleteComment;
import com.melridor.repository.DeleteCommentRepo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DeleteCommentService  {

	@Autowired
	DeleteCommentRepo deleteCommentRepo;
	
	
	public DeleteComment createDeleteComment(DeleteComment deleteComment)
	{
		return this.deleteCommentRepo.save(deleteComment);
		
	}
	
	public DeleteComment getCommentsbyId(String id) {
		// Optional.get() throws NoSuchElementException when no record has this id; there is no
		// null fallback here.
		return this.deleteCommentRepo.findById(id).get();
	}
	
	public String deleteProfileByid(String ides) {
		this.deleteCommentRepo.deleteById(ides);
		return "Profile has been activated for "+ides+"";
		}
	
	
	
	
}
