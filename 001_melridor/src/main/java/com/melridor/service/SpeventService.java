/*
 * Thin layer over SpeventRepository that saves, fetches, deletes, pages and sorts Spevent
 * documents, with each method forwarding to one repository call.
 */
package com.melridor.service;

import com.melridor.entity.Spevent;
import com.melridor.repository.SpeventRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;

@Service
public class SpeventService {

	@Autowired
	SpeventRepository eventRepository;
	
	public Spevent createEvent(Spevent event) {
		return eventRepository.save(event);
	}
	public Spevent getEventbyId(String id) {
		try {
		// A missing id makes Optional.get throw, which the catch turns into a null return.
		return eventRepository.findById(id).get();	
		}
		catch(Exception ex) {
			return null;
		}
	}
	public List<Spevent> getAllEvent(){
		return eventRepository.findAll();
	}
	
	
	public Spevent updateEvent(Spevent event) {
		return eventRepository.save(event);
	}
	public String deleteEvent(String id) {
		eventRepository.deleteById(id);
		return "User has been deleted.";
	}
	public List<Spevent> getAllWithPagination(int pageNo , int pageSize){ 
		 // pageNo is 1-based here: pageNo 1 with pageSize 10 becomes PageRequest.of(0, 10), the
		 // first ten; pageNo 0 gives a negative index, which PageRequest rejects.
		 PageRequest pageRequest = PageRequest.of(pageNo-1 , pageSize);
		 return  eventRepository.findAll(pageRequest).getContent();	 
	 }
	public List<Spevent> allWithSorting(){
		// Orders by name, then by email for ties, both ascending.
		Sort sort =Sort.by(Sort.Direction.ASC, "name", "email");
		return eventRepository.findAll(sort);
	}
	public List<Spevent> getMyallevent(String profileid){
		return eventRepository.findByProfileid(profileid);
	}
}
