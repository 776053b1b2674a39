/*
 * Spring Data MongoDB repository for DeletePost with only inherited CRUD methods.
 */
package com.melridor.repository;

import com.melridor.entity.DeletePost;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface DeletePostRepo extends MongoRepository<DeletePost, String> {

}
