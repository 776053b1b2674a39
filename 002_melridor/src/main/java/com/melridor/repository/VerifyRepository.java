/*
 * Mongo repository for Verify documents, adding a single-result lookup of the record for one
 * profileid.
 */
package com.melridor.repository;

import com.melridor.entity.Verify;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface VerifyRepository extends MongoRepository<Verify, String> {

		
	Verify findByProfileid(String profileid);
	
	
}
