/*
 * Records, lists, tests and removes links between a profile and a tag through FollowtagRepo.
 * Follower lists are keyed by tag id, and following lists are keyed by profile id.
 */
package com.melridor.service;

import com.melridor.entity.Followtag;
import com.melridor.repository.FollowtagRepo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FollowtagService {

	@Autowired
	FollowtagRepo followtagRepo;

	public Followtag createFollows(Followtag follow) {
		Followtag detailfollow = followtagRepo.save(follow);
		return detailfollow;
	}

	public List<Followtag> getFollowerList(String tagid) {
		List<Followtag> profiles = followtagRepo.findByTagid(tagid);
		return profiles;
	}
	public List<Followtag> getFollowingList(String profileid) {
		List<Followtag> profiles = followtagRepo.findByMyprofileid(profileid);
		return profiles;
	}
	/**
	 * Returns true only when a record exists for this profile and tag, with the arguments in that
	 * order.
	 */
	public Boolean getfollow(String myprofileid,String tagid) {
		Followtag follow=followtagRepo.findByMyprofileidAndTagid(myprofileid, tagid);
		if(follow != null) {
			return true;
		}
		else {
			return false;
		}
	}
	
	/**
	 * Runs two lookups, deletes each record found, and returns true if at least one existed. If
	 * neither lookup finds a record, or any exception is raised, it returns false.
	 */
	public Boolean deletfollow(String myprofileid,String tagid) {
		try {
		Followtag follow=followtagRepo.findByMyprofileidAndTagid(myprofileid, tagid);
		Followtag following=followtagRepo.findByMyprofileidAndTagid(tagid,myprofileid);
		if(follow != null || following != null) {
			if(follow != null) {
				followtagRepo.deleteById(follow.getId());
			}
			if(following != null) {
				followtagRepo.deleteById(following.getId());
			}
			return true;
		}
		else {
			return false;
		}
		}catch(Exception e) {
			return false;
		}
	}
}
