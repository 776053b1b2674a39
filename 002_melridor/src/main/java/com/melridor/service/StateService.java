/*
 * Reads and saves State records through the injected StateRepo: by country code, by
 * case-insensitive substring of the state name, or by saving a new one.
 */
package com.melridor.service;

import com.melridor.entity.State;
import com.melridor.repository.StateRepo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class StateService {

	@Autowired
	StateRepo stateRepo;
	
	
	
	public List<State> getState(String countrycode){
		
		return stateRepo.findByCountrycode(countrycode);
	}
	public State createState(State state) {
		return stateRepo.save(state);
	}
	
	public List<State> getStatebyserach(String statename){
		List<State> states=new ArrayList<>();
		
			// The query runs again for each size check and each element fetched, copying its
			// results into a new list.
			for(int i=0;i<stateRepo.findByStateContainingIgnoreCase(statename).size();i++)
		    	 states.add(stateRepo.findByStateContainingIgnoreCase(statename).get(i));
			
			return states;
	}
	
	
}
