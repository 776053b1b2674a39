/*
 * Mongo repository for DeactivateAccount documents, exposing only the inherited CRUD methods keyed
 * by String id.
 */
package com.melridor.repository;

import com.melridor.entity.DeactivateAccount;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface DeactivateAccountRepo extends MongoRepository<DeactivateAccount, String> {

}
