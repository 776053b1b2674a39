/*
 * Manages tags through TagService: adding one tag while rejecting an existing tag and category
 * pair, seeding tags from a fixed string, and several lookups by tag, by tag and category, by text
 * search, or all tags. Each endpoint wraps its result in a WebResponse, using status false for an
 * empty result. Some messages come from the locale-aware MessageSource and others are literal
 * text.
 */
package com.melridor.controller;

import com.melridor.entity.Tags;
import com.melridor.entity.WebResponse;
import com.melridor.service.TagService;

import java.util.ArrayList;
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
import org.springframework.web.client.RestTemplate;

@RestController
@RequestMapping("/api/instancetag")
public class TagController {

	@Autowired
	TagService tagService;

	@Autowired
	RestTemplate restTemplate;

	@Autowired
	private MessageSource messageSource;

	@PostMapping("/add")
	public WebResponse createtags(@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@RequestBody Tags tg) {
		// A tag counts as a duplicate only when both its tag text and category match an existing
		// entry.
		List<Tags> tags = tagService.getTagCategory(tg.getTag(), tg.getCategory());
		if (tags.isEmpty()) {
			Tags ta = tagService.createTag(tg);
			WebResponse webResponse = new WebResponse();
			webResponse.setStatus(true);
			webResponse.setData(ta);
			webResponse.setMessage(messageSource.getMessage("instancetag.add", null, locale));
			return webResponse;
		} else {
			WebResponse webResponse = new WebResponse();
			webResponse.setStatus(false);
			// A duplicate returns status false with the instancetag.addall message and creates
			// nothing.
			webResponse.setMessage(messageSource.getMessage("instancetag.addall", null, locale));
			return webResponse;
		}
	}

	@PostMapping("/addall")
	public WebResponse createtagsAddAll(@RequestHeader(name = "Accept-Language", required = false) Locale locale) {
		// The input is fixed rather than taken from the request: splitting on "@" gives "#jordan"
		// and "#vale", each attributed to profile id "1234".
		String tg = "#jordan@#vale";
		String profileid = "1234";
		String[] parts = tg.split("@");
		List<Tags> tags = new ArrayList<Tags>();

		for (String strs : parts) {
			Tags tagsdata = new Tags();
			// Existence here is checked by tag text alone, ignoring category, and each part is
			// created only when no tag with that text exists.
			tags = tagService.getTag(strs);
			if (tags.isEmpty()) {
				tagsdata.setProfileid(profileid);
				tagsdata.setTag(strs);
				tagService.createTag(tagsdata);

			}

		}

		WebResponse webResponse = new WebResponse();
		webResponse.setStatus(true);
		// Status is true even when every part already existed and nothing was created.
		webResponse.setMessage(messageSource.getMessage("instancetag.addall", null, locale));
		return webResponse;
	}
	@GetMapping("/getprofile/{utag}")
	public WebResponse getTagsbyUtag(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @PathVariable String utag) {
		// The service call sits outside the try, so its exceptions propagate; the catch only
		// covers building the response.
		List<Tags> tags = tagService.getTag(utag);
		WebResponse webResponse = new WebResponse();
		try {
			if (tags.isEmpty()) {
				webResponse.setStatus(false);

				// This branch returns a fixed English message rather than a localized one.
				webResponse.setMessage("Unable to get profile utag!");
			} else {
				webResponse.setStatus(true);
				webResponse.setData(tags);

				webResponse.setMessage(messageSource.getMessage("instancetagprofile.profile", null, locale));

			}
		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("instancetagprofile.error", null, locale));
		}

		return webResponse;
	}

	@GetMapping("/getpostutcategory/{utag}/{category}")
	public WebResponse getUtagbyCat(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @PathVariable String utag,
			@PathVariable String category) {
		// Same pattern as the single-tag lookup, but matching on both tag and category.
		List<Tags> tags = tagService.getTagCategory(utag, category);
		WebResponse webResponse = new WebResponse();
		try {
			if (tags.isEmpty()) {
				webResponse.setStatus(false);
				webResponse.setMessage("Unable to get utag!");
			} else {
				webResponse.setStatus(true);
				webResponse.setData(tags);
				webResponse.setMessage("utag!!");
			}
		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage("Unable to get utag, Please try again after sometime!!" + ex.getMessage());
		}

		return webResponse;
	}

	@GetMapping("/gettags")
	public WebResponse getAllTag(@RequestHeader(name = "Accept-Language", required = false) Locale locale) {
		// Fetches every tag; as above, a service failure is not caught by the try below.
		List<Tags> tags = tagService.getAllTag();
		WebResponse webResponse = new WebResponse();
		try {
			if (tags.isEmpty()) {
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage("", null, locale));
			} else {
				webResponse.setStatus(true);
				webResponse.setData(tags);
				webResponse.setMessage("utag!!");
			}
		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage("Unable to get utag, Please try again after sometime!!" + ex.getMessage());
		}

		return webResponse;

	}
	@GetMapping("/searchtags/{tagname}")
	public WebResponse getAllTag(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @PathVariable String tagname) {
		List<Tags> tags = tagService.findByTagdata(tagname);
		WebResponse webResponse = new WebResponse();
		try {
			if (tags.isEmpty()) {
				webResponse.setStatus(false);
				webResponse.setMessage("Unable to get utag!");
			} else {
				webResponse.setStatus(true);
				webResponse.setData(tags);
				webResponse.setMessage("utag!!");
			}
		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage("Unable to get utag, Please try again after sometime!!" + ex.getMessage());
		}

		return webResponse;
	}
}
