/*
 * Saves, fetches and deletes DeleteFollow records by id through DeleteFollowRepository.
 */
package com.melridor.service;

import com.melridor.entity.DeleteFollow;
import com.melridor.repository.DeleteFollowRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DeleteFollowService {
	@Autowired
	DeleteFollowRepository deleteFollowRepository;

	public DeleteFollow createDeleteFollow(DeleteFollow deleteFollow) {
		DeleteFollow delFollow = deleteFollowRepository.save(deleteFollow);
		return delFollow;
	}

	/**
	 * Throws NoSuchElementException through Optional.get when the id is not present.
	 */
	public DeleteFollow getFollowbyId(String id) {
		return deleteFollowRepository.findById(id).get();
	}

	public String deleteProfileByid(String ides) {
		deleteFollowRepository.deleteById(ides);
		// The returned text is built only from the argument, so it reads the same whether or not a
		// record was deleted.
		return "Profile has been activated for " + ides + "";
	}

}
