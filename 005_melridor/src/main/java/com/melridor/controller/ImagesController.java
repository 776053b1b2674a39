/*
 * Stores and reads image records through ImageService under /api/image. Adding an image first
 * looks up its URL and refuses to create a second record for an URL that already exists. The
 * record can then be read back by id, or as a list filtered by profile id and profile type. Every
 * response is a WebResponse with a status flag. Every message is looked up in MessageSource with
 * an empty key for the request's locale.
 */
package com.melridor.controller;

import com.melridor.entity.Images;
import com.melridor.entity.WebResponse;
import com.melridor.service.ImageService;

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

@RestController
@RequestMapping(value = {"/api/image"})
public class ImagesController {
    @Autowired
    ImageService imageService;

    @Autowired
    private MessageSource messageSource;

    @PostMapping("/add")
    public WebResponse createimage(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @RequestBody Images images){
        // The duplicate lookup runs before the try block, so an exception from it escapes the
        // handler instead of producing a status-false response.
        Images image = imageService.getimagebyImage(images.getImageurl());
        WebResponse webResponse = new WebResponse();
        try {
            // A record already stored for this URL gives status false, and the incoming image is
            // not saved.
            if(image!=null){
                webResponse.setStatus(false);
                webResponse.setMessage(messageSource.getMessage("", null,locale));
            }else {
                Images img =imageService.createimage(images);
                webResponse.setStatus(true);
                webResponse.setData(img);
                webResponse.setMessage(messageSource.getMessage("", null, locale));
            }
        }catch (Exception ex){
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("", null, locale));
        }
        return webResponse;
    }

    @GetMapping("/getbyid/{id}")
    public WebResponse getImagebyId(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @PathVariable String id){
        // As in createimage, the service call sits outside the try. The try covers only building
        // the response and the message lookups.
        Images img =imageService.getimagebyId(id);
        WebResponse webResponse = new WebResponse();
        try {
            if(img!=null){
                webResponse.setStatus(true);
                webResponse.setData(img);
                webResponse.setMessage(messageSource.getMessage("", null, locale));

            }else {
                webResponse.setStatus(false);
                webResponse.setMessage(messageSource.getMessage("", null, locale));
            }
        }catch (Exception ex){
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("", null, locale));
        }
        return webResponse;
    }

    // Spring tells this route apart from GET /getbyid/{id} by the number of path segments: two
    // segments here, one there.
    @GetMapping("/getbyid/{profileid}/{profiletype}")
    public WebResponse getallImages(@RequestHeader(name = "Accept-Language", required = false) Locale locale,@PathVariable String profileid,@PathVariable String profiletype){
        List<Images> img =imageService.getimageListbyprofiele(profileid,profiletype);
        WebResponse webResponse = new WebResponse();
        try {
            // An empty list gives status false with no data.
            if(img.size()>=1){
                webResponse.setStatus(true);
                webResponse.setData(img);
                webResponse.setMessage(messageSource.getMessage("", null, locale));
            }else {
                webResponse.setStatus(false);
                webResponse.setMessage(messageSource.getMessage("", null, locale));
            }
        }catch (Exception ex){
            webResponse.setStatus(false);
            webResponse.setMessage("Unable to display images, Please try again after sometime!"+ex.getMessage());
            webResponse.setMessage(messageSource.getMessage("", null, locale));
        }
        return webResponse;
    }
}
