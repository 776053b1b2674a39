/*
 * Records post views under /api/instview. Adding a view raises the post's stored view counter and
 * saves an Instview entry, and reading returns how many Instview entries a post has. Both answers
 * carry a message in the caller's locale.
 */
package com.melridor.controller;

import com.melridor.entity.Instpost;
import com.melridor.entity.Instview;
import com.melridor.entity.WebResponse;
import com.melridor.service.InstviewService;
import com.melridor.service.PostService;

import java.util.List;
import java.util.Locale;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.client.RestTemplate;

@RestController
@RequestMapping("/api/instview")
public class InstviewController {
    @Autowired
    InstviewService instviewService;

    @Autowired
    PostService postService;

    @Autowired
    RestTemplate restTemplate;

    @Autowired
    private MessageSource messageSource;

    /**
     * Reads the post, raises its viewcount by one (for example 4 to 5), saves it through
     * createPost, and then stores the view record. The updated post is returned. A post without an
     * id takes the else branch and nothing is saved.
     */
    @PostMapping(value = "/add")
    public WebResponse createView(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @RequestBody Instview instview) {
        WebResponse webResponse = new WebResponse();
        Instpost instpost = postService.getPostbyId(instview.getPostid());
        if (instpost.getId() != null) {
            long getvcount = instpost.getViewcount();
            getvcount = getvcount + 1;
            instpost.setViewcount(getvcount);
            postService.createPost(instpost);
            instviewService.createInstview(instview);
            webResponse.setStatus(true);
            webResponse.setData(instpost);
            webResponse.setMessage(messageSource.getMessage("instanceview.add", null, locale));
            return webResponse;
        } else {
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("instanceview.allreadyview", null, locale));
            return webResponse;
        }
    }

    /**
     * Returns only the number of view records, not the records themselves, so a post with none
     * gives 0 with status true. This count comes from Instview entries, not from the post's
     * viewcount field.
     */
    @GetMapping(value = "/{postid}")
    public WebResponse getViewsbyPostId(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @PathVariable String postid) {
        WebResponse webResponse = new WebResponse();
        List<Instview> getviews = instviewService.getInstacbypostpostid(postid);
        webResponse.setStatus(true);
        webResponse.setData(getviews.size());
        webResponse.setMessage(messageSource.getMessage("instanceview.totalview", null, locale));
        return webResponse;
    }

}
