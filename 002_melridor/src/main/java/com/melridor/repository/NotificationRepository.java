/*
 * Mongo repository for Notifications documents, looked up by profile, by token, or by profile or
 * post.
 */
package com.melridor.repository;

import com.melridor.entity.Notifications;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface NotificationRepository extends MongoRepository<Notifications, String> {
	
	List<Notifications> findByProfileid(String profileid);
	
	/**
	 * Both arguments test profileid, so notifications for either of two profiles are returned.
	 */
	List<Notifications> findByProfileidOrProfileid(String senderid,String reid);
	
	 Notifications findByToken(String token);
	 
	 List<Notifications> findByProfileidOrPostid(String senderid,String postid);
}
