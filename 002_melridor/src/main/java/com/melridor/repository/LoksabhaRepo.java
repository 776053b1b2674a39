/*
 * Mongo repository for Loksabha documents, filtered by lid, district code, country code or a name
 * fragment.
 */
package com.melridor.repository;

import com.melridor.entity.Loksabha;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface LoksabhaRepo extends MongoRepository<Loksabha, String>{
	
	public List<Loksabha> findByLid(String lid);
	
	public List<Loksabha> findByDistcode(String distcode);
	
	/**
	 * Case-insensitive substring match on the loksabha field.
	 */
	public List<Loksabha> findByLoksabhaContainingIgnoreCase(String assembly);
	
	public List<Loksabha> findByCountrycode(String countrycode);

}
