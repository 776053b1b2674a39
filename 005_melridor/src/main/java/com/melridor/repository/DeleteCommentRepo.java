/*
 * Spring Data MongoDB repository for DeleteComment with only inherited CRUD methods.
 */
package com.melridor.repository;

import com.melridor.entity.DeleteComment;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface DeleteCommentRepo extends MongoRepository<DeleteComment, String> {



}
