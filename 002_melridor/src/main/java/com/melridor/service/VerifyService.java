/*
 * Saves verification records, fetches the one tied to a profile id, or returns all of them, each
 * method a direct call on the injected VerifyRepository.
 */
package com.melridor.service;

import com.melridor.entity.Verify;
import com.melridor.repository.VerifyRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VerifyService {
	@Autowired
	VerifyRepository verifyRepository;

	
	
	public Verify createVerify(Verify verify) {
		
		return verifyRepository.save(verify);
	}
	
	public Verify getVerify(String profileid){
		
		return verifyRepository.findByProfileid(profileid);
	}
	
	public List<Verify> getAllVerify(){
		
		return verifyRepository.findAll();
	}
}
