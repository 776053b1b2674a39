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
	 * An existing mute for the same profile and post is returned as is, so no duplicate is saved.
	 */
	public Mutepost AddMutepost(Mutepost mutepost) {
		Mutepost muteposts=mutepostRepository.findByProfileidAndPostid(mutepost.getProfileid(), mutepost.getPostid());
		if(muteposts !=null)
		{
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
	 * Any lookup failure, including several matching records, reads as not muted.
	 */
	public Boolean getMute(String profileieid,String postid) {
		try {
			
		
		Mutepost mutepost=mutepostRepository.findByProfileidAndPostid(profileieid, postid);
		if(mutepost!=null)
		{
			return true;
		}
		else
		{
			return false;
		}
		}catch(Exception e)
		{
			return false;
		}
	}
	
	/**
	 * True only when a record was found and deleted; a missing record or any failure gives false.
	 */
	public Boolean deleteMute(String profileieid,String postid) {
		try {
			
		Mutepost mutepost=mutepostRepository.findByProfileidAndPostid(profileieid, postid);
		if(mutepost!=null)
		{
			mutepostRepository.deleteById(mutepost.getId());
			
			return true;
		}
		else
		{
			return false;
		}
		}catch(Exception e)
		{
			
			return false;
		}
	}
	
	
	
	

}
