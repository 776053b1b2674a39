/*
 * Mongo repository for City documents, filtered by state code, country code or district-name
 * fragment.
 */
package com.melridor.repository;

import com.melridor.entity.City;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface CityRepo extends MongoRepository<City, String>{

	public List<City> findByStatecode(String statecode);
	/**
	 * Matches the distric field by substring, ignoring case.
	 */
	public List<City> findByDistricContainingIgnoreCase(String distric);
	
	public List<City> findByCountrycode(String countrycode);
}
