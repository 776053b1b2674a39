/*
 * Thin Spring service over AssemblyRepo: saves Assembly documents and returns them filtered by
 * lid, country code or a name fragment.
 */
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
      * The argument is matched exactly against each assembly's lid field.
      */
     public List<Assembly> getAssembly(String loksabhacode) {
		
		return assemblyRepo.findByLid(loksabhacode);
	}
 
 public Assembly createAssembly(Assembly assembly) {
		
		return assemblyRepo.save(assembly);
	}

 /**
  * Builds a new list holding every case-insensitive substring match, in repository order; no match
  * gives an empty list.
  */
 public List<Assembly>getassemblybyserach(String assemblyname){
		
		List<Assembly> assemblies=new ArrayList<Assembly>();
		for(int i=0;i<assemblyRepo.findByAssemblyContainingIgnoreCase(assemblyname).size();i++)
		{
			assemblies.add(assemblyRepo.findByAssemblyContainingIgnoreCase(assemblyname).get(i));
		}
		return assemblies;
		
	}
 
 public List<Assembly> getCityBycountrycode(String countrycode) {
		return assemblyRepo.findByCountrycode(countrycode);
	}
}
