/*
 * Spring service that stores, finds, updates and deletes friend-link rows through the injected
 * FriendRepository. Each row ties a profileid to a friendprofileid and carries a request type, a
 * friend type and boolean relation flags. Because a row is directional, argument order decides
 * which column the caller's profile is matched against. Most methods forward directly to derived
 * repository queries. The check and delete helpers catch exceptions and report false, and the
 * injected repository is the only state.
 */
package com.melridor.service;

import com.melridor.entity.Friends;
import com.melridor.repository.FriendRepository;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FriendService {
	
	/**
	 * Injected by Spring. Every method reads and writes through this repository, and the class
	 * keeps no other state.
	 */
	@Autowired
	FriendRepository friendRepository;
	
	public Friends createFriends(Friends friends) {
		return friendRepository.save(friends);		
	}
	
	public List<Friends> createAllFriends(List<Friends> friends) {		
		return friendRepository.saveAll(friends);			
	}
	
	//Profileid Friends List
	public List<Friends> getFriendsProfileid(String profileid) {
		return friendRepository.findByProfileid(profileid);		
	}
	
	//Friendprofileid Friends List
		public List<Friends> getProfileidFriends(String friendsprofileid) {
			return friendRepository.findByFriendprofileid(friendsprofileid);		
		}
		
		
	//Profileid Friends List
	public List<Friends> getFriendsProfileid(String profileid,String friendrequest) {
		// Overloads the single-argument lookup by also filtering on request type. It runs the same
		// query as getFriendsSend.
		return friendRepository.findByProfileidAndRequesttype(profileid,friendrequest);		
	}
	
	//Friends Send List
	public List<Friends> getFriendsSend(String profileid,String friendrequest) {
		return friendRepository.findByProfileidAndRequesttype(profileid, friendrequest);
	}
	
	//Delete Friends	
	public Boolean deleteFriends(String profileid,String friendprofileid) {
		 // Finds the single row with profileid in the profileid column and friendprofileid in the
		 // friendprofileid column, then deletes it by id. A missing row or any exception from the
		 // lookup or delete yields false.
		 try {
			 Friends profileFriend= friendRepository.findByProfileidAndFriendprofileid(profileid, friendprofileid);
			 if (profileFriend != null) {
		    	 friendRepository.deleteById(profileFriend.getId());
		    	 return true;
			 }
			 else 
		    	 return false;
		    	 
			 }
		 catch(Exception e) { return false; }
		
	}
	
	//Chk Exit Friends 	
		public Boolean chkFriendsrequest(String profileid,String friendprofileid) {
			 try {
				 Friends profileFriend= friendRepository.findByProfileidAndFriendprofileid(profileid, friendprofileid);
				 if (profileFriend != null) {
			    	 return true;
				 }
				 else 
			    	 return false;
				 
				 }
			 catch(Exception e) { return false; }
			
		}
		
		//Chk Exit Friends 	
	public Boolean chkFriendsrequeststatus(String profileid,String friendprofileid) {
		try {
			// Only a row whose request type is the literal "Accepted" counts, so a pending row in
			// the same direction still returns false.
			Friends profileFriend= friendRepository.findByProfileidAndFriendprofileidAndRequesttype(profileid, friendprofileid,"Accepted");
			if (profileFriend != null) {
		    	 return true;
			}
			else 
		    	 return false;
		    	 
			 }
		 catch(Exception e) { return false; }
					
	}//end methode

	//Chk Exit Friends 	
	public Boolean chkFriendrequest(String friendprofileid,String profileid) {
			 try {
				 // The first argument is matched against the friendprofileid column, the reverse
				 // of chkFriendsrequest, so the two methods check opposite directions of the same
				 // pair.
				 Friends profileFriend= friendRepository.findByFriendprofileidAndProfileid(friendprofileid, profileid);
				 if (profileFriend != null) {
			    	 return true;
				 }
				 else 
			    	 return false;
				 
				 }
			 catch(Exception e) { return false; }
			
		}
	
	/**
	 * Returns true when no row links profileid to friendprofileid; false when one does or the
	 * lookup throws.
	 */
	public boolean chkexit(String profileid,String friendprofileid) {
	 try {
		Friends f= friendRepository.findByProfileidAndFriendprofileid(profileid,friendprofileid);
		if (f == null) {
			return true;
		}
		else 
			return false;
	 }
	 catch(Exception e) {
		 return false;
	 }			
	}//end methode
	
	public Friends getrequest(String profileid,String friendprofileid) {
		// On an exception the caller gets this empty Friends object rather than null. When the
		// lookup simply finds nothing, the repository's null is returned, so null and an empty
		// object mean different outcomes.
		Friends f= new Friends();
		 try {
			 return friendRepository.findByProfileidAndFriendprofileid(profileid,friendprofileid);
			 }
		 catch(Exception e) {
				return f; }
		
	}
	
	//Delete Friends	
	public Boolean deleteandmyrequest(String friendprofileid,String profileid) {
	 try {
		 Friends friendprofile= friendRepository.findByFriendprofileidAndProfileid(friendprofileid, profileid);
		 	// When no row matches, friendprofile is null and this call throws; the catch below
		 	// turns that into false.
		 	if (friendprofile.getId() != null) {
      	     friendRepository.deleteById(friendprofile.getId());
		   	 return true;
			}
				else 
		   	 return false;
		    	 
			 }
		 catch(Exception e) { return false; }
	}
	
	
	public Friends getfriend(String id) {
		// Optional.get throws NoSuchElementException when no row has this id, so callers get an
		// exception instead of null.
		return friendRepository.findById(id).get();
	}
	
	public Friends updatesFriends(String profileid,String friendid,String relationship) {
			Friends frd= friendRepository.findByProfileidAndFriendprofileid(profileid, friendid);
			// Only the friend type is changed on the existing row; a missing row returns null and
			// nothing is saved.
			if (frd == null) return null;
			frd.setFriendtype(relationship);
			return friendRepository.save(frd);
			
	}
	
	public Friends updatesFriendsrequest(String friendid,String profileid,String friendrequesttype,String relationship) {
		// friendid is matched against the friendprofileid column and profileid against profileid,
		// so the row found is the one pointing from profileid to friendid.
		Friends frd= friendRepository.findByFriendprofileidAndProfileid(friendid, profileid);		
		if (frd == null) return null;
			frd.setRequesttype(friendrequesttype);
			frd.setFriendtype(relationship);
			return friendRepository.save(frd);
			
	}
	
	public List<Friends> getFriendsRequest(String profileid,String friendrequest) {
		// The profileid argument is matched against the friendprofileid column, so this returns
		// rows where the given profile is on the friendprofileid side.
		return friendRepository.findByFriendprofileidAndRequesttype(profileid, friendrequest);	
	}
	
	public List<Friends> getFriendsByFriendstype(String profileid,String friendtype) {
			// Loads every "Accepted" row for the profile, then filters on friend type in memory.
			// For example, accepted rows typed "Close", "Family" and "Close" with friendtype
			// "Close" return two rows.
			List<Friends> getlist= friendRepository.findByProfileidAndRequesttype(profileid,"Accepted");
			Iterable<Friends> iterable = getlist;
			List<Friends> createfriendlist= new ArrayList<>();
			for (Friends friend: iterable) {
				if (friend.getFriendtype().equals(friendtype)) {
					createfriendlist.add(friend);
				}//end inner if
			}//end for
			return createfriendlist;
	 }
	
	public Object deletelistoffriends(List<Friends> friends) {
		Iterable<Friends> getf= friends;
		// Rows are deleted one at a time. If one delete throws, the exception propagates and rows
		// deleted before it stay deleted; otherwise true is returned regardless of list size.
		for (Friends friend: getf) {
			friendRepository.delete(friend);			
		}
			return true;
		}

	public List<Friends> createFriendsList(List<Friends> friends) {
		return friendRepository.saveAll(friends);	
	}
	
	public List<Friends> getFriendsByByRelation(String profileid,String relation) {
		
		// Maps a relation name to a query on the matching flag with request type "Accepted".
		// "Friend" and "Public" both return all accepted rows, and any unmatched name returns the
		// profile's "Send" rows. A null relation throws here.
		if (relation.equals("Relative")) {
			List<Friends> getlist= friendRepository.findByProfileidAndRequesttypeAndRelative(profileid,"Accepted",true);
			return getlist;
		}else 
		if (relation.equals("Classmate")) {
			List<Friends> getlist= friendRepository.findByProfileidAndRequesttypeAndClassment(profileid,"Accepted",true);
			return getlist;
		}else if (relation.equals("Org")) {
			List<Friends> getlist= friendRepository.findByProfileidAndRequesttypeAndOrg(profileid,"Accepted",true);
			return getlist;
		}else if (relation.equals("Party")) {
			List<Friends> getlist= friendRepository.findByProfileidAndRequesttypeAndParty(profileid,"Accepted",true);
			return getlist;
		}else if (relation.equals("Relative")) {
			List<Friends> getlist= friendRepository.findByProfileidAndRequesttypeAndRelative(profileid,"Accepted",true);
			return getlist;
		}else if (relation.equals("Colleague")) {
			List<Friends> getlist= friendRepository.findByProfileidAndRequesttypeAndCollgues(profileid,"Accepted",true);
			return getlist;
		}else if (relation.equals("Friend")) {
			List<Friends> getlist= friendRepository.findByProfileidAndRequesttype(profileid,"Accepted");
			return getlist;
		}else if (relation.equals("Public")) {
			List<Friends> getlist= friendRepository.findByProfileidAndRequesttype(profileid,"Accepted");
			return getlist;
		}else  {
			List<Friends> getlist= friendRepository.findByProfileidAndRequesttype(profileid,"Send");
			return getlist;
		}
		
	}
	
	public List<Friends> simpleyRelation(String profileid) {
			// Queries only the classmate flag, the same query the "Classmate" branch of
			// getFriendsByByRelation uses.
			List<Friends> getlist= friendRepository.findByProfileidAndRequesttypeAndClassment(profileid,"Accepted",true);
			return getlist;
	}
	
	public List<Friends> getAllsProfileList(String profileid) {
		// Passing the same id for both columns returns every row where the profile appears on
		// either side.
		List<Friends> getlist= friendRepository.findByProfileidOrFriendprofileid(profileid, profileid);
		return getlist;
}
	
	//Delete All Friends
	public void deleteAllFriendsbyProfileid(List<Friends> friends) {		
		 friendRepository.deleteAll(friends);			
}

	public List<Friends> getReltionType(String profileId, String relationType) {
		List<Friends> freindList = null;
		// Lower-casing lets "Friends" or "FRIENDS" match the cases. Note that "group1" maps to the
		// party flag and "group2" to the org flag.
		relationType=relationType.toLowerCase();
		switch(relationType) {
		case "friends":
			freindList=friendRepository.findByProfileidAndRequesttype(profileId,"Accepted");
		break;
		case "classmates":
			freindList=friendRepository.findByProfileidAndRequesttypeAndClassment(profileId, "Accepted",true);
			break;
		case "relatives":
			freindList=friendRepository.findByProfileidAndRequesttypeAndRelative(profileId, "Accepted",true);
			break;
		case "group1":
			freindList=friendRepository.findByProfileidAndRequesttypeAndParty(profileId, "Accepted",true);
			break;
		case "group2":
			freindList=friendRepository.findByProfileidAndRequesttypeAndOrg(profileId, "Accepted",true);
			break;
		case "colleagues":
			freindList=friendRepository.findByProfileidAndRequesttypeAndCollgues(profileId, "Accepted",true);
			break;
		default:
			// For an unknown relation type no query runs and freindList stays null, so callers
			// receive null rather than an empty list.
			break;
		}
			
		return freindList;
		
	}
	
	
		
}// Class End
