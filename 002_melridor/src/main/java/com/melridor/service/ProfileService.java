/*
 * Creates, finds and deletes user profiles through the injected ProfileRepository. Creation
 * normalises blank contact fields before saving. The search methods merge results from several
 * repository queries into one list, in query order and without removing repeats. Location, city
 * and hometown lookups filter on the matching profile fields, and getAllUsersAllProfile gathers
 * every profile id into a set.
 */
package com.melridor.service;

import com.melridor.entity.Profile;
import com.melridor.repository.ProfileRepository;
import com.melridor.to.GroupType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ProfileService {
	
	@Autowired
	ProfileRepository profileRepository;

	
public Profile createProfile(Profile profile) {
		
	
	// A missing value, an empty one or the literal text "null" all become an empty string, so
	// email "null" is stored as "". The null test comes first so equals is never called on null.
	if( profile.getEmail()==null||profile.getEmail().equals("null")||profile.getEmail().isEmpty())
		profile.setEmail("");
	 if(profile.getMobile()==null||profile.getMobile().equals("null")||profile.getMobile().isEmpty())
		profile.setMobile("");
	 
		return profileRepository.save(profile);
	}
	       
        public Profile findByUemail(String email) {
        	
        	return profileRepository.findByEmail(email);
        }
                     
        /**
         * Passes the same value as both email and mobile, so one input string can match either
         * contact field.
         */
        public Profile findByUemailOrUmobile(String email) {
        	
        	return profileRepository.findByEmailOrMobile(email,email);
        }
	 
		public Profile getProfilebyId(String id) {
			
			return profileRepository.findById(id).get();
		}
		
		public Profile getProfilebyuser(String userid) {
			
			return profileRepository.findByUserid(userid);
		}
	
	
		public Profile getProfilebyEmails(String profileemail) {
			
			return profileRepository.findByUserid(profileemail);
		}
		
	    /**
	     * Builds the list in a fixed order: exact email match, exact mobile match, then first-name
	     * and last-name substring matches ignoring case. A profile matching more than one test
	     * appears more than once; for example, fname "Ann" and lname "Annis" searched with "ann"
	     * gives that profile twice.
	     */
	    public List<Profile> getProfilebyName(String name) {
	    	
	    	List<Profile> profiles=new ArrayList<>();
	    	Profile pemail =profileRepository.findByEmail(name);
	    	Profile pemobile=profileRepository.findByMobile(name);
	    	if(pemail!=null)
	    	 profiles.add(pemail);
	    	if(pemobile!=null)
	    	 profiles.add(pemobile);
	    	// Each loop re-runs the repository query for the size check and again for every
	    	// element it adds.
	    	for(int i=0;i<profileRepository.findByFnameContainingIgnoreCase(name).size();i++)
	    	 profiles.add(profileRepository.findByFnameContainingIgnoreCase(name).get(i));
	    	 for(int i=0;i<profileRepository.findByLnameContainingIgnoreCase(name).size();i++)
	    	 profiles.add(profileRepository.findByLnameContainingIgnoreCase(name).get(i));
	    	
	    	   return profiles;
	    }
	    
	    /**
	     * Uses the same first-name then last-name substring search as getProfilebyName, but
	     * returns only ids and skips the exact email and mobile lookups.
	     */
	    public List<String> getProfileIdsbyName(String name) {
	    	
	    	List<String> profiles=new ArrayList<>();
	    	
	    	for(int i=0;i<profileRepository.findByFnameContainingIgnoreCase(name).size();i++)
	    	 profiles.add(profileRepository.findByFnameContainingIgnoreCase(name).get(i).getId());
	    	 for(int i=0;i<profileRepository.findByLnameContainingIgnoreCase(name).size();i++)
	    	 profiles.add(profileRepository.findByLnameContainingIgnoreCase(name).get(i).getId());
	    	
	    	   return profiles;
	    }
		
		/**
		 * Matches names that begin with the text, ignoring case, first names before last names. A
		 * profile whose first and last name both start with it is listed twice.
		 */
		public List<Profile> getProfilebyStartName(String name){
			
			List<Profile> profiles=new ArrayList<>();
			
			for(int i=0;i<profileRepository.findByFnameStartingWithIgnoreCase(name).size();i++)
		    	 profiles.add(profileRepository.findByFnameStartingWithIgnoreCase(name).get(i));
		    	 for(int i=0;i<profileRepository.findByLnameStartingWithIgnoreCase(name).size();i++)
		    	 profiles.add(profileRepository.findByLnameStartingWithIgnoreCase(name).get(i));
			 
			
			
			return  profiles;
		}
		
		public List<Profile> getprofielbylocation(String state,String city,String hometown){
			
			return profileRepository.findByStateAndCityAndHometown(state,city,hometown);
		}
		
		public List<Profile> finprofilebycity(String dist){
			
			return profileRepository.findByCity(dist);
		}
		
		public String deleteProfilebyId(String ides) {
			profileRepository.deleteById(ides);
			return "Profile has been deleted for "+ides+" -Email address";
					
			
		}
		
		/**
		 * Copies the case-insensitive hometown substring matches into a new list, re-running the
		 * query on every loop step.
		 */
		public List<Profile> findByHometown(String hometown){
			List<Profile> profiles=new ArrayList<>();
			
				for(int i=0;i<profileRepository.findByHometownContainingIgnoreCase(hometown).size();i++)
			    	 profiles.add(profileRepository.findByHometownContainingIgnoreCase(hometown).get(i));
				
				return profiles;
		
		}
		
		  /**
		   * Copies every profile id into a HashSet, which drops duplicate ids and keeps no
		   * ordering.
		   */
		  public HashSet<String> getAllUsersAllProfile() {
	    	
	    	List<String> listprofile= new ArrayList<String>();
	       
	        List<Profile>profilelist=profileRepository.findAll();
	        Iterable<Profile> listOfUsers=profilelist;
	        for(Profile user:listOfUsers) {
	        listprofile.add(user.getId());
	        }
	       HashSet<String> hset = new HashSet<String>(listprofile);
	        return hset;
	        
	}

		  public Boolean getRelationshipType(GroupType groupType) {
			 
			return null;
		  }
		  
}
