/*
 * Repository for Post that adds paging, sorting and Querydsl Predicate queries instead of
 * name-derived finders.
 */
package com.melridor.repository;

import com.melridor.entity.Post;

import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface NewPostRepository extends PagingAndSortingRepository<Post, String>,QuerydslPredicateExecutor <Post>{
}
