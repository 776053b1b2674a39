/*
 * Saves Blockfriends records and fetches one by id through BlockfriendsRepo.
 */
package com.melridor.service;

import com.melridor.entity.Blockfriends;
import com.melridor.repository.BlockfriendsRepo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BlockfriendsService {

	@Autowired
	BlockfriendsRepo blockfriendsRepo;

	public Blockfriends createFriendsblock(Blockfriends blockprofile) {
		Blockfriends blocklist = blockfriendsRepo.save(blockprofile);
		return blocklist;
	}

	/**
	 * Optional.get throws NoSuchElementException when no record has this id, so callers get an
	 * exception, not null.
	 */
	public Blockfriends getBlockprofilebyId(String id) {
		return blockfriendsRepo.findById(id).get();
	}
	
}
