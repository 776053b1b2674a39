/*
 * Serves post-graduation degree records by passing each call straight to PostGraduationRepo: it
 * lists the entries whose code is "1", filters by degree and saves new ones.
 */
package com.melridor.service;

import com.melridor.entity.PostGraduation;
import com.melridor.repository.PostGraduationRepo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PostGraduationService {

	@Autowired
	PostGraduationRepo postGraduationRepository;
	
	
	/**
	 * The cast needs the repository to return an ArrayList; any other List type makes it throw
	 * ClassCastException.
	 */
	public ArrayList<PostGraduation> getPostGraduation(){
		return (ArrayList<PostGraduation>) postGraduationRepository.findByCode("1");
	}
	public List<PostGraduation> findByDegree(String degree){
		
		return postGraduationRepository.findByDegree(degree);
	}
	
	public PostGraduation createPostGraduation(PostGraduation postGraduation) {
		return postGraduationRepository.save(postGraduation);
	}
}
