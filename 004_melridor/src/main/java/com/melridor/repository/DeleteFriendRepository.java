/*
 * Spring Data MongoDB repository for DeleteFriend keyed by String; it adds no query methods to the
 * inherited ones.
 */
package com.melridor.repository;

import com.melridor.entity.DeleteFriend;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface DeleteFriendRepository extends MongoRepository<DeleteFriend, String> {

	
}
