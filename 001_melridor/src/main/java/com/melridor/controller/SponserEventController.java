/*
 * Exposes HTTP endpoints under /api/spevent that pass Spevent JSON bodies to SpeventService and
 * wrap each result in a WebResponse with a status flag, data and message. Create and update both
 * save the body through the service's createEvent and report success when the saved entity comes
 * back non-null, while the list endpoint returns every stored event.
 */
package com.melridor.controller;

import com.melridor.entity.Spevent;
import com.melridor.entity.WebResponse;
import com.melridor.service.SpeventService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/spevent")
public class SponserEventController {

	@Autowired 
	SpeventService eventService;	
	 
	@PostMapping("/create")
	public WebResponse createEvent(
		    @RequestBody Spevent spevent) {
	 // The service returns the entity as the repository saved it, so the data sent back carries
	 // any id assigned on save.
	 Spevent event = eventService.createEvent(spevent);
		WebResponse webResponse=new WebResponse();
		try {
			if(event!=null) {
				webResponse.setStatus(true);
				webResponse.setData(event);
				webResponse.setMessage("Sponored event successfully registration done!!");
			}else {
				webResponse.setStatus(false);
				webResponse.setMessage("Unable to create sponored event, Please try again after sometime!");
			}
		}catch (Exception ex) {
			webResponse.setStatus(false);
			// The exception text is appended directly after the fixed message, with no separator.
			webResponse.setMessage("Unable to create sponored event, Please try again after sometime!"+ex.getMessage());
		}
		
		return webResponse;  
	}
	
	
	
	@PostMapping("/update")
	public WebResponse updateEvent(
		    @RequestBody Spevent spevent) {
	 // Goes through createEvent, which saves the body as given; with Spring Data's save, a body
	 // carrying an existing id replaces that document, otherwise a new one is inserted.
	 Spevent event = eventService.createEvent(spevent);
		WebResponse webResponse=new WebResponse();
		try {
			if(event!=null) {
				webResponse.setStatus(true);
				webResponse.setData(event);
				webResponse.setMessage("Sponored event successfully registration done!!");
			}else {
				webResponse.setStatus(false);
				webResponse.setMessage("Unable to create sponored event, Please try again after sometime!");
			}
		}catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage("Unable to create sponored event, Please try again after sometime!"+ex.getMessage());
		}
		
		return webResponse;  
	}
	@GetMapping("/getallevent")
	public  WebResponse getAllEvent(@PathVariable(required = false) String profileid){
		WebResponse webResponse=new WebResponse();
		try {

			// All events come back unfiltered, and status is true even when the list is empty.
			List<Spevent> spevent = eventService.getAllEvent();
			webResponse.setStatus(true);
			webResponse.setData(spevent);			
		}catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage("Unable get sponored event, Please try again after sometime!"+ex.getMessage());
		}
		return webResponse;
	}

}
