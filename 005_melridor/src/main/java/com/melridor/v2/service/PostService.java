/*
 * Declares the localized, paged home-feed lookup for one profile.
 */
package com.melridor.v2.service;

import com.melridor.entity.WebResponse;

import java.util.Locale;

public interface PostService {

	public WebResponse findHomePost(Locale locale, String profileId, int index, int size);
}
