/*
 * Reads friend records through FriendRepository, by profile and request type or by a profile pair.
 * Each method catches any repository exception and returns a fresh empty list or a new Friends
 * object instead, so callers never see the exception.
 */
package com.melridor.service;

import com.melridor.entity.Friends;
import com.melridor.repository.FriendRepository;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FriendService  {

	@Autowired
	private FriendRepository friendRepository;
	
	
	public List<Friends> getFriendsProfileId(String profileId,String friendRequest){
		// Allocated before the query and returned only when the query throws.
		List<Friends> getList = new ArrayList<>();
		try {
			return this.friendRepository.findByProfileidAndRequesttype(profileId, friendRequest);
		} catch (Exception e) {
			return getList;
		}
	
	}
	
	public Friends getrequest(String profileid, String friendprofileid) {
		Friends f = new Friends();
		try {
			// Whatever the repository returns when no row matches is passed through; the new
			// Friends in f is used only on an exception.
			return this.friendRepository.findByProfileidAndFriendprofileid(profileid, friendprofileid);
		} catch (Exception e) {
			return f;
		}
		
	}
	
	public List<Friends> getrequests(String profileid, String requesttype) {
		List<Friends> f = new ArrayList<>();
		try {
			// Same query as getFriendsProfileId, with the second argument used as the request
			// type.
			return this.friendRepository.findByProfileidAndRequesttype(profileid, requesttype);
		} catch (Exception e) {
			return f;
		}
		
	}
	
}
