/*
 * Saves, fetches and removes DeletePost records by id through DeletePostRepo, one repository call
 * per method.
 */
package com.melridor.service;

import com.melridor.entity.DeletePost;
import com.melridor.repository.DeletePostRepo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DeletePostService {

@Autowired
DeletePostRepo deletePostRepository;


public DeletePost createDeletePost(DeletePost deletepost)
{
	return this.deletePostRepository.save(deletepost);
	
}

public DeletePost getPostbyId(String id) {
	// get() throws when no record has this id; nothing here catches it.
	return this.deletePostRepository.findById(id).get();
}
/**
 * The returned message is built from the id passed in and does not depend on what deleteById
 * found.
 */
public String deleteProfileByid(String ides) {
	this.deletePostRepository.deleteById(ides);
	return "Profile has been activated for "+ides+"";
	}



}
