/*
 * Exposes one POST endpoint that fetches kicks videos by handing the locale, the validated request
 * body and the paging values to KickService, and returns its result as 200 OK.
 */
package com.melridor.controller;

import com.melridor.payload.request.kicksRequest;
import com.melridor.service.KickService;

import java.util.Locale;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class KickController {

    @Autowired
    private KickService kickService;

    @PostMapping("/api/fetch/kicks")
    public ResponseEntity<?> getAllPosts(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @Valid @RequestBody kicksRequest request, @RequestParam int index, @RequestParam int size) {
        return ResponseEntity.ok(
                kickService.getKicksVideos(
                        locale,
                        request,
                        index,
                        size
                )
        );
    }
}
