/*
 * Mongo repository for Businesscategory documents, relying solely on inherited CRUD methods.
 */
package com.melridor.repository;

import com.melridor.entity.Businesscategory;

import org.springframework.data.mongodb.repository.MongoRepository;

public interface BusinesscatRepo extends MongoRepository<Businesscategory, String>{

	
}
