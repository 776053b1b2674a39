/*
 * Declares derived queries over Block documents: by blocker, by blocked profile, by the exact
 * pair, or by either side.
 */
package com.melridor.repository;

import com.melridor.entity.BlockedUser;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface BlockedRepository  extends MongoRepository <BlockedUser,String> {
	
	List<BlockedUser> findByMyprofileid(String myprofileid);
	List<BlockedUser> findByBlockedid(String blockedid);
	/**
	 * Returns null when no document matches the pair.
	 */
	BlockedUser findByMyprofileidAndBlockedid(String myprofileid,String blockedid);
	List<BlockedUser> findByMyprofileidOrBlockedid(String myprofileid,String blockedid);
}
