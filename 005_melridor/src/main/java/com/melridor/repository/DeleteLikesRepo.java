/*
 * Spring Data MongoDB repository for DeleteLikes with only inherited CRUD methods.
 */
package com.melridor.repository;

import com.melridor.entity.DeleteLikes;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface DeleteLikesRepo extends MongoRepository<DeleteLikes, String> {


}
