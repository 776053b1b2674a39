/*
 * Mongo repository for Blockprofile documents with only the inherited CRUD and paging methods.
 */
package com.melridor.repository;

import com.melridor.entity.Blockprofile;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface BlockprofileRepo  extends MongoRepository<Blockprofile, String>{

}
