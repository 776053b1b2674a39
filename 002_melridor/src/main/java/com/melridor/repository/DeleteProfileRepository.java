/*
 * Mongo repository for Deleteprofile documents, adding one lookup that matches either email or
 * mobile.
 */
package com.melridor.repository;

import com.melridor.entity.Deleteprofile;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface DeleteProfileRepository extends MongoRepository<Deleteprofile, String> {

	
	  Deleteprofile findByEmailOrMobile(String email,String mobile);
	 
	
}
