/*
 * Spring service over CountryRepo that saves Country documents and looks them up by code, name or
 * name fragment, or lists them all.
 */
package com.melridor.service;

import com.melridor.entity.Country;
import com.melridor.repository.CountryRepo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CountryService {
	
	@Autowired
	CountryRepo countryRepo;

	public List<Country> getCountry(){
		
		return countryRepo.findAll();
	}
	
	public Country createCountry(Country country) {
		
		return countryRepo.save(country);
	}
	
	public List<Country> getCountry(String countrycode) {
		return countryRepo.findByCode(countrycode);
	}
	
	public Country getCountrycode(String country) {
		// The same value is passed twice, so a match on either the country or the inisititete
		// field is returned.
		return countryRepo.findByCountryOrInisititete(country, country);
	}

	public List<Country> getCountrybySerach(String countryame) {
		
		List<Country>country=new ArrayList<Country>();
		// Collects every case-insensitive substring match of the name into a new list.
		for(int i=0;i<countryRepo.findByCountryContainingIgnoreCase(countryame).size();i++)
		{
			country.add(countryRepo.findByCountryContainingIgnoreCase(countryame).get(i));
		}
		
		return country;
		
	}
}
