/*
 * Mongo repository for UnderGraduation documents, filtered by degree or code, plus one
 * hand-written query projecting a single field.
 */
package com.melridor.repository;

import com.melridor.entity.UnderGraduation;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.data.mongodb.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface UnderGraduationRepo extends MongoRepository<UnderGraduation, String>{

	public List<UnderGraduation> findDistinctUnderGraduationByDegree(String degree);
	
	public List<UnderGraduation> findByDegree(String degree);
	
	public List<UnderGraduation> findByCode(String code);
	 
	 /**
	  * Filters on degree equal to the first argument and returns only the branch field, with _id
	  * suppressed.
	  */
	 @Query(value = "{ 'degree' : ?0 }", fields = "{ 'branch' : 1, '_id' : 0 }")
	 List<Object[]> getUnderGraduationFullNameById(@Param("degree") String degree);

}
