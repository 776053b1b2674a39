/*
 * Exposes v2 HTTP endpoints: a paged home-feed fetch that passes the request's language and paging
 * straight to PostService, and a check endpoint that returns a fixed reply.
 */
package com.melridor.v2.controller;

import com.melridor.v2.service.PostService;

import java.util.Locale;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/v2")
public class ProfilePostController {
	
	@Autowired
	private PostService postService;
	
	/**
	 * Accept-Language is optional, so locale can be null. The index and size query parameters are
	 * both required, and the index is a zero-based page number into a feed sorted newest first.
	 */
	@PostMapping("/fetch/home/posts/{profileId}")
	public ResponseEntity<?> getAllPosts(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileId,@RequestParam int index, @RequestParam int size){
		return ResponseEntity.ok(postService.findHomePost(locale, profileId, index, size));
	}
	
	@PostMapping("/check")
	public ResponseEntity<?> dummy(){
		return ResponseEntity.ok("updated");
	}
}
