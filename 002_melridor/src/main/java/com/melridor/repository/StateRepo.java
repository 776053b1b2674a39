/*
 * Mongo repository for State documents, filtered by country code or a state-name fragment.
 */
package com.melridor.repository;

import com.melridor.entity.State;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface StateRepo extends MongoRepository<State, String>{
	
	public List<State> findByCountrycode(String countrycode);
	
	public List<State>findByStateContainingIgnoreCase(String state);
	
	/**
	 * Substring match that, unlike the one above, respects case.
	 */
	public List<State>findByStateContaining(String state);

}
