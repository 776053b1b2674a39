/*
 * Repository over Instpost with paging, sorting and Querydsl predicate queries, so callers can
 * filter posts with a Predicate and a Pageable.
 */
package com.melridor.repository;

import com.melridor.entity.Instpost;

import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface KickRepository extends PagingAndSortingRepository<Instpost, String>, QuerydslPredicateExecutor<Instpost> {

}
