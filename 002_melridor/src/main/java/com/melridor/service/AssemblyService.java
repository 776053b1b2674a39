package com.melridor.service;

import com.melridor.entity.Assembly;
import com.melridor.repository.AssemblyRepo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AssemblyService {
	
	@Autowired
	AssemblyRepo assemblyRepo;

     /**
      * The argument is matched against the lid field.
      */
     public List<Assembly> getAssembly(String loksabhacode) {
		
		return assemblyRepo.findByLid(loksabhacode);
	}
 
 public Assembly createCity(Assembly city) {
		
		return assemblyRepo.save(city);
	}

 /**
  * Builds a fresh list of assemblies whose name contains the term, ignoring case.
  */
 public List<Assembly>getcitybyserach(String statename){
		
		List<Assembly> states=new ArrayList<Assembly>();
		for(int i=0;i<assemblyRepo.findByAssemblyContainingIgnoreCase(statename).size();i++)
		{
			states.add(assemblyRepo.findByAssemblyContainingIgnoreCase(statename).get(i));
		}
		return states;
		
	}
 
 public List<Assembly> getCityBycountrycode(String countrycode) {
		return assemblyRepo.findByCountrycode(countrycode);
	}
}
