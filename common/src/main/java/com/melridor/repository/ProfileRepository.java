/*
 * Mongo repository for Profile documents: single-result lookups by email, mobile or userid, and
 * list finders matching names, hometown, city or state by exact, prefix, substring or
 * case-insensitive rules.
 */
package com.melridor.repository;

import com.melridor.entity.Profile;

import java.util.ArrayList;
import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.data.mongodb.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface ProfileRepository extends MongoRepository<Profile, String>{

	Profile findByEmail(String email);

	Profile findByMobile(String mobile);
	
	Profile findByUserid(String userid);
	
	 ArrayList<Profile> findByFname(String fname);

	 ArrayList<Profile> findByLname(String lname);

	ArrayList<Profile>findByFnameContainingIgnoreCase(String fname);

	ArrayList<Profile>findByLnameContainingIgnoreCase(String lname);
	
	/**
	 * Matches when either field equals its argument.
	 */
	Profile findByEmailOrMobile(String email,String mobile);

	
	
	/**
	 * Positional: the first argument must equal fname and the second lname exactly.
	 */
	@Query("{ 'fname' : ?0, 'lname' : ?1 }")
	 ArrayList<Profile> findProfileByFnameAndLnameNamedParams(@Param("Fname") String Fname, @Param("Lname") String Lname);
	
	
	ArrayList<Profile>findByFnameStartingWith(String fname);
	
	ArrayList<Profile> findByFnameStartingWithIgnoreCase(String fname);
	
	ArrayList<Profile> findByLnameStartingWithIgnoreCase(String lname);
	
	List<Profile>findByHometownContainingIgnoreCase( String hometown);
	
	/**
	 * Returns profiles whose fname equals any entry in the list; an empty list matches none.
	 */
	@Query("{ 'fname' : { $in : ?0 } }")
    List<Profile> findProfileByFnameList(@Param("Fname") List<String> fname);
	
	/**
	 * Exact match on both names, ignoring case on each.
	 */
	ArrayList<Profile> findByFnameAndLnameAllIgnoreCase(String fname,String lanme);
	
	List<Profile> findByStateAndCityAndHometown(String state,String city,String hometown);
	
	public List<Profile> findByCity(String city);
}
