/*
 * Keeps reports with a soft-delete flag. createReport stores each report with deletestatus false,
 * and deleteReport flips the flag to true and saves. The two list methods split reports by that
 * flag.
 */
package com.melridor.service;

import com.melridor.entity.Report;
import com.melridor.repository.ReportRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ReportService {

	@Autowired
	ReportRepository repoRepository;
	
	public Report createReport(Report reports)
	{
		// Overrides whatever flag the caller set, so a new report always shows up in getreport.
		reports.setDeletestatus(false);
		return this.repoRepository.save(reports);
		
	}

	public List<Report> getreport() {
		return this.repoRepository.findByDeletestatus(false);
	}
	
public List<Report> getdeletereport() {
		return this.repoRepository.findByDeletestatus(true);
	}

	public Report getReportbyId(String id) {
		return this.repoRepository.findById(id).get();
	}

	public Report getReportbyReportedidProfileid(String reportedid, String profileid) {
		return this.repoRepository.findByReportedidAndProfileid(reportedid, profileid);
		
	}
	
	public String deleteReport(String id) {
		 
		// get() throws if no report has this id, so nothing is saved; otherwise the record stays
		// stored and only its flag changes.
		Report r=this.repoRepository.findById(id).get();
		r.setDeletestatus(true);
		this.repoRepository.save(r);
		return "Report has been deleted.";
		
	}

	
	
}
