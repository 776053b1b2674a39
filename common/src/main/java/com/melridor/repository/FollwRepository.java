/*
 * Declares derived queries over follower documents, by either profile field or by the exact pair.
 */
package com.melridor.repository;

import com.melridor.entity.Follow;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface FollwRepository extends MongoRepository<Follow, String> {
	
	List<Follow> findByMyprofileid(String myprofileid);
	List<Follow> findByFollowerprofileid(String followerprofileid);
	/**
	 * Returns null when no document holds this pair in this order.
	 */
	Follow findByMyprofileidAndFollowerprofileid(String myprofileid,String followerprofileid);
}
