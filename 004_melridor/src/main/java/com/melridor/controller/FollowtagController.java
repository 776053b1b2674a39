/*
 * Serves REST endpoints under /api/followtag/ that let profiles add, list, count, check and delete
 * follows of tags. Follow records go through FollowtagService, and tag details are read locally
 * from TagRepository. Follower profiles are fetched from the profile service over RestTemplate at
 * port 8082 of the userUrl.path host. In a Followtag record, myprofileid is the following profile
 * and tagid is the followed tag. Each endpoint answers with a WebResponse carrying a status, data
 * and a message localized through MessageSource from the Accept-Language header.
 */
package com.melridor.controller;

import com.melridor.entity.Followtag;
import com.melridor.entity.WebResponse;
import com.melridor.repository.TagRepository;
import com.melridor.service.BlockService;
import com.melridor.service.FollowtagService;

import java.net.Inet4Address;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.MessageSource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.client.RestTemplate;

@RestController
@RequestMapping(value = "/api/followtag/")
public class FollowtagController {
    private static final Logger LOGGER = Logger.getLogger(Logger.GLOBAL_LOGGER_NAME);


    /**
     * Host part of the profile service address; the URLs below append ':8082' and a path to it.
     */
    @Value("${userUrl.path}")
    private String userUrlPath;
    @Autowired
    FollowtagService followtagService;

    @Autowired
    RestTemplate restTemplate;
    @Autowired
    BlockService blockService;
    /**
     * getfollowing reads this repository directly to turn tag ids into tag entities, without going
     * through the service.
     */
    @Autowired
    TagRepository tagRepository;

    @Autowired
    private MessageSource messageSource;

    /**
     * Creates a tag follow unless one already exists for this profile and tag. If one exists, it
     * returns status false with the followyesno.follow message and saves nothing. The service
     * result is unboxed directly, so it must not be null. After saving, the name lookup below
     * runs, and any failure in it is printed and swallowed. A saved follow is therefore always
     * answered with status true and the saved record as data.
     */
    @PostMapping(value = "/add")
    public WebResponse createfollow(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @RequestBody Followtag follow) {

        Boolean getfollow = followtagService.getfollow(follow.getMyprofileid(), follow.getTagid());
        if (getfollow) {
            WebResponse webResponse = new WebResponse();
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("followyesno.follow", null, locale));
            return webResponse;
        }

        // The follow is saved before the remote name lookup, so that call cannot prevent or undo
        // it.
        Followtag follows = followtagService.createFollows(follow);
        try {
            // Prints this host's IPv4 address to standard output. A lookup failure is only
            // printed, and the request goes on.
            System.out.println(Inet4Address.getLocalHost().getHostAddress());
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        String getname = "";
        try {
            HttpHeaders headerss = new HttpHeaders();
            headerss.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
            HttpEntity<WebResponse> entity = new HttpEntity<WebResponse>(headerss);

            // Any failure here, such as an error status that RestTemplate raises as an exception,
            // or a null body that throws on the next line, lands in the catch and leaves the name
            // empty.
            ResponseEntity<WebResponse> result1 = restTemplate.exchange(userUrlPath + ":8082/api/profile/getprofilename/" + follow.getMyprofileid(), HttpMethod.GET, entity, WebResponse.class);
            WebResponse f = result1.getBody();
            getname = f.getData() + "";
        } catch (Exception e) {
            e.printStackTrace();
            getname = "";
        }


        WebResponse webResponse = new WebResponse();
        webResponse.setStatus(true);
        webResponse.setData(follows);
        webResponse.setMessage(messageSource.getMessage("follow.add", null, locale));
        return webResponse;
    }

