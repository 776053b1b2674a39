/*
 * Serves under-graduation degree records by passing each call straight to UnderGraduationRepo: it
 * lists the entries whose code is "1", filters by degree and saves new ones.
 */
package com.melridor.service;

import com.melridor.entity.UnderGraduation;
import com.melridor.repository.UnderGraduationRepo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UnderGraduationService {
	
	@Autowired
	UnderGraduationRepo UnderGraduationRepository;
	
	
	/**
	 * The cast needs the repository to return an ArrayList; another List type makes it throw
	 * ClassCastException.
	 */
	public ArrayList<UnderGraduation> getUnderGraduation(){
		return (ArrayList<UnderGraduation>) UnderGraduationRepository.findByCode("1");
	}
	public List<UnderGraduation> findByDegree(String degree){
		return UnderGraduationRepository.findByDegree(degree);
	}
	
	public UnderGraduation createUnderGraduation(UnderGraduation underGraduation) {
		return UnderGraduationRepository.save(underGraduation);
	}
}
