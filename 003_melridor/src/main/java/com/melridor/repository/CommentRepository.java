/*
 * Spring Data MongoDB repository for Instcomment documents keyed by a String id. Its finder
 * queries are derived from the method names.
 */
package com.melridor.repository;

import com.melridor.entity.Instcomment;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;

public interface CommentRepository extends MongoRepository<Instcomment, String>{

	List<Instcomment> findByPostid(String postid);
	Instcomment findByProfileidAndId(String profileid, String id);
	List<Instcomment> findByProfileid(String profileid);
}
