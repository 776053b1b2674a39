/*
 * Wraps BlockedRepository to record blocks, remove them, test for one, and turn matching records
 * into plain lists of profile ids. Create and update both call save, so the only difference
 * between them is whether the passed record already has an id.
 */
package com.melridor.service;

import com.melridor.entity.BlockedUser;
import com.melridor.repository.BlockedRepository;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BlockService {

	@Autowired
	BlockedRepository blockedRepository;

	public BlockedUser createBlocked(BlockedUser blockedUser) {
		BlockedUser blockeduser = blockedRepository.save(blockedUser);
		return blockeduser;
	}
	
	public List<String> getBlockedList(String profileid) {
		List<String> list = new ArrayList<String>();
		List<BlockedUser> profiles = blockedRepository.findByMyprofileid(profileid);
		for (BlockedUser block : profiles) {
			list.add(block.getBlockedid());
		}
		return list;
	}
	public List<String> whoisblockedme(String profileid) {
		List<String> list = new ArrayList<String>();
		List<BlockedUser> profiles = blockedRepository.findByBlockedid(profileid);
		for (BlockedUser block : profiles) {
			list.add(block.getMyprofileid());
		}
		return list;
	}
	
	public BlockedUser updateBlocked(BlockedUser blockedUser) {
		BlockedUser blockeduser = blockedRepository.save(blockedUser);
		return blockeduser;
	}
	
	/**
	 * Deletes the record for the exact pair and returns true. When no record matches or the store
	 * throws, the catch returns false instead of passing an exception up.
	 */
	public Boolean deleteBlocked(String myprofileid,String blockedid) {
		try{
		
			
			BlockedUser blockusers = blockedRepository.findByMyprofileidAndBlockedid(myprofileid, blockedid);
			if(blockusers.getId() != null) {
				blockedRepository.deleteById(blockusers.getId());
				return true;
			}
			else {
				return false;
			}
		}catch(Exception e) {
			return false;
		}
		
	}
	
	/**
	 * Runs the same lookup as deleteBlocked without deleting anything, so true means the first
	 * profile blocked the second, not the reverse.
	 */
	public Boolean getbolckeduser(String myprofileid,String blockedid) {
		try {
		BlockedUser blockusers = blockedRepository.findByMyprofileidAndBlockedid(myprofileid, blockedid);
		if(blockusers.getId() != null) {
			
			return true;
			
		}
		else {
			return false;
		}
		}catch(Exception e) {
			return false;
		}
	}
	
	public List<String> getallblockedList(String profileid) {
		
		List<String> list = new ArrayList<String>();
		// Passing the id to both parameters selects records where the profile is either the
		// blocker or the blocked one. Both ids of each record are added and duplicates are kept:
		// with records "A blocks B" and "C blocks A", passing A gives [B, A, A, C].
		List<BlockedUser> profiles = blockedRepository.findByMyprofileidOrBlockedid(profileid,profileid);
		for (BlockedUser block : profiles) {
			list.add(block.getBlockedid());
			list.add(block.getMyprofileid());
		}
		return list;
	}
}
