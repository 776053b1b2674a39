/*
 * Saves Videocat records and fetches the one stored for a profile through VideocatRepository,
 * returning a single Videocat per profile id.
 */
package com.melridor.service;

import com.melridor.entity.Videocat;
import com.melridor.repository.VideocatRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VideocatService {
	
	@Autowired
	VideocatRepository videocatRepository;

	public Videocat createVideocat(Videocat videocat) {

return videocatRepository.save(videocat);	}

	public Videocat getMyVideocat(String profileid) {
		return videocatRepository.findByProfileid(profileid); 
	}

}
