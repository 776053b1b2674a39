/*
 * Spring service that returns every Businesscategory document from BusinesscatRepo, with no
 * filtering or ordering applied.
 */
package com.melridor.service;

import com.melridor.entity.Businesscategory;
import com.melridor.repository.BusinesscatRepo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusinesscatService {

	@Autowired
	BusinesscatRepo businesscatRepo;

	/**
	 * Returns an empty list when the collection is empty.
	 */
	public List<Businesscategory> getCat() {

		return businesscatRepo.findAll();
	}
}
