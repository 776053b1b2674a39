/*
 * Saves share records and lists them through ShareRepository, either for one profile or for a
 * profile and post pair.
 */
package com.melridor.service;

import com.melridor.entity.Share;
import com.melridor.repository.ShareRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ShareService {

	@Autowired
	ShareRepository shareRepository;

	public Share createShare(Share share) {

		return this.shareRepository.save(share);
	}

	public List<Share> getSharePostId(String profilid, String postid) {
		// The pair query returns a list, so more than one share for the same profile and post can
		// come back.
		return this.shareRepository.findByProfileidAndPostid(profilid, postid);
	}

	public List<Share> getShareProfileId(String profilid) {
		return this.shareRepository.findByProfileid(profilid);
	}

}
