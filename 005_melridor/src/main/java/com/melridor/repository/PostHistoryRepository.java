/*
 * Spring Data MongoDB repository for Posthistory that lists entries by postid.
 */
package com.melridor.repository;

import com.melridor.entity.Posthistory;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface PostHistoryRepository extends MongoRepository<Posthistory, String> {
	
	public List<Posthistory> findByPostid(String postid);
}
