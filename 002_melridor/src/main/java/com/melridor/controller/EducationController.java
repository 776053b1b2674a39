/*
 * Exposes /api/education endpoints that save Education records and turn education matches into
 * lists of Profile objects. The create, update and by-profile handlers pass a single Education
 * through and set status from whether the service returned null. The search and friends handlers
 * ask EducationService for matching Education rows, then load each row's profile through
 * ProfileService. A row whose lookup fails is skipped, so one bad row does not fail the whole
 * response. The by-profile friends handlers first load the caller's own Education and use its
 * school, UG or PG address and pass year as match keys.
 */
package com.melridor.controller;

import com.melridor.entity.Education;
import com.melridor.entity.Profile;
import com.melridor.entity.WebResponse;
import com.melridor.service.EducationService;
import com.melridor.service.ProfileService;

import java.util.ArrayList;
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
@RequestMapping("/api/education")
public class EducationController {


    @Autowired
    EducationService educationService;
    @Autowired
    ProfileService profileService;
    @Autowired
    private MessageSource messageSource;

    /**
     * Saves the posted Education. The result of createEducation decides the status, and a null
     * result gives the educatio.error message.
     */
    @PostMapping("/add")
    public WebResponse createEducation(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @RequestBody Education education) {

        // This call runs before the try, so an exception thrown while saving propagates out of
        // this method instead of reaching the catch below.
        Education cEducation=educationService.createEducation(education);
        WebResponse webResponse=new WebResponse();
        try {

        if (cEducation!=null){
            webResponse.setStatus(true);
            webResponse.setData(cEducation);
            webResponse.setMessage(messageSource.getMessage("educatio.add", null,locale));
        }else {
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("educatio.error", null,locale));
        }

        }catch (Exception e){
            webResponse.setStatus(false);
            // The catch uses the separate educatio.error1 key and appends the exception text
            // directly to it.
            webResponse.setMessage(messageSource.getMessage("educatio.error1", null,locale)+e.getMessage());
        }
        return webResponse;
    }

    /**
     * Goes through the same createEducation call as /add; only the message keys differ. Like /add,
     * the call sits outside the try.
     */
    @PostMapping("/update")
    public WebResponse updateEducation(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @RequestBody Education education) {
        Education educations=educationService.createEducation(education);
        WebResponse webResponse=new WebResponse();
        try {
            if (educations!=null){
                webResponse.setStatus(true);
                webResponse.setData(educations);
                webResponse.setMessage(messageSource.getMessage("educatioupdate.add", null,locale));
            }else {
                webResponse.setStatus(false);
                webResponse.setMessage(messageSource.getMessage("educatioupdate.error", null,locale));
            }

        }catch (Exception e){
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("educatioupdate.error", null,locale)+e.getMessage());
        }
        return webResponse;
    }


    /**
     * Returns the single Education stored for a profile id. A null from the service gives status
     * false with educationbyuser.error.
     */
    @GetMapping(value = "/educationbyuser/{p_id}")
    public WebResponse getEducationbyuser(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @PathVariable("p_id") String p_id) {
        // Runs before the try, so an exception from the lookup is not turned into a WebResponse
        // here.
        Education edu=educationService.getEducationbyprofileid(p_id);
        WebResponse webResponse=new WebResponse();
        try {
            if (edu!=null){
                webResponse.setStatus(true);
                webResponse.setData(edu);
                webResponse.setMessage(messageSource.getMessage("educationbyuser.get", null,locale));
            }else {
                webResponse.setStatus(false);
                webResponse.setMessage(messageSource.getMessage("educationbyuser.error", null,locale));
            }
        }catch (Exception e){
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("educationbyuser.error", null,locale));
        }
        return webResponse;
    }


    /**
     * Finds Education rows by the name path value through getProfileSearchschooladdress and
     * returns the matching profiles in row order. An empty match still gives status true.
     */
    @GetMapping(value = "/searchby/{name}")
    public WebResponse getUserbyEdu(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @PathVariable("name") String name) {

        WebResponse webResponse=new WebResponse();
        try {
            webResponse.setStatus(true);
            Iterable<Education> iterable=educationService.getProfileSearchschooladdress(name);
            List<Profile> profilelist=new ArrayList<>();
            for(Education str :iterable)
            {
                // Rows without a profile id are skipped before any lookup. A row whose lookup
                // throws is dropped by the empty catch. No de-duplication is done, so two rows
                // with the same id add that profile twice.
                if (str.getProfileid()!=null) {
                    try {
                        // Whatever getProfilebyId returns is added as is, even null. The degree
                        // and friends handlers below check the profile's id first.
                        Profile prof = profileService.getProfilebyId(str.getProfileid());
                        profilelist.add(prof);
                    }catch (Exception e){ }
                }
            }
            webResponse.setData(profilelist);
            webResponse.setMessage(messageSource.getMessage("educationsearch.getlist", null,locale));
        }catch (Exception e){
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("educationsearch.error", null,locale));
        }
        return webResponse;
    }


    /**
     * Builds the profile list the same way as the name search, but the rows come from
     * searchprofile with the given profile id.
     */
    @GetMapping(value = "/searchby/profile/{profileid}")
    public WebResponse getUserbyrelatededucation(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @PathVariable("profileid") String profileid) {

        WebResponse webResponse=new WebResponse();
        try {
            webResponse.setStatus(true);
            Iterable<Education> iterable=educationService.searchprofile(profileid);
            List<Profile> profilelist=new ArrayList<>();
            for(Education str :iterable)
            {
                if (str.getProfileid()!=null) {
                    try {
                        Profile prof = profileService.getProfilebyId(str.getProfileid());
                        profilelist.add(prof);
                    }catch (Exception e){ }
                }
            }
            webResponse.setData(profilelist);
            webResponse.setMessage(messageSource.getMessage("educationsearchprofile.get", null,locale));
        }catch (Exception e){
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("educationsearchprofile.error", null,locale));
        }
        return webResponse;
    }





    /**
     * Returns profiles whose Education matches the UG degree from the path, in the order the rows
     * come back.
     */
    @GetMapping(value = "/ug/{degree}")
    public WebResponse getUserbyugdegree(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @PathVariable("degree") String degree) {

        WebResponse webResponse=new WebResponse();
        try {
            webResponse.setStatus(true);
            Iterable<Education> iterable=educationService.getProfilebyUg(degree);
            List<Profile> profilelist=new ArrayList<>();
            for(Education str :iterable)
            {
                // No profile-id check is made before the lookup. A null profile makes prof.getId()
                // throw, and that failure, like any lookup failure, is swallowed so the row is
                // skipped. Profiles whose id is null are also left out.
                try {
                    Profile prof = profileService.getProfilebyId(str.getProfileid());
                    if (prof.getId() != null) {
                        profilelist.add(prof);
                    }
                }catch (Exception e){ }
            }
            webResponse.setData(profilelist);
            webResponse.setMessage(messageSource.getMessage("ug.get", null,locale));
        }catch (Exception e){
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("ug.error", null,locale));
        }
        return webResponse;
    }

    /**
     * PG counterpart of the UG degree search, reading rows through getProfilebyPg with the same
     * skipping rules.
     */
    @GetMapping(value = "/pg/{degree}")
    public WebResponse getUserbypgdegree(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @PathVariable("degree") String degree) {

        WebResponse webResponse=new WebResponse();
        try {
            webResponse.setStatus(true);
            Iterable<Education> iterable=educationService.getProfilebyPg(degree);
            List<Profile> profilelist=new ArrayList<>();
            for(Education str :iterable)
            {
                try {
                    Profile prof = profileService.getProfilebyId(str.getProfileid());
                    if (prof.getId() != null) {
                        profilelist.add(prof);
                    }
                }catch (Exception e){ }

            }
            webResponse.setData(profilelist);
            webResponse.setMessage(messageSource.getMessage("pg.get", null,locale));
        }catch (Exception e){
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("pg.error", null,locale));
        }
        return webResponse;
    }

    //get ugfriends using details
    @PostMapping(value = "/getugfriends")
    public WebResponse getugfriends(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @RequestBody Education education) {

        // Matches on all four UG fields of the posted body: address, degree, branch and pass year.
        // It shares the /getugfriends path and message keys with the GET handler further down, and
        // Spring tells the two apart by HTTP method and the path variable.
        WebResponse webResponse=new WebResponse();
        try {
            webResponse.setStatus(true);
            Iterable<Education> iterable=educationService.getProfilebyUgdetails(education.getUgaddress(),education.getUgdegree(),education.getUgbranch(),education.getUgpassyear());
            List<Profile> profilelist=new ArrayList<>();
            for(Education str :iterable)
            {
                try {
                    // Uses the same rule as the degree searches: a failed lookup or a profile with
                    // a null id skips the row rather than failing the response.
                    Profile prof = profileService.getProfilebyId(str.getProfileid());
                    System.out.println();
                    if (prof.getId() != null) {
                        profilelist.add(prof);
                    }
                }catch (Exception e){ }

            }
            webResponse.setData(profilelist);
            webResponse.setMessage(messageSource.getMessage("getugfriends.get", null,locale));
        }catch (Exception e){
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("getugfriends.error", null,locale));
        }
        return webResponse;
    }

    //get pgfriends using details
    @PostMapping(value = "/getpgfriends")
    public WebResponse getpgfriends(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @RequestBody Education education) {

        // PG version of the posted-details search, using the PG address, degree, branch and pass
        // year from the body. It shares its path and message keys with the GET /getpgfriends
        // handler.
        WebResponse webResponse=new WebResponse();
        try {
            webResponse.setStatus(true);
            Iterable<Education> iterable=educationService.getProfilebypgdetails(education.getPgaddress(),education.getPgdegree(),education.getPgbranch(),education.getPgpassyear());
            List<Profile> profilelist=new ArrayList<>();
            for(Education str :iterable)
            {
                try {
                    Profile prof = profileService.getProfilebyId(str.getProfileid());
                    System.out.println();
                    if (prof.getId() != null) {
                        profilelist.add(prof);
                    }
                }catch (Exception e){ }

            }
            webResponse.setData(profilelist);
            webResponse.setMessage(messageSource.getMessage("getpgfriends.get", null,locale));
        }catch (Exception e){
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("getpgfriends.error", null,locale));
        }
        return webResponse;
    }


    //get schoolfriends by profileid
    @GetMapping(value = "/getschoolfriends/{profileid}")
    public WebResponse getschoolfriends(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @PathVariable ("profileid") String profileid) {
        // Status starts true and becomes false only if a step throws. If no Education exists for
        // the profile id, edu is null and the getter call throws, so the outer catch returns
        // status false with getschoolfriends.error.
        WebResponse webResponse=new WebResponse();
        try {
            webResponse.setStatus(true);

            Education edu=educationService.getEducationbyprofileid(profileid);
            // The match keys are the caller's school address and school pass year. Profiles are
            // listed in the order of the returned rows, each loaded and filtered as in the degree
            // searches.
            Iterable<Education> iterable=educationService.getSchooldetialsbyyear(edu.getSchooladdress(),edu.getSchoolpass());
            List<Profile> profilelist=new ArrayList<>();
            for(Education str :iterable)
            {
                try {
                    Profile prof = profileService.getProfilebyId(str.getProfileid());
                    System.out.println();
                    if (prof.getId() != null) {
                        profilelist.add(prof);
                    }
                }catch (Exception e){ }

            }
            webResponse.setData(profilelist);
            webResponse.setMessage(messageSource.getMessage("getschoolfriends.get", null,locale));
        }catch (Exception e){
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("getschoolfriends.error", null,locale));
        }
        return webResponse;
    }

    //get ugfriends by profileid
    @GetMapping(value = "/getugfriends/{profileid}")
    public WebResponse getugfriends(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @PathVariable ("profileid") String profileid) {
        // Uses the same two-step lookup as getschoolfriends, but matches on the caller's UG
        // address and UG pass year instead of school fields.
        WebResponse webResponse=new WebResponse();
        try {
            webResponse.setStatus(true);

            Education edu=educationService.getEducationbyprofileid(profileid);
            // A caller with no stored Education fails at this line, and the handler returns status
            // false with getugfriends.error.
            Iterable<Education> iterable=educationService.getUgdetialsbyyear(edu.getUgaddress(),edu.getUgpassyear());
            List<Profile> profilelist=new ArrayList<>();
            for(Education str :iterable)
            {
                try {
                    Profile prof = profileService.getProfilebyId(str.getProfileid());
                    System.out.println();
                    if (prof.getId() != null) {
                        profilelist.add(prof);
                    }
                }catch (Exception e){ }

            }
            // An empty match still returns status true with the getugfriends.get message, so
            // callers must check the list and not just the status.
            webResponse.setData(profilelist);
            webResponse.setMessage(messageSource.getMessage("getugfriends.get", null,locale));
        }catch (Exception e){
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("getugfriends.error", null,locale));
        }
        return webResponse;
    }

    //get pgfriends by profileid
    @GetMapping(value = "/getpgfriends/{profileid}")
    public WebResponse getpgfriends(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @PathVariable ("profileid") String profileid) {
        // PG version of the by-profile friends lookup, matching on the caller's PG address and PG
        // pass year.
        WebResponse webResponse=new WebResponse();
        try {
            webResponse.setStatus(true);

            Education edu=educationService.getEducationbyprofileid(profileid);
            // As with the UG handler, a missing Education for the profile id throws here and gives
            // status false with getpgfriends.error.
            Iterable<Education> iterable=educationService.getPgdetialsbyyear(edu.getPgaddress(),edu.getPgpassyear());
            List<Profile> profilelist=new ArrayList<>();
            for(Education str :iterable)
            {
                try {
                    Profile prof = profileService.getProfilebyId(str.getProfileid());
                    System.out.println();
                    if (prof.getId() != null) {
                        profilelist.add(prof);
                    }
                }catch (Exception e){ }

            }
            // The list may be empty, or may hold the same profile more than once if several rows
            // share an id. Neither case changes the status.
            webResponse.setData(profilelist);
            webResponse.setMessage(messageSource.getMessage("getpgfriends.get", null,locale));
        }catch (Exception e){
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("getpgfriends.error", null,locale));
        }
        return webResponse;
    }
}
