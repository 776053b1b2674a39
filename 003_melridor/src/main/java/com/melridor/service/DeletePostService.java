/*
 * Service that saves, reads and deletes DeleteInstPost records through DeletePostRepo.
 */
package com.melridor.service;

import com.melridor.entity.DeleteInstPost;
import com.melridor.repository.DeletePostRepo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DeletePostService {

	@Autowired
	DeletePostRepo deletePostRepository;
	
	
	public DeleteInstPost createDeletePost(DeleteInstPost deletepost) {
		return deletePostRepository.save(deletepost);
	}
	
	/**
	 * Throws NoSuchElementException when no record has this id, because the Optional is unwrapped
	 * with get().
	 */
	public DeleteInstPost getPostbyId(String id) {
		return deletePostRepository.findById(id).get();
		
	}
	
	/**
	 * Deletes the record with this id. The message is built from the id alone, whatever the
	 * outcome.
	 */
	public String deleteProfileByid(String ides) {
		deletePostRepository.deleteById(ides);
		return "Profile has been activated for "+ides+"";
	}
	
	
}
