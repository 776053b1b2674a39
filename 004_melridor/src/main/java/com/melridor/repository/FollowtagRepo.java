/*
 * Looks up Followtag documents by profile, by tag, or by the exact profile and tag pair.
 */
package com.melridor.repository;

import com.melridor.entity.Followtag;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface FollowtagRepo extends MongoRepository <Followtag,String>{
	
	List<Followtag> findByMyprofileid(String myprofileid);
	List<Followtag> findByTagid(String tagid);
	/**
	 * Returns a single result, or null when this profile has no link to that tag.
	 */
	Followtag findByMyprofileidAndTagid(String myprofileid,String tagid);
	

}
