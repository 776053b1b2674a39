/*
 * Spring Data MongoDB repository for Comment; each method's query is derived from its name at
 * startup.
 */
package com.melridor.repository;

import com.melridor.entity.Comment;

import java.util.Collection;
import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface CommentRepository extends MongoRepository<Comment, String> {
	public List<Comment> findByPostid(String postid);

	/**
	 * Returns a single Comment; if more than one matches, Spring Data throws instead of choosing
	 * one.
	 */
	public Comment findByProfileidAndId(String profileid, String commentid);

	/**
	 * Matches comments whose postid is in the given collection and returns one page of them.
	 */
	public Page<Comment> findByPostidIn(Collection<String> postids, Pageable pageable);

	public Page<Comment> findByPostid(String postid,Pageable pageable);

	public List<Comment> findByProfileid(String profileid);
}
