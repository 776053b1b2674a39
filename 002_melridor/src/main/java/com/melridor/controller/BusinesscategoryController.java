/*
 * Serves GET /api/businesscategory/category. It returns the business categories from
 * BusinesscatService in a WebResponse, with the message resolved from MessageSource in the locale
 * of the optional Accept-Language header.
 */
package com.melridor.controller;

import com.melridor.entity.WebResponse;
import com.melridor.service.BusinesscatService;

import java.util.Locale;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.MessageSource;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/businesscategory")
public class BusinesscategoryController {
    @Value("${userUrl.path}")
    private String userUrlPath;

     @Autowired
     BusinesscatService businesscatService;

    @Autowired
    private MessageSource messageSource;

    @GetMapping(value = "/category")
    public WebResponse getCategory( @RequestHeader(name = "Accept-Language", required = false) Locale locale) {
        WebResponse webResponse=new WebResponse();
        // Status is set true before the service runs. If getCat throws, the catch sets it to
        // false, swaps in the profile.caterror message and leaves data unset.
        try {
            webResponse.setStatus(true);
            webResponse.setMessage(messageSource.getMessage("profile.cat", null,locale));
            webResponse.setData(businesscatService.getCat());
        }catch (Exception e){
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("profile.caterror", null,locale));
        }
        return webResponse;
    }
}
