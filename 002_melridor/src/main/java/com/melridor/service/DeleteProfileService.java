/*
 * Spring service over Deleteprofile records: creating one stores a deleted profile, and removing
 * it by id reports the profile as activated.
 */
package com.melridor.service;

import com.melridor.entity.Deleteprofile;
import com.melridor.repository.DeleteProfileRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DeleteProfileService {
	
	@Autowired
	DeleteProfileRepository deleteprofileRepository; 
	
	public Deleteprofile createProfile(Deleteprofile profile) {
		
		return deleteprofileRepository.save(profile);
		
	}
	
	public Deleteprofile getProfilebyId(String id ) {
		
		return deleteprofileRepository.findById(id).get();
	}

	public String deleteProfilebyId(String ides) {
		deleteprofileRepository.deleteById(ides);
		
		 return "Profile has been activated for "+ides + "";
		
	}

	public Deleteprofile findByUemailOrUmobile(String email) {
     
		 // The single input is passed as both email and mobile, so it matches a record on either
		 // field.
		 return deleteprofileRepository.findByEmailOrMobile(email,email);
	}
	
	
	
	
}
