/*
 * Wraps PostRepository for storing and looking up posts, and builds a combined search that also
 * asks a separate profile service over HTTP. Most methods pass straight through to one repository
 * query. Saving serves both create and update, since the same save call backs both. Deletion has
 * two forms: a hard delete by id, and a soft delete that only flags a post owned by the given
 * profile. The paging methods count pages differently: getAllWithPagination takes a 1-based page
 * number and findPaginated a 0-based one.
 */
package com.melridor.service;

import com.melridor.entity.Instpost;
import com.melridor.entity.WebResponse;
import com.melridor.repository.PostRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

@Service
public class PostService {

	@Autowired
	PostRepository postRepository;

	/**
	 * Base address of the profile service, read from the userUrl.path property. getInstpostbyName
	 * appends a port and path directly to it, so the value should end at the host.
	 */
	@Value("${userUrl.path}")
	private String userUrlPath;

	@Autowired
	RestTemplate restTemplate;

	public Instpost createPost(Instpost post) {
		return postRepository.save(post);
	}

	public List<Instpost> createPostAll(List<Instpost> post) {
		System.out.println("get Post" + post);
		return postRepository.saveAll(post);
	}

	public Instpost getPostbyId(String id) {
		// Optional.get throws NoSuchElementException when no post has this id, so callers get an
		// exception rather than null.
		Instpost instpost = postRepository.findById(id).get();
		System.out.println("print instal" + instpost.getId());

		return instpost;
	}

	public List<Instpost> getAllPost() {
		return postRepository.findAll();
	}

	public Instpost updatePost(Instpost post) {
		return postRepository.save(post);
	}

	public String deletePost(String id) {
		postRepository.deleteById(id);
		return "User has been deleted.";
	}

	/**
	 * Soft delete: the post is only flagged and saved again, and only when it belongs to
	 * profileid. A mismatch or an unknown id returns null instead of a message.
	 */
	public String deletePost(String profileid, String id) {
		Instpost pos = postRepository.findByProfileidAndId(profileid, id);
		if (pos != null) {
			pos.setDelete(true);
			postRepository.save(pos);
			return "User post has been deleted.";
		}
		return null;
	}

	public List<Instpost> getAllPosttag(String utag, String uttype) {
		// The narrower query needs both values. If either is null, the search falls back to tag
		// alone, even when utag itself is null.
		if (utag != null && uttype != null)
			return postRepository.findByUtagAndUttype(utag, uttype);
		else
			return postRepository.findByUtag(utag);
	}

	public List<Instpost> getAllPostCategory(String utag, String ucategory) {
		return postRepository.findByUtagOrUtcategory(utag, ucategory);
	}

	/********************** paginated Posts ******************/

	public Page<Instpost> getAllWithPagination(int pageNo, int pageSize, String profileid) {
		// Converts the 1-based page number to Spring's 0-based index. For example, pageNo 1 reads
		// the first page, while pageNo 0 gives -1, which PageRequest.of rejects with
		// IllegalArgumentException.
		Pageable pageable = PageRequest.of(pageNo - 1, pageSize);
		Page<Instpost> posts = postRepository.findByProfileidContaining(profileid, pageable);
		return posts;
	}

	/********************** sorted Posts ******************/

	public List<Instpost> allWithSorting() {
		Sort sort = Sort.by(Sort.Direction.ASC, "name", "email");
		return postRepository.findAll(sort);
	}

	/********************** get my Posts ******************/
	public List<Instpost> getMyPost(String profileid) {
		return postRepository.findByProfileid(profileid);
	}
	/********************** get All Posts ******************/

	public List<Instpost> getAllPost(String profileid) {
		return postRepository.findAll();
	}
	/************* My Post with ids ***************/

	public List<Instpost> getMyPostWithids(List<String> profileid) {
		return postRepository.findByProfileidIn(profileid);
	}

	/********************** getMyPostwithcat all post with category ******************/

	public List<Instpost> getMyPostwithcat(List<String> utcategoryid) {
		return postRepository.findByUtcategoryidIn(utcategoryid);
	}

	/********************** paginated post ******************/

	public List<Instpost> findPaginated(int pageNo, int pageSize, List<String> profileid) {

		// Here pageNo is used as given, so 0 is the first page, unlike in getAllWithPagination.
		Pageable paging = PageRequest.of(pageNo, pageSize);

		Page<Instpost> pagedResult = postRepository.findByProfileidIn(profileid, paging);

		return pagedResult.toList();

	}

	public List<Instpost> getInstpostbyName(String name) {

		List<Instpost> instpost = new ArrayList<>(); 

		// Collects matches in a fixed order: category, then tag, then text, then posts by the
		// profiles the profile service returns. Nothing removes repeats, so a post matching
		// several steps appears once per match.
		for (int i = 0; i < postRepository.findByUtcategoryContainingIgnoreCase(name).size(); i++) {
			instpost.add(postRepository.findByUtcategoryContainingIgnoreCase(name).get(i));

		}

		for (int i = 0; i < postRepository.findByUtagContainingIgnoreCase(name).size(); i++) {
			instpost.add(postRepository.findByUtagContainingIgnoreCase(name).get(i));

		}

		for (int i = 0; i < postRepository.findByTextContainingIgnoreCase(name).size(); i++) {
			instpost.add(postRepository.findByTextContainingIgnoreCase(name).get(i));

		}

		HttpHeaders headers = new HttpHeaders();
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<WebResponse> entity = new HttpEntity<WebResponse>(headers);

		// Asks the profile service on port 8082 for profile ids matching name, sending Accept:
		// application/json. The name is encoded into the path template before the call.
		WebResponse f  = restTemplate
				.exchange(UriComponentsBuilder.fromUriString(userUrlPath + ":8082/api/profile/searcgetprofileid/{name}")
						.encode().buildAndExpand(name).toUri(), HttpMethod.GET, entity, WebResponse.class)
				.getBody();
		
		// The response data is treated as a list of profile id strings, and those profiles' posts
		// are appended last.
		List<String> prof = (List<String>) f.getData();
		
		for (int i = 0; i < postRepository.findByProfileidIn(prof).size(); i++) {
			instpost.add(postRepository.findByProfileidIn(prof).get(i));

		}
		
		return instpost;

	}

	public List<Instpost> getInstpostbyUtcategory(String name) {

		List<Instpost> instpost = new ArrayList<>();

		for (int i = 0; i < postRepository.findByUtcategoryidIgnoreCase(name).size(); i++) {
			instpost.add(postRepository.findByUtcategoryidIgnoreCase(name).get(i));

		}
		return instpost;
	}

	public List<Instpost> getInstpostbyText(String name) {

		List<Instpost> instpost = new ArrayList<>();

		for (int i = 0; i < postRepository.findByTextContainingIgnoreCase(name).size(); i++) {
			instpost.add(postRepository.findByTextContainingIgnoreCase(name).get(i));

		}
		return instpost;
	}

	public List<Instpost> getInstpostbyTag(String name) {

		List<Instpost> instpost = new ArrayList<>();

		for (int i = 0; i < postRepository.findByUtagContainingIgnoreCase(name).size(); i++) {
			instpost.add(postRepository.findByUtagContainingIgnoreCase(name).get(i));

		}
		return instpost;
	}

	public List<Instpost> getInstpostbyProfileid(String profileid) {

		return postRepository.findByProfileid(profileid);

	}

	public void deleteAllPostbyProfileid(List<Instpost> post) {
		// Deletes exactly the entities passed in. Passing the list from getInstpostbyProfileid
		// removes all of that profile's posts.
		postRepository.deleteAll(post);

	}

}
