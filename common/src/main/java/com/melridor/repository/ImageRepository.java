/*
 * MongoDB repository for Images documents. Its finders list a profile's images of one type, or
 * fetch the single image with a given URL.
 */
package com.melridor.repository;

import com.melridor.entity.Images;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ImageRepository extends  MongoRepository<Images, String>{
	List<Images> findByProfileidAndImagetype(String profileid, String imagetype);
	Images findByImageurl(String imageurl);
}
