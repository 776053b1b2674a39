/*
 * Spring service over LoksabhaRepo that saves Loksabha documents and returns them by district
 * code, country code or name fragment.
 */
package com.melridor.service;

import com.melridor.entity.Loksabha;
import com.melridor.repository.LoksabhaRepo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LoksabhaService {
	
	@Autowired
	LoksabhaRepo loksabhaRepo;
	  /**
	   * Exact match on distcode; an unknown code gives an empty list.
	   */
	  public List<Loksabha> getLoksabha(String distcode) {
			
			return loksabhaRepo.findByDistcode(distcode);
		}
	  
	  /**
	   * Saves a Loksabha record.
	   */
	  public Loksabha createLoksabha(Loksabha loksabha) {
			
			return loksabhaRepo.save(loksabha);
		}
	  
	  public List<Loksabha>getloksabhabyserach(String loksabhaname){
			
			// Gathers each case-insensitive substring match into a new list in repository order.
			List<Loksabha> loksabhas=new ArrayList<Loksabha>();
			for(int i=0;i<loksabhaRepo.findByLoksabhaContainingIgnoreCase(loksabhaname).size();i++)
			{
				loksabhas.add(loksabhaRepo.findByLoksabhaContainingIgnoreCase(loksabhaname).get(i));
			}
			return loksabhas;
			
		}
	  
	  /**
	   * Returns Loksabha documents, not City ones, for the given country code.
	   */
	  public List<Loksabha> getCityBycountrycode(String countrycode) {
			return loksabhaRepo.findByCountrycode(countrycode);
		}
	  
	 
	  
	  

}
