/*
 * Exposes three endpoints under /api/mute that add, fetch and delete a mute record keyed by
 * profile id and post id, each delegating to MutepostService and wrapping the outcome in a
 * WebResponse. Every handler reads the optional Accept-Language header as a Locale and looks up
 * its reply text in the MessageSource under a fixed key, with no default message. In the fetch and
 * delete handlers the service call sits inside the try, so an exception from it becomes a
 * status-false response.
 */
package com.melridor.controller;

import com.melridor.entity.Mutepost;
import com.melridor.entity.WebResponse;
import com.melridor.service.MutepostService;

import java.util.Locale;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/mute")
public class MutepostController{
	
	@Autowired
	MutepostService mutepostService;
	
	@Autowired
    private MessageSource messageSource;
	
	@PostMapping("/addpost")
	public WebResponse createMutepost(@RequestHeader(name="Accept-Language", required=false) Locale locale, @RequestBody Mutepost mutepost){
		Mutepost mutenotification =  mutepostService.AddMutepost(mutepost);
		WebResponse webResponse = new WebResponse();
		try {
			// A null result from the service counts as a failed add and is reported with the error
			// message and no data.
			if (mutenotification!=null) {
				webResponse.setStatus(true);
				webResponse.setData(mutenotification);
				webResponse.setMessage(messageSource.getMessage("mutepost.add", null, locale));
			} 
			else {
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage("mutepost.error", null, locale));
			}
		} catch (Exception ex) {
			webResponse.setStatus(false);
			// On an exception, the exception's own message is appended straight after the
			// localized error text.
			webResponse.setMessage(messageSource.getMessage("mutepost.error", null, locale) + "" + ex.getMessage());
		}
        return webResponse;
    }	

	
	@GetMapping("/getmutepost/{profileid}/{postid}")
	public WebResponse getMutepost(@RequestHeader(name="Accept-Language", required=false) Locale locale,@PathVariable String profileid,@PathVariable String postid) {
		WebResponse webResponse = new WebResponse();
		try {
			Mutepost mutepost = mutepostService.getMutepost(profileid,postid);
			if (mutepost!= null) {
				webResponse.setStatus(true);
				webResponse.setData(mutepost);
				webResponse.setMessage(messageSource.getMessage("mutepost.add", null, locale));
			} 
			else {
				webResponse.setStatus(false);
				webResponse.setData(null);
				webResponse.setMessage(messageSource.getMessage("mutepost.error", null, locale));
			}
		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("mutepost.error", null, locale));
		}
		return webResponse;
	}
	
	@PutMapping("/delete/{profileid}/{postid}")
	public  WebResponse deleteMute(@RequestHeader(name="Accept-Language", required=false) Locale locale,@PathVariable String profileid,@PathVariable String postid) {
		 WebResponse webResponse = new  WebResponse();
		 try {
			   // A null Boolean from the service would throw when unboxed at the if, and the catch
			   // turns that into the same error response as false.
			   Boolean deletesf = mutepostService.deleteMute(profileid,postid);
			   if(deletesf){
				   webResponse.setStatus(true);
				   webResponse.setMessage(messageSource.getMessage("deletemute.add", null, locale));
			   }else{
				   webResponse.setStatus(false);
				   webResponse.setMessage(messageSource.getMessage("deletemute.error", null, locale));
			   }
		} catch (Exception e) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("deletemute.error", null, locale));
		}
		return webResponse;
	}
}
