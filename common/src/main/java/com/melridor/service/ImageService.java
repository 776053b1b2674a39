/*
 * Spring service that hands image records to and from ImageRepository, saving one or looking
 * images up by id, by URL, or by profile id together with image type.
 */
package com.melridor.service;

import com.melridor.entity.Images;
import com.melridor.repository.ImageRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ImageService {
	
	@Autowired
	ImageRepository imageRepository;
	
	public Images createimage(Images images) {
		return imageRepository.save(images);
	}
	
	public Images getimagebyId(String id) {
		// An absent id gives null rather than an exception, so callers must check for null before
		// use.
		return imageRepository.findById(id).orElse(null);
	}

	public Images getimagebyImage(String imageurl) {
		// Null when no image has this URL.
		return imageRepository.findByImageurl(imageurl);
	}
	
	public List<Images> getimageListbyprofiele(String profileid,String types){
		// types must equal the stored imagetype exactly.
		return imageRepository.findByProfileidAndImagetype(profileid,types);
	}
	
}
