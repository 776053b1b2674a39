/*
 * Stores, looks up and deletes notification records by handing each request to the injected
 * NotificationRepository, keeping no state of its own. Lookups return whatever list the repository
 * query produces, keyed by profile id.
 */
package com.melridor.service;

import com.melridor.entity.Notifications;
import com.melridor.repository.NotificationRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NotificationService {
 
	
	@Autowired
	NotificationRepository notificationRepository;
	
	
	
	public Notifications createNotification(Notifications notification) {
		return notificationRepository.save(notification);
	}
	
	public List<Notifications> getNotifications(String profileid){
		
		return  notificationRepository.findByProfileid(profileid);
	}
	
	public List<Notifications> getNotificationsbycountry(String profileid,String country){
		
		return  notificationRepository.findByProfileidOrPostid(profileid, country);
	}
	
	/**
	 * Checks existence first, so a missing or already removed id gets a message instead of a
	 * delete call. Both outcomes come back as a text message rather than as a failure signal.
	 */
	public String deleteNotificationbyId(String id) {
		if(notificationRepository.existsById(id)) {
		notificationRepository.deleteById(id);}
		else {return "There is no id or it is allready deleted"+"-"+id+"";}
		return "Notification has been deleted for "+id+" - this id";
				
		
	}
}
