/*
 * Exposes share creation and a lookup of shares filtered by both a profile id and a post id, each
 * wrapped in a WebResponse whose message text comes from the request's Accept-Language locale.
 */
package com.melridor.controller;

import com.melridor.entity.Instshare;
import com.melridor.entity.WebResponse;
import com.melridor.service.ShareService;

import java.util.List;
import java.util.Locale;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/share")
public class ShareController {
	
	@Autowired
	ShareService shareService;
	
	@Autowired
	private MessageSource messageSource;
	
	@PostMapping("/add")
	public WebResponse createShare(
			@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@RequestBody Instshare share) {
		// Creation always reports status true with whatever entity the service returns.
		Instshare shares = shareService.createShare(share);
		WebResponse webResponse = new WebResponse();
		webResponse.setStatus(true);
		webResponse.setData(shares);
		webResponse.setMessage(messageSource.getMessage("share.add", null, locale));
		return webResponse;
	}
	@GetMapping("/{profileid}/{postid}")
	public WebResponse getSharebyPostId(@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@PathVariable String profileid,@PathVariable String postid){
		WebResponse webResponse = new WebResponse();
		List<Instshare> getshares = shareService.getSharePostId(profileid, postid);
		// No matching shares is reported as status false with the share.error message instead of
		// an empty list.
		if (getshares.size() >= 1){
			webResponse.setStatus(true);
			webResponse.setData(getshares);
			webResponse.setMessage(messageSource.getMessage("share.list", null, locale));
			return webResponse;
		}
		else {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("share.error", null, locale));
			return webResponse;
		}
	}
}
