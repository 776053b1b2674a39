/*
 * Saves privacy settings and fetches the single settings record tied to a profile id, each method
 * a direct call on the injected PrivacyRepository with no checks of its own.
 */
package com.melridor.service;

import com.melridor.entity.Privacy;
import com.melridor.repository.PrivacyRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PrivacyService {
	@Autowired
	PrivacyRepository privacyRepository;
	
	
	public Privacy createPrivacy(Privacy privacy) {
		
		return privacyRepository.save(privacy);
	}
	
	public Privacy getPrivacy(String profileid){
		
		return privacyRepository.findByProfileid(profileid);
	}
}
