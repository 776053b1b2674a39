/*
 * Spring Data MongoDB repository for Tempdata.
 */
package com.melridor.repository;

import com.melridor.entity.Tempdata;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface TempRepository extends MongoRepository<Tempdata, String> {
	/**
	 * Returns one Tempdata; duplicate srno values make the call throw.
	 */
	public Tempdata findBySrno(String srno);
}
