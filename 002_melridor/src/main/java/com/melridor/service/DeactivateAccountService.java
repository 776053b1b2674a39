/*
 * Spring service that saves DeactivateAccount documents and fetches one by id through
 * DeactivateAccountRepo.
 */
package com.melridor.service;

import com.melridor.entity.DeactivateAccount;
import com.melridor.repository.DeactivateAccountRepo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DeactivateAccountService {

	@Autowired
	DeactivateAccountRepo deactivateAccountRepo;
	
	public DeactivateAccount createDeactivateAccount(DeactivateAccount deactivateAccount) {
		
		// Inserts, or replaces the document with the same id.
		return deactivateAccountRepo.save(deactivateAccount);
	}
	
	public DeactivateAccount getProfilebyId(String id ) {
		
		// Optional.get throws NoSuchElementException when no document has this id.
		return deactivateAccountRepo.findById(id).get();
	}
	
	
	
	
}
