/*
 * Service managing Instlikes documents through LikeRepository. It saves single or batched likes,
 * lists them by post or by profile, and checks or removes the like a profile gave a post. The
 * lookup by profile and post underlies likechk, likechks and deleteLike.
 */
package com.melridor.service;

import com.melridor.entity.Instlikes;
import com.melridor.repository.LikeRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LikeService {

	@Autowired
	LikeRepository likeRepository;
	
	public Instlikes createLike(Instlikes like) {
		return likeRepository.save(like);
	}
	
	public List<Instlikes> createLikeAll(List<Instlikes> likes) {
		return likeRepository.saveAll(likes);
	}
	
	/**
	 * Throws NoSuchElementException when no like has this id, because the Optional is unwrapped
	 * with get().
	 */
	public Instlikes getLikebyId(String id) {
		return likeRepository.findById(id).get();
		
	}
	public List<Instlikes> getAllLike() {
		return likeRepository.findAll();
		
	}
	
	/**
	 * Makes the same save call as createLike, so a like carrying an existing id replaces the
	 * stored document.
	 */
	public Instlikes updateLike(Instlikes like) {
		return likeRepository.save(like);
		
	}
	
	public List<Instlikes> getlikePostId(String postid) {
		return this.likeRepository.findByPostid(postid);
	}
	
	public Boolean likechk(String profileid,String postid) {
		Instlikes com = this.likeRepository.findByProfileidAndPostid(profileid,postid);
		if(com != null ) {
			return true;
		}
		return false;
	}
	
	/**
	 * Removes the profile's like on the post and returns "Dislike". Returns null when there was no
	 * such like.
	 */
	public String deleteLike(String profileid,String postid) {
		Instlikes com = this.likeRepository.findByProfileidAndPostid(profileid,postid);
		if(com != null) {
			likeRepository.deleteById(com.getId());
			return "Dislike";
		}
		
		return null;
	}
	
	public Instlikes likechks(String profileid,String postid) {
		Instlikes com = this.likeRepository.findByProfileidAndPostid(profileid,postid);
		if(com != null) {
			return com;
		}
		return null;
	}
	
	public List<Instlikes> listoflikebyprofileiid(String profileid) {
		return  this.likeRepository.findByProfileid(profileid);
	}
	
	public void deleteAlllikesbyProfileid(List<Instlikes> likes ) {
		this.likeRepository.deleteAll(likes);
	}
}