    /**
     * Lists the tags this profile follows by looking up each record's tagid in TagRepository, one
     * lookup per record, in record order. A tag id with no stored tag still adds a null entry, so
     * the list length always equals the number of follow records. An empty record list gives
     * status false with following.no.
     */
    @GetMapping(value = "/following/{id}")
    public WebResponse getfollowing(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @PathVariable String id) {
        WebResponse webResponse = new WebResponse();
        try {
            System.out.println(Inet4Address.getLocalHost().getHostAddress());
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        List<Followtag> getfriendss = followtagService.getFollowingList(id);
        if (getfriendss.size() >= 1) {
            Iterable<Followtag> iterable = getfriendss;
            List<Object> profilelist = new ArrayList<Object>();
            // fetch the tag behind each tag follow
            for (Followtag follo : iterable) {
                profilelist.add(tagRepository.findById(follo.getTagid()).orElse(null));
            }
            webResponse.setStatus(true);
            webResponse.setData(profilelist);
            webResponse.setMessage(messageSource.getMessage("following.list", null, locale));
            return webResponse;
        } else {
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("following.no", null, locale));
            return webResponse;
        }
    }
    /**
     * Counts the followers of a tag and returns the count as a string; for example, three records
     * give data "3". An empty list gives status true with "0". Any exception is printed, and the
     * response goes back with no fields set.
     */
    @GetMapping(value = "/totalfollowers/{tagid}")
    public WebResponse getTotalfollwoers(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @PathVariable String tagid) {
        WebResponse webResponse = new WebResponse();
        try {
            List<Followtag> getfriendss = followtagService.getFollowerList(tagid);
            webResponse.setStatus(true);
            webResponse.setData(getfriendss.size() + "");
            webResponse.setMessage(messageSource.getMessage("", null, locale));
            return webResponse;
        } catch (Exception e) {
            e.printStackTrace();
            return webResponse;
        }
    }
    /**
     * The path segment named id is bound to tagid. Each follower's profile is fetched by
     * myprofileid, and null data is skipped. If records exist but every profile returns null data,
     * the result is status true with an empty list. An exception from any remote call ends the
     * request.
     */
    @GetMapping(value = "/follower/{id}")
    public WebResponse getfollowers(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @PathVariable("id") String tagid) {
        WebResponse webResponse = new WebResponse();
        try {
            System.out.println(Inet4Address.getLocalHost().getHostAddress());
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        List<Followtag> getfriendss = followtagService.getFollowerList(tagid);
        if (getfriendss.size() >= 1) {
            Iterable<Followtag> iterable = getfriendss;
            List<Object> profilelist = new ArrayList<Object>();
            // fetch the profile of each tag follower
            for (Followtag follo : iterable) {
                HttpHeaders headers = new HttpHeaders();
                headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
                HttpEntity<WebResponse> entity = new HttpEntity<WebResponse>(headers);
                ResponseEntity<WebResponse> result = restTemplate.exchange(userUrlPath + ":8082/api/profile/" + follo.getMyprofileid(), HttpMethod.GET, entity, WebResponse.class);
                WebResponse f = result.getBody();
                if (f.getData() != null) {
                    profilelist.add(f.getData());
                }
            }
            webResponse.setStatus(true);
            webResponse.setData(profilelist);
            webResponse.setMessage(messageSource.getMessage("following.list", null, locale));
            return webResponse;
        } else {
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("following.no", null, locale));
            return webResponse;
        }
    }

