/*
 * MongoDB repository for Videocat documents, where findByProfileid returns the profile's document
 * or null if there is none.
 */
package com.melridor.repository;

import com.melridor.entity.Videocat;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface VideocatRepository extends MongoRepository<Videocat, String>{
	Videocat findByProfileid(String profileid);
}
