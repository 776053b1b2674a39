/*
 * MongoDB repository for Instshare documents. Both finders return lists, so a profile's shares of
 * a single post can come back as several records.
 */
package com.melridor.repository;

import com.melridor.entity.Instshare;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ShareRepository extends MongoRepository<Instshare,String> {
	List<Instshare> findByPostid(String postid);
	List<Instshare> findByProfileidAndPostid(String profileid, String postid);
}
