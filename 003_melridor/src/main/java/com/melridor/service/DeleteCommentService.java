/*
 * Service that saves, reads and deletes DeleteInstComment records through DeleteCommentRepo.
 */
package com.melridor.service;

import com.melridor.entity.DeleteInstComment;
import com.melridor.repository.DeleteCommentRepo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DeleteCommentService {

	@Autowired
	DeleteCommentRepo deleteCommentRepo;
	
	public DeleteInstComment createDeleteComment(DeleteInstComment deleteComment) {
		return deleteCommentRepo.save(deleteComment);
	}
	
	/**
	 * Throws NoSuchElementException when no record has this id, because the Optional is unwrapped
	 * with get().
	 */
	public DeleteInstComment getCommentsbyId(String id) {
		return deleteCommentRepo.findById(id).get();
		
	}
	
	/**
	 * Deletes the record with this id. The returned message is built from the id alone and does
	 * not depend on the outcome of the deletion.
	 */
	public String deleteProfileByid(String ides) {
		deleteCommentRepo.deleteById(ides);
		return "Profile has been activated for "+ides+"";
	}
}
