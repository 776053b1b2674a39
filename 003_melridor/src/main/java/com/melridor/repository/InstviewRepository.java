/*
 * MongoDB repository for Instview records. Its finders return one profile's record for a post, or
 * null if there is none, and all the records for a post.
 */
package com.melridor.repository;

import com.melridor.entity.Instview;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface InstviewRepository extends MongoRepository<Instview, String>{

	Instview findByProfileidAndPostid(String profileid, String postid);
	List<Instview> findByPostid(String postid);
}
