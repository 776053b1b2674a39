/*
 * Reads and writes Post entities through PostRepository: single and batch saves, lookups by id,
 * profile, tag, share target or parent post, paging, and deletions. Several feeds mix in posts
 * from a fixed profile id literal. getMyPost puts that profile's active, undeleted posts ahead of
 * a user's own posts, and getAdminPostcompleted filters that profile's posts by event type.
 * Deletions keyed by profile first confirm that the post belongs to the profile and return null
 * when it does not.
 */
package com.melridor.service;

import com.melridor.entity.Post;
import com.melridor.repository.PostRepository;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;

@Service
public class PostService  {

	@Autowired
	PostRepository postRepository;

	public Post createPost(Post post) {
		return this.postRepository.save(post);
	}
	
	public List<Post> createPostAll(List<Post> post) {
		// Prints the whole incoming list to standard output before saving.
		System.out.println("get Post"+post);
		return this.postRepository.saveAll(post);
	}
	public List<Post> findByProfileidPage(String profileid, Pageable pageable){
		// Wraps the single id in a one-element list so the paged profile-in query serves one
		// profile; List.of throws NullPointerException for a null id.
		return this.postRepository.findByProfileidIn(List.of(profileid), pageable);
		}

	public Post getPostbyId(String id) {
		try {
			// get() throws on a missing id, and the catch turns that, or any other exception, into
			// null.
			return this.postRepository.findById(id).get();
		}
		catch (Exception ex) {
			return null;
		}
		
		
	}

	public List<Post> getAllPost() {
		return this.postRepository.findAll();
	}

	public Post updatePost(Post post) {
		return this.postRepository.save(post);
	}

	public String deletePost(String id) {
		// Deletes without a lookup, and the message is returned whether or not such a post
		// existed.
		this.postRepository.deleteById(id);
		return "User has been deleted.";
	}
	
	public Post findByProfileidAndIds( String profileid, String id) {
		return this.postRepository.findByProfileidAndId( profileid,  id);
	}
	
	public String deletePost(String profileid, String id) {
		// The profile and id lookup is the ownership check; deleteById runs only when a post
		// matched both.
		Post pos = this.postRepository.findByProfileidAndId(profileid, id);
		if (pos != null) {
			this.postRepository.deleteById(pos.getId());
			return "User post has been deleted.";
		} else {
			return null;
		}
	}

	public String deleteInstancePost(String profileid, String instaceid) {
		// Same ownership pattern, keyed by instance id instead of post id.
		Post pos = this.postRepository.findByProfileidAndInstanceid(profileid, instaceid);
		if (pos != null) {
			this.postRepository.deleteById(pos.getId());
			return "User instance has been deleted.";
		} else {
			return null;
		}
	}

	// get all posts sorted ascending by name and email
	public List<Post> allWithSorting() {
		Sort sort = Sort.by(Sort.Direction.ASC, "name", "email");
		return this.postRepository.findAll(sort);
	}

	public List<Post> getMyPost(String profileid) {
	    List<Post> joined = new ArrayList<Post>();
	    List<Post> getadmin;
	    // From the fixed profile, only posts with delete false and active true are taken, while
	    // the user's posts are taken unfiltered; the fixed profile's posts come first. If
	    // profileid equals the fixed id, its active posts appear twice.
	    getadmin=this.postRepository.findByProfileidAndDeleteAndActive("60e42ce6f799e07d9f6a921a", false,true);
	    List<Post> profilepost=this.postRepository.findByProfileid(profileid);
	    joined.addAll(getadmin);
	    joined.addAll(profilepost);
		return joined;
		
	}

	public List<Post> getMyPostAdmin(String profileid) {
	   
		return this.postRepository.findByProfileid("60e42ce6f799e07d9f6a921a");
		
	}
	
	//get only completed events
	public List<Post> getAdminPostcompleted( String profileid) {
		List<Post> getpost=this.postRepository.findByProfileid("60e42ce6f799e07d9f6a921a");
		List<Post> getaddpost= new ArrayList<>();
		for (Post strs : getpost) {
			// Calling equals on the literal keeps posts with a null event type out without a
			// NullPointerException; for types "result", "upcoming" and "completed", the first and
			// third are kept.
			if("result".equals(strs.getSponsoredeventtype()) || "completed".equals(strs.getSponsoredeventtype()))
			{
				getaddpost.add(strs);
			}
			
		}

		return getaddpost;
	}
	// for get only my post by profileid
	public List<Post> getMyOnlyPost(String profileid) {
		return this.postRepository.findByProfileid(profileid);
	}
	public List<Post> getMyOnlyPostSharetype(String profileid,String shareto) {
		return this.postRepository.findByProfileidAndShareto(profileid,shareto);
	}
	public List<Post> getMyPostonpost(String postonpost) {
		return this.postRepository.findByPostonpost(postonpost);
	}
	
	// posts on a post, sorted by like count descending
	public List<Post> getMyPostonpostSortead(String postonpost) {
		return this.postRepository.findByPostonpostOrderByLikecountDesc(postonpost);
	}
	public List<Post> getMyPostWithids(List<String> profileid){
		return this.postRepository.findByProfileidIn(profileid);
	}
	public List<Post> getMyPostWithAllPost(List<String> profileid,Pageable pageable){
		return this.postRepository.findByProfileidIn(profileid,pageable);
	}
	 // pagination
    public List<Post> findPaginated(int pageNo, int pageSize, List<String> profileid) {
                // Page numbers start at 0, so pageNo 2 with pageSize 10 asks for the 21st to 30th
                // matching posts; PageRequest.of rejects a negative page or a size below 1.
                Pageable paging = PageRequest.of(pageNo, pageSize);
                return this.postRepository.findByProfileidIn(profileid, paging);
                }
    
	public Post createExternalPost(Post post) {
		return this.postRepository.save(post);
	}

	
	// get posts by tag
	public List<Post> getPostbyTag(String name){
		// Substring match that ignores case, so "run" matches a tag "Running".
		return this.postRepository.findByUtagContainingIgnoreCase(name);	
	}
	
	
	public List<Post> getSponerdpost(){
		List<String> listofevent = new ArrayList<>();
		 listofevent.add("ongoing");
		 listofevent.add("result");
		 listofevent.add("upcoming");
		// Matches posts whose viptype is 100 and whose event type is one of the three listed;
		// "completed" is not among them.
		return this.postRepository.findByViptypeAndSponsoredeventtypeIn(100,listofevent);
	}

	public void deleteAllPostbyProfileid(List<Post> post) {
		// Deletes exactly the posts passed in; no profile lookup happens here.
		this.postRepository.deleteAll(post);
		
	}
	
}
