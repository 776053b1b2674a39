/*
 * Stores and reads comment replies through ReplyRepository, keyed by reply id, parent comment id
 * and author profile id. Deletion checks ownership first. The bulk delete takes entities already
 * fetched, such as the list getReplyByProfileId returns.
 */
package com.melridor.service;

import com.melridor.entity.Instreply;
import com.melridor.repository.ReplyRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ReplyService {

	@Autowired
	ReplyRepository replyRepository;

	public Instreply createReply(Instreply reply) {
		return replyRepository.save(reply);
	}

	public List<Instreply> createReplyAll(List<Instreply> reply) {
		return replyRepository.saveAll(reply);
	}

	public List<Instreply> getReplyId(String commentid) {

		return replyRepository.findByCommentid(commentid);
	}

	public String deleteReply(String profileid, String id) {
		Instreply com1 = replyRepository.findByProfileidAndId(profileid, id);

		// Only a reply owned by profileid is removed, and the removal is a hard delete. Otherwise
		// null is returned.
		if (com1 != null) {
			replyRepository.deleteById(com1.getId());
			return "deleted comment reply";
		}

		return null;
	}

	public Instreply getReply(String id) {

		// Throws NoSuchElementException when no reply has this id.
		return replyRepository.findById(id).get();
	}

	public List<Instreply> getReplyByProfileId(String profileid) {
		return replyRepository.findByProfileid(profileid);

	}

	public void deleteAllReplybyProfileid(List<Instreply> reply) {
		replyRepository.deleteAll(reply);

	}

}
