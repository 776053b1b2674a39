/*
 * Saves DeleteFriend records, reads one by id and deletes one by id through
 * DeleteFriendRepository.
 */
package com.melridor.service;

import com.melridor.entity.DeleteFriend;
import com.melridor.repository.DeleteFriendRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DeleteFriendService {
	@Autowired
	DeleteFriendRepository deleteFriendRepository;

	public DeleteFriend createDeleteFriend(DeleteFriend deleteFriend) {
		DeleteFriend delfriend = deleteFriendRepository.save(deleteFriend);
		return delfriend;
	}

	/**
	 * An absent id makes Optional.get throw NoSuchElementException rather than return null.
	 */
	public DeleteFriend getFriendbyId(String id) {
		return deleteFriendRepository.findById(id).get();
	}

	public String deleteProfileByid(String ides) {
		deleteFriendRepository.deleteById(ides);
		// The message depends only on the id passed in, not on whether anything matched it.
		return "Profile has been activated for " + ides + "";
	}
	
}
