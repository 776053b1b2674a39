/*
 * Mongo repository for PostGraduation documents, filtered by degree or code with derived queries.
 */
package com.melridor.repository;

import com.melridor.entity.PostGraduation;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface PostGraduationRepo extends MongoRepository<PostGraduation, String> {


	public List<PostGraduation> findDistinctPostGraduationByDegree(String degree);
	
	public List<PostGraduation> findByDegree(String degree);
	
	/**
	 * Exact match on the code field; may return several documents.
	 */
	public List<PostGraduation> findByCode(String code);
}
