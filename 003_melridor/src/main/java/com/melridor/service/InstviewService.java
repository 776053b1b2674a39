package com.melridor.service;

import com.melridor.entity.Instview;
import com.melridor.repository.InstviewRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class InstviewService {

	@Autowired
	InstviewRepository instviewRepository;
	
	/**
	 * @description : create Instance view
	 * @param instview
	 * @return view
	 */
	public Instview createInstview(Instview instview) {
		// Saves as given, with no check for an existing view of the same post by the same profile.
		return instviewRepository.save(instview);
	}
	
	/**
	 * @description : find the view of a post by a profile
	 * @param profileid
	 * @param postid
	 * @return view
	 */
	
	public Instview getInstacneview( String profileid, String postid ) {
		// Null when the profile has not viewed the post; an error when several views match.
		return instviewRepository.findByProfileidAndPostid(profileid, postid);
	}
	
	public List<Instview> getInstacbypostpostid(String postid){
		return instviewRepository.findByPostid(postid);
	}
}
