/*
 * Mongo repository for Privacy documents, with one single-result lookup by profileid.
 */
package com.melridor.repository;

import com.melridor.entity.Privacy;

import org.springframework.data.mongodb.repository.MongoRepository;

public interface PrivacyRepository extends MongoRepository<Privacy, String> {

	Privacy findByProfileid(String profileid);

	
}
