/*
 * MongoDB repository for Friends documents. Its finders list a profile's entries of one request
 * type, or fetch the single entry that links two profiles.
 */
package com.melridor.repository;

import com.melridor.entity.Friends;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface FriendRepository extends  MongoRepository<Friends, String>{
	List<Friends> findByProfileidAndRequesttype(String profileid, String requesttype);
	Friends findByProfileidAndFriendprofileid(String profileid,String friendprofileid);
}
