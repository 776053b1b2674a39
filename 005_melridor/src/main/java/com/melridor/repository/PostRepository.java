/*
 * Spring Data MongoDB repository for Post with name-derived finders by owner, ids, tags, type and
 * sponsorship.
 */
package com.melridor.repository;

import com.melridor.entity.Post;

import java.util.Collection;
import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface PostRepository extends MongoRepository<Post, String> {
	public List<Post> findByProfileid(String profileid);

	/**
	 * Filters on the delete flag as well as profileid; the overload below adds the active flag.
	 */
	public List<Post> findByProfileidAndDelete(String profileid, Boolean delete);

	public List<Post> findByProfileidAndDeleteAndActive(String profileid, Boolean delete, Boolean active);

	public List<Post> findByProfileidIn(Collection<String> profileids);

	public List<Post> findByProfileidIn(Collection<String> profileids, Pageable pageable);

	/**
	 * Single-result query on owner and post id; a mismatched owner yields no result.
	 */
	public Post findByProfileidAndId(String profileid, String postid);

	public Post findByProfileidAndInstanceid(String profileid, String instanceid);
	
	public List<Post> findByPostonpost(String postonpost);
	
	/**
	 * Same filter as findByPostonpost, sorted by likecount from highest to lowest.
	 */
	public List<Post>findByPostonpostOrderByLikecountDesc(String postonpost);

	public List<Post>findByProfileidAndShareto(String profileid,String shareto);

	/**
	 * Containing with IgnoreCase matches any utag holding the text anywhere, in any letter case.
	 */
	public List<Post>findByUtagContainingIgnoreCase(String tagnname);

	public  List<Post> findByType(String intype);

	/**
	 * Requires an exact viptype and a sponsoredeventtype found in the given collection.
	 */
	public  List<Post>findByViptypeAndSponsoredeventtypeIn(int viptype,Collection<String>sponsoredeventtype);
}
