/*
 * Gives Mongo CRUD and Querydsl predicate queries over Friends documents keyed by String id,
 * registered as the bean v2FriendRepository.
 */
package com.melridor.v2.repository;

import com.melridor.entity.Friends;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

@Repository("v2FriendRepository")
public interface FriendRepository extends MongoRepository<Friends, String>, QuerydslPredicateExecutor<Friends>{

}
