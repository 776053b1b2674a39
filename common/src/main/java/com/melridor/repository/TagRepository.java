/*
 * MongoDB repository for Tags documents, searched by exact tag, by tag and category together, or
 * by a case-insensitive substring of the tag.
 */
package com.melridor.repository;

import com.melridor.entity.Tags;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface TagRepository extends  MongoRepository<Tags, String>{
	List<Tags> findByTagAndCategory(String tag, String category);
	List<Tags> findByTag(String tag);
	List<Tags> findByTagContainingIgnoreCase(String tag);
}
