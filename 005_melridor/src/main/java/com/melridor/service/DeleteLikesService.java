/*
 * Saves, fetches and removes DeleteLikes records by id, each method making a single call to
 * DeleteLikesRepo.
 */
package com.melridor.service;

import com.melridor.entity.DeleteLikes;
import com.melridor.repository.DeleteLikesRepo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DeleteLikesService  {

	@Autowired
	DeleteLikesRepo deleteLikesRepo;
	
	
	public DeleteLikes createDeleteLikes(DeleteLikes deleteLikes)
	{
		return this.deleteLikesRepo.save(deleteLikes);
		
	}
	

	public DeleteLikes getLikebyId(String id) {
		// Optional.get() throws NoSuchElementException when the id is absent, so callers get an
		// exception rather than null.
		return this.deleteLikesRepo.findById(id).get();
	}
	public String deleteProfileByid(String ides) {
		this.deleteLikesRepo.deleteById(ides);
		return "Profile has been activated for "+ides+"";
		}
	
	
	
	
}
