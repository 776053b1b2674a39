/*
 * Spring service over EducationRepository for storing Education documents and finding those that
 * share a school, degree, branch or pass year with given values. Create and update both call save,
 * which inserts or replaces by id. searchprofile chains two queries: it reads a profile's own
 * record and then queries by that record's school address.
 */
package com.melridor.service;

import com.melridor.entity.Education;
import com.melridor.repository.EducationRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EducationService {
	
	@Autowired
	EducationRepository educationRepository;
	
	public Education createEducation(Education education) {
		
		return educationRepository.save(education);
		
	}

	public Education getEducationbyuserid(String userid) {
		
		return educationRepository.findByUserid(userid);
	}
	
	public Education getEducationbyprofileid(String profileid) {
		
		return educationRepository.findByProfileid(profileid);
	}

	public Education updateEducation(Education education) {
		
		return educationRepository.save(education);
	}
	
	public List<Education>getProfileSearchschooladdress(String education){
		
		return educationRepository.findBySchooladdress(education);
		
	}
	
	/**
	 * Results include the starting profile's own record, since it has the same school address.
	 */
	public List<Education>searchprofile(String profileid){
		
		Education edu=educationRepository.findByProfileid(profileid);
		
		return educationRepository.findBySchooladdress(edu.getSchooladdress());
		
	}
	
   public List<Education>getProfilebyUg(String ugdegree){
		
		return educationRepository.findByUgdegree(ugdegree);
		
	}
   
   public List<Education>getProfilebyPg(String pgdegree){
		
		return educationRepository.findByPgdegree(pgdegree);
		
	}
   
   /**
    * Runs the same ugdegree query as getProfilebyUg.
    */
   public List<Education>getSchooldetials(String ugdegree){
		
		return educationRepository.findByUgdegree(ugdegree);
		
	}
   
   /**
    * Callers pass the address first, then the degree; the call below reorders them to the
    * repository's degree-first signature.
    */
   public List<Education>getProfilebyUgdetails(String ugaddress,String ugdegree, String ugbranch,int ugpassyear){
		
		return educationRepository.findByUgdegreeAndUgaddressAndUgbranchAndUgpassyear(ugdegree,ugaddress,ugbranch,ugpassyear);
		
	}
   
   
   public List<Education>getProfilebypgdetails(String pgaddress,String pgdegree, String pgbranch,int pgpassyear){
		
		return educationRepository.findByPgdegreeAndPgaddressAndPgbranchAndPgpassyear(pgdegree,pgaddress,pgbranch,pgpassyear);
		
	}
    
   /**
    * Here the year is a String compared against schoolpass, while the UG and PG variants take an
    * int.
    */
   public List<Education>getSchooldetialsbyyear(String schooladd,String years) {
	  
	   return educationRepository.findBySchooladdressAndSchoolpass(schooladd,years);
   
	}
   
   public List<Education>getUgdetialsbyyear(String ugaddress,int years) {
		  
	   return educationRepository.findByUgaddressAndUgpassyear(ugaddress,years);
  
	}
  
   public List<Education>getPgdetialsbyyear(String pgaddress,int years) {
		  
	   return educationRepository.findByPgaddressAndPgpassyear(pgaddress,years);
	}
}
