/*
 * MongoDB repository for Mutepost documents, whose one finder returns a profile's mute for a post,
 * or null.
 */
package com.melridor.repository;

import com.melridor.entity.Mutepost;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface MutepostRepository extends  MongoRepository<Mutepost, String>{
	Mutepost findByProfileidAndPostid(String profileid,String postid);
}
