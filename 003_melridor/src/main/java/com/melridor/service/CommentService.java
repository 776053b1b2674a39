/*
 * Service wrapping CommentRepository to create, list and delete Instcomment documents. Each method
 * delegates to a single repository call, except deleteComment, which looks the comment up first.
 */
package com.melridor.service;

import com.melridor.entity.Instcomment;
import com.melridor.repository.CommentRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CommentService {

	@Autowired
	CommentRepository commentRepository;
	
	
	public Instcomment createComment(Instcomment instcomment) {
		return commentRepository.save(instcomment);
	}
	
	public List<Instcomment> createCommentAll(List<Instcomment> instcomment) {
		return commentRepository.saveAll(instcomment);
	}
	
	public List<Instcomment> getCommentPostId(String postid) {
		return commentRepository.findByPostid(postid);
	}
	
	/**
	 * Looking the comment up by both profileid and id means it is removed only when it belongs to
	 * the given profile. Otherwise nothing is deleted and the method returns null.
	 */
	public String deleteComment(String profileid,String id) {
		Instcomment com = this.commentRepository.findByProfileidAndId(profileid, id);
		if(com != null) {
		this.commentRepository.deleteById(com.getId());
		return "deleted Instcomment";
		}
		return null;
	}
	
	
	/**
	 * Throws NoSuchElementException when no comment has this id, because the Optional is unwrapped
	 * with get().
	 */
	public Instcomment getCommentbyId(String id) {
		return  this.commentRepository.findById(id).get();
	}
	
	public List<Instcomment> listofcommentbyprofileiid(String profileid) {
		return  this.commentRepository.findByProfileid(profileid);
	}
	
	public void deleteAllCommentbyProfileid(List<Instcomment> instcomment) {
		 this.commentRepository.deleteAll(instcomment);
	}
	
	
	
}
