/*
 * Spring service for Contact documents that uses a deletestatus flag as a soft delete: new
 * contacts start undeleted, deleting flips the flag, and the list calls split on it.
 */
package com.melridor.service;

import com.melridor.entity.Contact;
import com.melridor.repository.ContactRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ContactService {

	@Autowired
	ContactRepository contactRepository;

	public Contact createContact(Contact contact) {

		// Forcing false here is what makes a new contact appear in getAllContact.
		contact.setDeletestatus(false);

		return contactRepository.save(contact);

	}

	public List<Contact> getContact(String profileid) {

		return contactRepository.findByProfileid(profileid);
	}

	public List<Contact> getAllContact() {

		return contactRepository.findByDeletestatus(false);
	}

	public List<Contact> getdeleteContact() {

		return contactRepository.findByDeletestatus(true);
	}

	public Contact getContacts(String id) {
		return contactRepository.findById(id).get();
	}

	public String deleteContacts(String ides) {

		// The record stays stored and only the flag changes, so getdeleteContact lists it
		// afterward; Optional.get throws when the id is unknown.
		Contact c = contactRepository.findById(ides).get();
		c.setDeletestatus(true);
		contactRepository.save(c);
		return "contact has been deleted for " + ides + " -" + "this id";

	}

}
