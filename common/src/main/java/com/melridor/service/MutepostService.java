/*
 * Service that records, checks and removes a profile's mute of a post. Each method works through
 * the profileid and postid lookup in MutepostRepository.
 */
package com.melridor.service;

import com.melridor.entity.Mutepost;
import com.melridor.repository.MutepostRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MutepostService {

	@Autowired
	MutepostRepository mutepostRepository;
	
	/**
	 * Returns the stored mute when this pair already exists, so repeated calls keep a single
	 * record. Only a new pair is saved.
	 */
	public Mutepost AddMutepost(Mutepost mutepost) {
		Mutepost muteposts =  mutepostRepository.findByProfileidAndPostid(mutepost.getProfileid(), mutepost.getPostid());
		if(muteposts != null) {
			return muteposts;
		}
		
		
		return mutepostRepository.save(mutepost);
	}
	
	public Mutepost getMutepost(String profileieid,String postid) {
		return mutepostRepository.findByProfileidAndPostid(profileieid, postid);
	}
	
	
	/**
	 * Saves without the duplicate check that AddMutepost performs.
	 */
	public Mutepost Addpost(Mutepost mutepost) {
		
		return mutepostRepository.save(mutepost);
	}
	
	
	/**
	 * Returns true when the post is not muted for the profile and false when a mute exists. A
	 * lookup error also gives true.
	 */
	public Boolean getMute(String profileieid,String postid) {
		try {
		Mutepost mutepost =  mutepostRepository.findByProfileidAndPostid(profileieid, postid);
		if(mutepost != null) {
			return  false;
		}else {
		return true;
		}
		}catch(Exception ex) {
			return true;
		}
	}
	
	
	/**
	 * Returns true only when a mute was found and deleted. A missing mute or an error gives false.
	 */
	public Boolean deleteMute(String profileieid,String postid) {
		try {
		Mutepost mutepost =	mutepostRepository.findByProfileidAndPostid(profileieid, postid);
		if(mutepost != null) {
		 mutepostRepository.deleteById(mutepost.getId());
		 return true;
		}else {
			return false;
		}
		}catch(Exception ex) {
			return false;
		}
	}
}
