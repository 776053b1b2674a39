/*
 * Stores Spevent documents in MongoDB under String ids, with a derived lookup by profileid.
 */
package com.melridor.repository;

import com.melridor.entity.Spevent;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface SpeventRepository extends MongoRepository<Spevent, String>{
	List<Spevent> findByProfileid(String profileid);
	

}
