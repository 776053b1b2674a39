/*
 * Plain MongoDB repository for DeleteInstComment documents with String ids, offering only the
 * inherited CRUD operations.
 */
package com.melridor.repository;

import com.melridor.entity.DeleteInstComment;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface DeleteCommentRepo extends  MongoRepository<DeleteInstComment, String>{

}
