/*
 * Spring Data MongoDB repository for Likes, looked up by post, by profile, or by both.
 */
package com.melridor.repository;

import com.melridor.entity.Likes;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface LikeRepository extends MongoRepository<Likes, String> {
	public List<Likes> findByPostid(String postid);

	public Likes findByProfileidAndId(String profileid, String likeid);

	/**
	 * Single result per profile and post; a duplicate like makes the call throw.
	 */
	public Likes findByProfileidAndPostid(String profileid, String postid);

	public List<Likes> findByProfileid(String profileid);
}
