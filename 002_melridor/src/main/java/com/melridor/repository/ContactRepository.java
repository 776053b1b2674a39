/*
 * Mongo repository for Contact documents, queried by owner profile, by soft-delete flag, or all at
 * once.
 */
package com.melridor.repository;

import com.melridor.entity.Contact;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.data.mongodb.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface ContactRepository extends MongoRepository<Contact, String> {

	public List<Contact> findByProfileid(String profileid);
	
	/**
	 * An empty filter matches every contact, deleted ones included.
	 */
	@Query("{}")
    List<Contact> getAllContactDetails();
	
	List<Contact>findByDeletestatus(boolean status);
	
	
	
}
