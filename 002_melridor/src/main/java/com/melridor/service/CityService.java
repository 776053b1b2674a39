/*
 * Spring service over CityRepo that saves City documents and returns them by state code, country
 * code or name fragment.
 */
package com.melridor.service;

import com.melridor.entity.City;
import com.melridor.repository.CityRepo;
import com.melridor.repository.ProfileRepository;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CityService {
	
	@Autowired 
	CityRepo cityRepo;
	
	@Autowired
	ProfileRepository profileRepository;
	
	/**
	 * Exact match on statecode; no match yields an empty list.
	 */
	public List<City> getCity(String statecode) {
		
		return cityRepo.findByStatecode(statecode);
	}
	
	/**
	 * save inserts a new document or replaces the one with the same id.
	 */
	public City createCity(City city) {
		
		return cityRepo.save(city);
	}
	
	
	/**
	 * The search runs on the distric field, substring and ignoring case.
	 */
	public List<City>getcitybyserach(String cityname){
		
		// Copies each match in repository order into a fresh list, which is empty when nothing
		// matches.
		List<City> cities=new ArrayList<City>();
		for(int i=0;i<cityRepo.findByDistricContainingIgnoreCase(cityname).size();i++)
		{
			cities.add(cityRepo.findByDistricContainingIgnoreCase(cityname).get(i));
		}
		return cities;
		
	}
	
	public List<City> getCityBycountrycode(String countrycode) {
		return cityRepo.findByCountrycode(countrycode);
	}

}
