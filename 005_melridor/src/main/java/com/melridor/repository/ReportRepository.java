/*
 * Spring Data MongoDB repository for the Report document.
 */
package com.melridor.repository;

import com.melridor.entity.Report;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ReportRepository extends MongoRepository<Report, String> {
    /**
     * Single-result lookup; two reports with the same pair make the call throw.
     */
    public Report findByReportedidAndProfileid(String reportedid,String profileid);
    /**
     * Lists reports whose deletestatus equals the given flag.
     */
    public List<Report> findByDeletestatus(boolean deletestatus);

}
