/*
 * Plain MongoDB repository for DeleteInstLikes documents with String ids and only inherited CRUD
 * operations.
 */
package com.melridor.repository;

import com.melridor.entity.DeleteInstLikes;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface DeleteLikesRepo extends  MongoRepository<DeleteInstLikes, String>{

}
