/*
 * Plain MongoDB repository for DeleteInstReply documents with String ids and only inherited CRUD
 * operations.
 */
package com.melridor.repository;

import com.melridor.entity.DeleteInstReply;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface DeleteReplyRepo extends  MongoRepository<DeleteInstReply, String>{

}
