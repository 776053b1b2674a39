/*
 * Declares the same entity, id type and finder as PostHistoryRepository.
 */
package com.melridor.repository;

import com.melridor.entity.Posthistory;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface PostHistoryRepository2 extends MongoRepository<Posthistory, String> {

	public List<Posthistory> findByPostid(String postid);
}
