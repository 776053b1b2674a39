/*
 * Service that saves, reads and deletes DeleteInstReply records through DeleteReplyRepo.
 */
package com.melridor.service;

import com.melridor.entity.DeleteInstReply;
import com.melridor.repository.DeleteReplyRepo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DeleteReplyService {

	@Autowired
	DeleteReplyRepo deleteReplyRepo;
	
	public DeleteInstReply createDeleteReply(DeleteInstReply deleteReply) {
		return deleteReplyRepo.save(deleteReply);
	}
	
	/**
	 * Throws NoSuchElementException when no record has this id, because the Optional is unwrapped
	 * with get().
	 */
	public DeleteInstReply getReplybyId(String id) {
		return deleteReplyRepo.findById(id).get();
		
	}
	
	/**
	 * Deletes the record with this id. The message is built from the id alone, whatever the
	 * outcome.
	 */
	public String deleteProfileByid(String ides) {
		deleteReplyRepo.deleteById(ides);
		return "Profile has been activated for "+ides+"";
	}

}
