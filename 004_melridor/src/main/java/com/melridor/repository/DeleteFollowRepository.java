/*
 * Repository for DeleteFollow documents keyed by String, with only the inherited CRUD methods.
 */
package com.melridor.repository;

import com.melridor.entity.DeleteFollow;

import org.springframework.data.mongodb.repository.MongoRepository;

public interface DeleteFollowRepository extends MongoRepository<DeleteFollow, String>  {

	
}
