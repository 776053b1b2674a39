/*
 * Declares derived queries over friends documents, filtered by one or both profile ids, the
 * request type, the friend type or one category flag. Spring Data parses each method name into
 * field criteria, so renaming a Friends field requires renaming the methods that use it.
 */
package com.melridor.repository;

import com.melridor.entity.Friends;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface FriendRepository extends MongoRepository<Friends, String>{
	
	List<Friends> findByProfileid(String profileid);
	List<Friends> findByFriendprofileid(String friendprofileid);
	List<Friends> findByProfileidAndRequesttype(String profileid,String requesttype);
	List<Friends> findByFriendprofileidAndRequesttype(String friendprofileid,String requesttype);
	List<Friends> findByFriendprofileidAndFriendtype(String friendprofileid,String friendtype);
	/**
	 * This method and findByFriendprofileidAndProfileid build the same criteria and take the two
	 * ids in opposite parameter order. Each returns null when nothing matches.
	 */
	Friends findByProfileidAndFriendprofileid(String profileid,String friendprofileid);
	Friends findByProfileidAndFriendprofileidAndRequesttype(String profileid,String friendprofileid,String requesttype);
	Friends findByFriendprofileidAndProfileid(String friendprofileid,String profileid);
	List<Friends> findByProfileidAndRequesttypeAndClassment(String profileid,String requesttype,Boolean cmt);
	List<Friends> findByProfileidAndRequesttypeAndOrg(String profileid,String requesttype,Boolean org);
	List<Friends> findByProfileidAndRequesttypeAndParty(String profileid,String requesttype,Boolean party);
	List<Friends> findByProfileidAndRequesttypeAndRelative(String profileid,String requesttype,Boolean relative);
	List<Friends> findByProfileidAndRequesttypeAndCollgues(String profileid,String requesttype,Boolean collgues);
    /**
     * Matches documents in which either field equals its own argument.
     */
    List<Friends> findByProfileidOrFriendprofileid(String profileid,String friendprofileid);
}