    /**
     * Returns the raw tag follow records of a profile id with no tag or profile lookups. Although
     * the path says getallfollower, it reads that profile's following list.
     */
    @GetMapping(value = "/getallfollower/{id}")
    public WebResponse getallfollowing(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @PathVariable String id) {
        WebResponse webResponse = new WebResponse();
        List<Followtag> getfriendss = followtagService.getFollowingList(id);
        if (getfriendss.size() >= 1) {
            webResponse.setStatus(true);
            webResponse.setData(getfriendss);
            webResponse.setMessage(messageSource.getMessage("following.list", null, locale));
            return webResponse;
        } else {
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("following.no", null, locale));
            return webResponse;
        }
    }

    /**
     * Makes the same check as chkfollow but puts the result in data as a Boolean true or false,
     * instead of the strings "Yes" and "No".
     */
    @GetMapping("/followyesnostatus/{myprofileid}/{tagid}")
    public WebResponse chkfollowstatus(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @PathVariable String myprofileid, @PathVariable String tagid) {

        Boolean getfollow = followtagService.getfollow(myprofileid, tagid);
        WebResponse webResponse = new WebResponse();
        try {
            if (getfollow) {
                webResponse.setStatus(true);
                webResponse.setData(true);
                webResponse.setMessage(messageSource.getMessage("followyesno.follow", null, locale));
            } else {
                webResponse.setStatus(false);
                webResponse.setData(false);
                webResponse.setMessage(messageSource.getMessage("followyesno.nofollow", null, locale));
            }
        } catch (Exception ex) {
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("followyesno.error", null, locale) + ex.getMessage());
        }
        return webResponse;
    }

    /**
     * Reports the tag follow as "Yes" or "No". The unboxing is inside the try, so a null service
     * result becomes an error response with the exception text appended. An exception from the
     * service call itself is outside the try and propagates.
     */
    @GetMapping("/followyesno/{myprofileid}/{tagid}")
    public WebResponse chkfollow(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @PathVariable String myprofileid, @PathVariable String tagid) {

        Boolean getfollow = followtagService.getfollow(myprofileid, tagid);
        WebResponse webResponse = new WebResponse();
        try {
            if (getfollow) {
                webResponse.setStatus(true);
                webResponse.setData("Yes");
                webResponse.setMessage(messageSource.getMessage("followyesno.follow", null, locale));
            } else {
                webResponse.setStatus(false);
                webResponse.setData("No");
                webResponse.setMessage(messageSource.getMessage("followyesno.nofollow", null, locale));
            }
        } catch (Exception ex) {
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("followyesno.error", null, locale) + ex.getMessage());
        }
        return webResponse;
    }

    /**
     * Gives the same answers as chkfollow except on error, where the message holds only the
     * localized text and not the exception message.
     */
    @GetMapping("/followtagdetail/{myprofileid}/{tagid}")
    public WebResponse getfollowDetail(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @PathVariable String myprofileid, @PathVariable String tagid) {
        Boolean getfollow = followtagService.getfollow(myprofileid, tagid);
        WebResponse webResponse = new WebResponse();
        try {
            if (getfollow) {
                webResponse.setStatus(true);
                webResponse.setData("Yes");
                webResponse.setMessage(messageSource.getMessage("followyesno.follow", null, locale));
            } else {
                webResponse.setStatus(false);
                webResponse.setData("No");
                webResponse.setMessage(messageSource.getMessage("followyesno.nofollow", null, locale));
            }
        } catch (Exception ex) {
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("followyesno.error", null, locale));
        }
        return webResponse;
    }

    /**
     * The second path segment, named followerprofileid, is passed as the second argument to
     * deletfollow. Status true and data "unfollow" come back for either Boolean result. Only an
     * exception inside the try, such as unboxing a null result, gives status false with the plain
     * error message.
     */
    @DeleteMapping("/deletefollow/{myprofileid}/{followerprofileid}")
    public WebResponse deletefollow(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @PathVariable String myprofileid, @PathVariable String followerprofileid) {

        Boolean getfollow = followtagService.deletfollow(myprofileid, followerprofileid);
        WebResponse webResponse = new WebResponse();
        try {
            if (getfollow) {
                webResponse.setStatus(true);
                webResponse.setData("unfollow");
                webResponse.setMessage(messageSource.getMessage("followyesno.unfollow", null, locale));
            } else {
                webResponse.setStatus(true);
                webResponse.setData("unfollow");
                webResponse.setMessage(messageSource.getMessage("followyesno.unfollow", null, locale));
            }
        } catch (Exception ex) {
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("followyesno.error", null, locale));
        }
        return webResponse;
    }
}
