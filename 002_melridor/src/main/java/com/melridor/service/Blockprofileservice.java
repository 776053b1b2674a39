/*
 * Spring service over BlockprofileRepo that saves, fetches, lists and deletes block records and
 * filters them in memory by the blocked profile's first name.
 */
package com.melridor.service;

import com.melridor.entity.Blockprofile;
import com.melridor.entity.Profile;
import com.melridor.repository.BlockprofileRepo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class Blockprofileservice {

	@Autowired
	BlockprofileRepo blockprofileRepo;
	
	public Blockprofile createProfileblock(Blockprofile blockprofile) {
		
		return blockprofileRepo.save(blockprofile);
	}
	
	public Blockprofile getBlockprofilebyId( String id) {
		
		// Optional.get throws NoSuchElementException when no record has this id.
		Blockprofile blockprofile = blockprofileRepo.findById(id).get();
		
		return blockprofile;
	}
	
	public List<Blockprofile>listBlockprofilebyId() {
		return  blockprofileRepo.findAll();
	}

	public String deleteBlockedProfile(String ides) {
		
		blockprofileRepo.deleteById( ides);
		// For id "a1" this returns "Profile has been deleted for a1 -Email address".
		return "Profile has been deleted for "+ides +" -"+ "Email address";

	}
	
	public List<Blockprofile>getProfilebyName(String name)
	{
		List<Blockprofile>profiles=new ArrayList<Blockprofile>();
		// Loads every block record, so the filter cost grows with the whole collection.
		List<Blockprofile>blockedprofiles=blockprofileRepo.findAll();
		Iterable<Blockprofile>getlistbprofile=blockedprofiles;
		for(Blockprofile bp:getlistbprofile)
		{
			Profile p=new Profile();
			p=bp.getProfile();
			// Both sides are lowercased, so "ab" matches a first name "XAbc".
			if(p.getFname().toLowerCase().contains(name.toLowerCase()))
			{
				profiles.add(bp);
			}
		}
		return profiles;
	}
	
	
}
