/*
 * MongoDB repository for Instreply documents. Its finders list the replies to a comment, list a
 * profile's replies, or fetch one reply owned by a profile.
 */
package com.melridor.repository;

import com.melridor.entity.Instreply;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;

public interface ReplyRepository extends MongoRepository<Instreply, String>{

	List<Instreply> findByCommentid(String commentid);
	Instreply findByProfileidAndId(String profileid,String id);
	List<Instreply> findByProfileid(String profileid);
}
