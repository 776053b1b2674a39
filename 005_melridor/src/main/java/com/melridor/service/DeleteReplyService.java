/*
 * Saves, fetches and removes DeleteReply records by id through DeleteReplyRepo, one repository
 * call per method.
 */
package com.melridor.service;

import com.melridor.entity.DeleteReply;
import com.melridor.repository.DeleteReplyRepo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DeleteReplyService {

	
	@Autowired
	DeleteReplyRepo deleteReplyRepo;
	

	public DeleteReply createDeleteReply(DeleteReply deleteReply) {
		
		 return this.deleteReplyRepo.save(deleteReply);
		
	}

	public DeleteReply getReplybyId(String id) {
		// get() throws NoSuchElementException for an unknown id instead of returning null.
		return this.deleteReplyRepo.findById(id).get();
	}
	
	public String deleteProfileByid(String ides) {
		this.deleteReplyRepo.deleteById(ides);
		return "Profile has been activated for "+ides+"";
		}

}
