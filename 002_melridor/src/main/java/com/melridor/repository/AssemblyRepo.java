/*
 * Mongo repository for Assembly documents keyed by String id; Spring Data derives each finder's
 * query from its name.
 */
package com.melridor.repository;

import com.melridor.entity.Assembly;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface AssemblyRepo extends MongoRepository<Assembly, String>{
	
	public List<Assembly> findByLid(String lid);

	/**
	 * Case-insensitive substring match, so "ab" finds "XABY".
	 */
	public List<Assembly> findByAssemblyContainingIgnoreCase(String assembly);
	
	public List<Assembly> findByCountrycode(String countrycode);
}
