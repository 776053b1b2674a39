/*
 * Builds a Pageable from a zero-based page index, a page size and a sort; PageRequest.of rejects a
 * negative index or a size below one.
 */
package com.melridor.v2.service.util;

import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

public class AppUtil {

	public static Pageable createPage(int index, int size, Sort sort) {
		return PageRequest.of(index, size, sort);
	}
}
