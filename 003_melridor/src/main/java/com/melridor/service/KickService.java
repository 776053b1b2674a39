/*
 * Contract for fetching kicks videos from a request, a locale, a page number and a page size.
 */
package com.melridor.service;

import com.melridor.entity.WebResponse;
import com.melridor.payload.request.kicksRequest;

import java.util.Locale;

public interface KickService {
    WebResponse getKicksVideos(Locale locale, kicksRequest kicksRequest,int page,int size);
}
