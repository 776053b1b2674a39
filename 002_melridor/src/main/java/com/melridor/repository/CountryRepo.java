/*
 * Mongo repository for Country documents, found by code, by exact name, or by name fragment.
 */
package com.melridor.repository;

import com.melridor.entity.Country;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface CountryRepo extends MongoRepository<Country, String>{

	
	public List<Country> findByCode(String code);
	/**
	 * Returns one document whose country or inisititete field equals its matching argument.
	 */
	public Country findByCountryOrInisititete(String country,String inisititete);
	public List<Country>findByCountryContainingIgnoreCase(String country);
}
