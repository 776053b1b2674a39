/*
 * Spring Data MongoDB repository for DeleteReply with only inherited CRUD methods.
 */
package com.melridor.repository;

import com.melridor.entity.DeleteReply;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface DeleteReplyRepo extends MongoRepository<DeleteReply, String> {

}
