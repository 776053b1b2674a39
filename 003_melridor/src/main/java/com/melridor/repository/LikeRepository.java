/*
 * MongoDB repository for Instlikes documents, with derived finders by post, by profile, and by the
 * pair of profile and post.
 */
package com.melridor.repository;

import com.melridor.entity.Instlikes;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface LikeRepository extends MongoRepository<Instlikes,String> {
	List<Instlikes> findByPostid(String postid);
	Instlikes findByProfileidAndPostid(String profileid, String postid);
	List<Instlikes> findByProfileid(String profileid);
}
