/*
 * Persists PostExternaal entities through PostExternaalRepo and returns what the repository saved.
 */
package com.melridor.service;

import com.melridor.entity.PostExternaal;
import com.melridor.repository.PostExternaalRepo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PostExternaalService {

	@Autowired
	PostExternaalRepo postExernaalRepository;

	public PostExternaal createPost(PostExternaal post) {
		return this.postExernaalRepository.save(post);
	}

	
	
}
