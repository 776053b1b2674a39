package com.melridor.repository;

import com.melridor.entity.Profile;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ProfileRepository extends MongoRepository<Profile, String>{
	/**
	 * Null when no profile has this user id.
	 */
	Profile findByUserid(String userid);
}
