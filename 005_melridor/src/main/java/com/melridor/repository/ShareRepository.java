/*
 * Spring Data MongoDB repository for Share, queried by post, profile, or both.
 */
package com.melridor.repository;

import com.melridor.entity.Share;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ShareRepository extends MongoRepository<Share, String> {
    public List<Share> findByPostid(String postid);

    public List<Share>findByProfileidAndPostid(String profileid,String postid);

    public List<Share>findByProfileid(String profileid);
}
