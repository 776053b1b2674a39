/*
 * Records post history entries and lists the entries stored for a post id, both by direct calls to
 * PostHistoryRepository.
 */
package com.melridor.service;

import com.melridor.entity.Posthistory;
import com.melridor.repository.PostHistoryRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PostHistoryService{

	@Autowired
	PostHistoryRepository postHistoryRepository;

	public Posthistory createPost(Posthistory post) {
		return this.postHistoryRepository.save(post);
	}

	
	public List<Posthistory> getAllPostHistory(String postid) {
		// The repository's list is returned as is, with no ordering or filtering added.
		return this.postHistoryRepository.findByPostid(postid);
	}
	
	
}
