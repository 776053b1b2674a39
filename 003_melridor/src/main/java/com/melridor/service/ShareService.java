/*
 * Saves share records and finds them by sharing profile and shared post through ShareRepository,
 * returning the matches as a list.
 */
package com.melridor.service;

import com.melridor.entity.Instshare;
import com.melridor.repository.ShareRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ShareService {

	@Autowired
	ShareRepository shareRepository;

	public Instshare createShare(Instshare share) {
		return shareRepository.save(share);
	}

	public List<Instshare> getSharePostId(String profilid, String postid) {

		return shareRepository.findByProfileidAndPostid(profilid, postid);
	}
}
