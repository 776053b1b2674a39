/*
 * Mongo repository for Education documents, with derived finders that match a profile, a single
 * degree or school field, or exact combinations of address, degree, branch and pass year.
 */
package com.melridor.repository;

import com.melridor.entity.Education;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface EducationRepository  extends MongoRepository<Education, String>{

	public Education findByUserid(String userid);
	
	public Education findByProfileid(String profileid);
	
	public List<Education> findBySchooladdress(String schooladdress);
	
	/**
	 * True when any Education document carries this profileid.
	 */
	public Boolean existsByProfileid(String profileid);
	
	public List<Education> findByUgdegree(String ugdegree);
	
	public List<Education> findByPgdegree(String pgdegree);
	
	public List<Education> findBySchoolname(String schoolname);
	
	/**
	 * Every field must match exactly; the pass year is compared as an int.
	 */
	public List<Education> findByUgdegreeAndUgaddressAndUgbranchAndUgpassyear(String ugdegree,String ugaddress,String ugbranch,int ugpassyear);
	
	public List<Education> findByPgdegreeAndPgaddressAndPgbranchAndPgpassyear(String pgdegree,String pgaddress,String pgbranch,int pgpassyear);
	
	/**
	 * Here the pass value is a String, unlike the int UG and PG years.
	 */
	public List<Education> findBySchooladdressAndSchoolpass(String schooladd,String schoolpass);
	
	public List<Education> findByUgaddressAndUgpassyear(String ugaddress,int ugpassyear);

	public List<Education> findByPgaddressAndPgpassyear(String pgaddress,int pgpassyear);
}
