/*
 * Stores replies to comments through ReplyRepository and lists them by comment id or profile id.
 * Removal by owner checks that the reply matches both the profile id and the reply id before
 * deleting, and returns null otherwise. getReply turns a missing id into null rather than an
 * exception.
 */
package com.melridor.service;

import com.melridor.entity.Reply;
import com.melridor.repository.ReplyRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ReplyService  {

	@Autowired
	ReplyRepository replyRepository;

	public Reply createReply(Reply reply) {
		return this.replyRepository.save(reply);
	}
	
	public List<Reply> createReplyAll(List<Reply> reply) {
		return this.replyRepository.saveAll(reply);
	}
	
	public List<Reply> getReplyId(String commentid){
		
		return this.replyRepository.findByCommentid(commentid);
			
	}

	public String deleteReply(String profileid, String id) {
		Reply com1 = this.replyRepository.findByProfileidAndId(profileid, id);
		if (com1 != null) {
			// deleteById runs only after the pair lookup found the reply, using the id stored on
			// it.
			this.replyRepository.deleteById(com1.getId());
			return "deleted comment reply";
		} else {
			return null;
		}
	}

	public Reply getReply(String id) {
		try {
			// get() throws for an unknown id, and the catch returns null for that and for any
			// other failure.
			return this.replyRepository.findById(id).get();
		}
		catch (Exception ex) {
			return null;
		}
	}

	public List<Reply> getReplyByProfileId(String profileid) {
		return this.replyRepository.findByProfileid(profileid);

	}

	public void deleteAllReplybyProfileid(List<Reply> reply) {
		// Deletes exactly the list given, such as the one getReplyByProfileId returns.
		this.replyRepository.deleteAll(reply);
	}
}
