/*
 * Maps one business category to the businesscategory collection; the test saves one through mongo
 * and reads it back from /api/businesscategory/category.
 */
package com.melridor.entity;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection="businesscategory")
public class Businesscategory {

	@Id
	private String id;
	private String category;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}
}
