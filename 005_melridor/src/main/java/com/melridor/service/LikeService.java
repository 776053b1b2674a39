/*
 * Manages likes through LikeRepository: create, batch create, update, lookups by post, profile or
 * id, and deletion. likechk finds the like for a profile and post pair, which lets callers detect
 * an existing like before adding another. deleteLike removes a like only when it belongs to the
 * given profile.
 */
package com.melridor.service;

import com.melridor.entity.Likes;
import com.melridor.repository.LikeRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LikeService  {

	@Autowired
	LikeRepository likeRepository;

	public Likes createLike(Likes like) {
		return this.likeRepository.save(like);
	}
	
	public List<Likes> createLikeAll(List<Likes> like) {
		return this.likeRepository.saveAll(like);
	}

	public Likes getLikebyId(String id) {
		// get() throws when no like has this id.
		return this.likeRepository.findById(id).get();
	}

	public List<Likes> getAllLike() {
		return this.likeRepository.findAll();
	}

	public Likes updateLike(Likes like) {
		// Same call as createLike; save updates rather than inserts when the like carries an id
		// that is already stored.
		return this.likeRepository.save(like);
	}
	
	//for get like on the basis of post id
	public List<Likes> getlikePostId(String postid){
		
		return this.likeRepository.findByPostid(postid);
			
	}

	
		public String deleteLike(String profileid, String id) {
			// The pair lookup is the ownership check: "Dislike" comes back after removal, and null
			// when no like matches both ids.
			Likes com1 = this.likeRepository.findByProfileidAndId(profileid, id);
			if (com1 != null) {
				this.likeRepository.deleteById(com1.getId());
				return "Dislike";
			} else {
				return null;
			}
		}
		
		//chk if user already liked this post
		public Likes likechk(String profileid, String postid) {
			// The null test only passes the result through, so the caller gets the found like or
			// null.
			Likes com1 = this.likeRepository.findByProfileidAndPostid(profileid, postid);
			if (com1 != null) {
				return com1;
			} else {
				return null;
			}

	}

	public List<Likes> listoflikebyprofileiid(String profileid) {
		return this.likeRepository.findByProfileid(profileid);
	}

	public void deleteAlllikesbyProfileid(List<Likes> likes) {
		// Deletes exactly the list given, such as the one listoflikebyprofileiid returns.
		this.likeRepository.deleteAll(likes);
	}

}
