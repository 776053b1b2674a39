/*
 * Serves post-graduation data under /api/pg: a POST handler saves a PostGraduation through the
 * service, and two GET handlers return either the full list or the entries for one degree. Each
 * handler builds a WebResponse whose message comes from the MessageSource for the optional
 * Accept-Language locale. Every service call sits inside a try, so an exception becomes a
 * status-false response instead of propagating.
 */
package com.melridor.controller;

import com.melridor.entity.PostGraduation;
import com.melridor.entity.WebResponse;
import com.melridor.service.PostGraduationService;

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
@RequestMapping("/api/pg")
public class PostGraduationController {

	@Autowired
	PostGraduationService postGraduationService;

	@Autowired
	private MessageSource messageSource;

	@PostMapping("/addpostgraduation")
    public WebResponse createPostGraduations(@RequestHeader(name="Accept-Language", required=false) Locale locale, @RequestBody PostGraduation postGraduation) {
    	WebResponse webResponse = new WebResponse();
    	try {
			// Any result that comes back without an exception, null included, is reported as
			// success; only a thrown exception gives status false.
			PostGraduation cprofile = postGraduationService.createPostGraduation(postGraduation);
			webResponse.setStatus(true);
	    	webResponse.setData(cprofile);
	    	webResponse.setMessage(messageSource.getMessage("addpostgraduation.added", null, locale));
		} catch (Exception ex) {
			webResponse.setStatus(false);
			// This error message carries the exception text appended to it, while the two GET
			// handlers return only the localized text.
			webResponse.setMessage(messageSource.getMessage("addpostgraduation.error", null, locale)+ex.getMessage());
		}
        return webResponse;
    }

	@GetMapping("/postgraduation")
	public WebResponse getGraduation(@RequestHeader(name="Accept-Language", required=false) Locale locale) {
		WebResponse webResponse = new WebResponse();
		try {
			// Status is set to true before the service runs; if getPostGraduation throws, setData
			// is skipped and the catch resets status to false.
			webResponse.setStatus(true);
			webResponse.setData(postGraduationService.getPostGraduation());
			webResponse.setMessage(messageSource.getMessage("postgraduation.get", null, locale));
			return webResponse;
		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("postgraduation.error", null, locale));
			return webResponse;
		}
	}
	
	@GetMapping("/postgraduation/{degree}")
	public WebResponse getPostGraduations(@RequestHeader(name="Accept-Language", required=false) Locale locale,@PathVariable String degree) {
		WebResponse webResponse = new WebResponse();
		try {
			webResponse.setStatus(true);
			// The degree path segment is passed to findByDegree exactly as received, with no
			// checks here.
			webResponse.setData(postGraduationService.findByDegree(degree));
			webResponse.setMessage(messageSource.getMessage("postgraduationdegree.get", null, locale));
			return webResponse;
		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("postgraduationdegree.error", null, locale));
			return webResponse;
		}
	}
}
