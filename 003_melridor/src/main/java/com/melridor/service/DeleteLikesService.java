/*
 * Service that saves, reads and deletes DeleteInstLikes records through DeleteLikesRepo.
 */
package com.melridor.service;

import com.melridor.entity.DeleteInstLikes;
import com.melridor.repository.DeleteLikesRepo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DeleteLikesService {
	
	@Autowired
	DeleteLikesRepo deleteLikesRepo;
	
	public DeleteInstLikes createDeleteLikes(DeleteInstLikes deleteLikes) {
		return deleteLikesRepo.save(deleteLikes);
	}
	
	/**
	 * Throws NoSuchElementException when no record has this id, because the Optional is unwrapped
	 * with get().
	 */
	public DeleteInstLikes getLikebyId(String id) {
		return deleteLikesRepo.findById(id).get();
		
	}
	
	/**
	 * Deletes the record with this id. The message is built from the id alone, whatever the
	 * outcome.
	 */
	public String deleteProfileByid(String ides) {
		deleteLikesRepo.deleteById(ides);
		return "Profile has been activated for "+ides+"";
	}

}
