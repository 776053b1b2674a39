/*
 * Spring Data MongoDB repository for PostExternaal with only inherited CRUD methods.
 */
package com.melridor.repository;

import com.melridor.entity.PostExternaal;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface PostExternaalRepo extends MongoRepository<PostExternaal, String> {

}
