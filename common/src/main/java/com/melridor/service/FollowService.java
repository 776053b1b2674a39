/*
 * Wraps FollwRepository to save follow records, list them from either side, test one ordered pair,
 * and remove a pair. Listing by followerprofileid gives followers, and listing by myprofileid
 * gives the profiles being followed.
 */
package com.melridor.service;

import com.melridor.entity.Follow;
import com.melridor.repository.FollwRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FollowService {

	@Autowired
	FollwRepository follwRepository;

	public Follow createFollows(Follow follow) {
		Follow detailfollow = follwRepository.save(follow);
		return detailfollow;
	}

	public List<Follow> getFollowerList(String profileid) {
		List<Follow> profiles = follwRepository.findByFollowerprofileid(profileid);
		return profiles;
	}
	public List<Follow> getFollowingList(String profileid) {
		List<Follow> profiles = follwRepository.findByMyprofileid(profileid);
		return profiles;
	}
	/**
	 * The test is ordered: it asks whether a record has myprofileid first and followerprofileid
	 * second, so swapping the arguments can give a different answer.
	 */
	public Boolean getfollow(String myprofileid,String followerprofileid) {
		Follow follow=follwRepository.findByMyprofileidAndFollowerprofileid(myprofileid, followerprofileid);
		if(follow != null) {
			return true;
		}
		else {
			return false;
		}
	}
	
	// Removes the follow relation in both directions, whichever exists
	public Boolean deletfollow(String myprofileid,String followerprofileid) {
		try {
		Follow follow=follwRepository.findByMyprofileidAndFollowerprofileid(myprofileid, followerprofileid);
		// The swapped lookup finds the relation stored the other way round; passing A and B finds
		// both the A-B and the B-A record.
		Follow following=follwRepository.findByMyprofileidAndFollowerprofileid(followerprofileid,myprofileid);
		if(follow != null || following!=null) {
			if(follow != null) {
				follwRepository.deleteById(follow.getId());
			}
			if(following != null) {
				follwRepository.deleteById(following.getId());
			}
			return true;
		}
		else {
			return false;
		}
		}catch(Exception e) {
			// Any exception from the lookups or deletes turns into false, so a call that deleted
			// one record before failing also reports false.
			return false;
		}
	}
}
