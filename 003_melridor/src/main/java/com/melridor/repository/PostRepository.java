/*
 * MongoDB repository for Instpost documents whose derived finders search by profile, tag, category
 * and text. Finders with Containing match substrings, those with IgnoreCase ignore letter case,
 * and those with In accept any value from the given collection.
 */
package com.melridor.repository;

import com.melridor.entity.Instpost;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface PostRepository extends MongoRepository<Instpost, String>{

	ArrayList<Instpost> findByProfileid(String profileid);
	/**
	 * Matches posts whose profileid contains the argument as a substring, returning one page at a
	 * time as set by the Pageable.
	 */
	Page<Instpost> findByProfileidContaining(String profileid,Pageable page);
	List<Instpost> findByProfileidIn(Collection<String> profileid);
	Page<Instpost> findByProfileidIn(Collection<String> profileid, Pageable page);
	Instpost findByProfileidAndId(String profileid, String id);
	List<Instpost> findByUtagAndUttype(String utag,String uttype);
	List<Instpost> findByUtag(String utag);	
	/**
	 * Matches posts whose utag equals the first argument or whose utcategory equals the second.
	 */
	List<Instpost> findByUtagOrUtcategory(String utag,String utcategory);
	List<Instpost> findByUtcategoryidIn(Collection<String> utcategoryid);
	ArrayList<Instpost> findByUtcategoryContainingIgnoreCase(String utcategory);
	ArrayList<Instpost> findByUtagContainingIgnoreCase(String utag);
	ArrayList<Instpost> findByTextContainingIgnoreCase(String text);
	ArrayList<Instpost> findByUtcategoryidIgnoreCase(String utcategoryid);
}
