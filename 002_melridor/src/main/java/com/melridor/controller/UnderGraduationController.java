/*
 * Serves under-graduation data under /api/graduation: a POST handler saves an UnderGraduation
 * through the service, one GET returns the whole list and another returns the entries for one
 * degree. Each handler wraps its service call in a try, answers with a WebResponse, and takes its
 * message from the MessageSource using the optional Accept-Language locale.
 */
package com.melridor.controller;

import com.melridor.entity.UnderGraduation;
import com.melridor.entity.WebResponse;
import com.melridor.service.UnderGraduationService;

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
@RequestMapping("/api/graduation")
public class UnderGraduationController {

    @Autowired
    UnderGraduationService underGraduationService;

    @Autowired
    private MessageSource messageSource;

    @PostMapping("/addgraduations")
    public WebResponse creategraduations(@RequestHeader(name="Accept-Language", required=false) Locale locale, @RequestBody UnderGraduation underGraduation) {
    	WebResponse webResponse = new WebResponse();
    	try {
			// Success is reported whenever the service returns without throwing, even if it
			// returns null.
			UnderGraduation cprofile = underGraduationService.createUnderGraduation(underGraduation);
			webResponse.setStatus(true);
	    	webResponse.setData(cprofile);
	    	webResponse.setMessage(messageSource.getMessage("addgraduations.add", null, locale));
		} catch (Exception ex) {
			webResponse.setStatus(false);
			// The exception's message is not added here, so the client sees only the localized
			// error text.
			webResponse.setMessage(messageSource.getMessage("addgraduations.error", null, locale));
		}
        return webResponse;
    }

    @GetMapping("/graduation")
	public WebResponse getGraduation(@RequestHeader(name="Accept-Language", required=false) Locale locale) {
		WebResponse webResponse = new WebResponse();
		try {
			// Status true is set first; an exception from the service skips setData and the catch
			// flips status to false.
			webResponse.setStatus(true);
			webResponse.setData(underGraduationService.getUnderGraduation());
			webResponse.setMessage(messageSource.getMessage("graduationlist.get", null, locale));
			return webResponse;
		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("graduationlist.error", null, locale));
			return webResponse;
		}
	}
	
	/**
	 * This path uses the plural /graduations, while the full list is served at the singular
	 * /graduation; both sit under /api/graduation.
	 */
	@GetMapping("/graduations/{degree}")
	public WebResponse getGraduationbranch(@RequestHeader(name="Accept-Language", required=false) Locale locale,@PathVariable String degree) {
		WebResponse webResponse = new WebResponse();
		try {
			webResponse.setStatus(true);
			webResponse.setData(underGraduationService.findByDegree(degree));
			webResponse.setMessage(messageSource.getMessage("graduationsdegree.get", null, locale));
			return webResponse;
		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("graduationsdegree.error", null, locale));
			return webResponse;
		}
	}
}
