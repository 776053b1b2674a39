/*
 * Spring Data MongoDB repository for Friends, with queries derived from method names on profileid,
 * friendprofileid and requesttype.
 */
package com.melridor.repository;

import com.melridor.entity.Friends;

import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface FriendRepository extends MongoRepository<Friends, String> {
	public List<Friends> findByProfileidAndRequesttype(String profileid, String requesttype);
	/**
	 * Same filter as the overload above, but limited and ordered by the Pageable.
	 */
	public List<Friends> findByProfileidAndRequesttype(String profileid, String requesttype,Pageable pageable);
	
	//for find friend
	public Friends findByProfileidAndFriendprofileid(String profileid, String friendprofileid);
	
	//Get friend profile id
	public List<Friends> findByFriendprofileidAndRequesttype(String friendprofileid, String requesttype);
}
