/*
 * Spring Data MongoDB repository for Reply; Spring Data still detects it without @Repository.
 */
package com.melridor.repository;

import com.melridor.entity.Reply;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;

public interface ReplyRepository extends MongoRepository<Reply, String>{

	public List<Reply> findByCommentid(String commentid);
	
	public Reply findByProfileidAndId(String profileid, String replyid);
	
	public List<Reply> findByProfileid(String profileid);
}
