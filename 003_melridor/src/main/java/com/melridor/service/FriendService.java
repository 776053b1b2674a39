/*
 * Service that reads friend records through FriendRepository and turns repository exceptions into
 * default results instead of letting them propagate.
 */
package com.melridor.service;

import com.melridor.entity.Friends;
import com.melridor.repository.FriendRepository;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FriendService {

	@Autowired
	FriendRepository friendRepository;
	
	/**
	 * Returns the profile's entries of the given request type. Both size branches return the same
	 * list, and any exception yields the empty list created up front.
	 */
	public List<Friends> getFriendsProfileid(String profileid,String friendrequest){
		List<Friends> getlist = new ArrayList<Friends>();
		try {
		getlist= this.friendRepository.findByProfileidAndRequesttype(profileid,friendrequest);
		
		if(getlist.size()<1) {
			return getlist;
		}else {
			return getlist;
		}
		
		}catch(Exception ex) {
			return getlist;
		}
		
		
	}
	
	/**
	 * Returns null when no entry links the two profiles, but a new empty Friends object if the
	 * query throws.
	 */
	public Friends getrequest(String profileid, String friendprofileid) {
		Friends f = new Friends();
		try {
			
			return this.friendRepository.findByProfileidAndFriendprofileid(profileid, friendprofileid);
		}catch(Exception  ex) {
			return f;
		}
		
	}
}
