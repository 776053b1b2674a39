/*
 * Stores tags and reads them through TagRepository by exact tag, by tag plus category, all at
 * once, or by a case-insensitive fragment of the tag for search.
 */
package com.melridor.service;

import com.melridor.entity.Tags;
import com.melridor.repository.TagRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TagService {
	
	@Autowired
	TagRepository tagRepository;

	public Tags createTag(Tags tags) {
		
		return tagRepository.save(tags);
	}
	
	public List<Tags> getTag(String tag) {

		return tagRepository.findByTag(tag);
	}



	public List<Tags> getTagCategory(String tag, String cat) {

		return tagRepository.findByTagAndCategory(tag, cat);
	}

	public List<Tags> getAllTag() {

		return tagRepository.findAll();
	}


	/**
	 * Matches tagString anywhere within the tag, ignoring case, so a short fragment can return
	 * many tags.
	 */
	public List<Tags> findByTagdata(String tagString) {
		
		return tagRepository.findByTagContainingIgnoreCase(tagString);
	}

}
