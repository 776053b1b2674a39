/*
 * Exposes REST endpoints under /api/country that store Country, State and City records and return
 * lists keyed by a code taken from the path or body, each wrapped in a WebResponse. Every handler
 * resolves its message text from MessageSource in the locale of the optional Accept-Language
 * header, so each message key used here must exist in the bundles. The create handlers report
 * success when the service returns a non-null entity. The list handlers set status true up front
 * and turn it false only when something throws. Both Loksabha lookups thin their results to one
 * row per getLoksabha value before returning them.
 */
package com.melridor.controller;

import com.melridor.entity.City;
import com.melridor.entity.Country;
import com.melridor.entity.Listofcity;
import com.melridor.entity.Loksabha;
import com.melridor.entity.State;
import com.melridor.entity.WebResponse;
import com.melridor.service.AssemblyService;
import com.melridor.service.CityService;
import com.melridor.service.CountryService;
import com.melridor.service.LoksabhaService;
import com.melridor.service.StateService;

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
@RequestMapping("/api/country")
public class CountryControl {

    @Autowired
    CountryService countryService;
    @Autowired
    StateService stateService;
    @Autowired
    CityService cityService;
    @Autowired
    AssemblyService assemblyService;
    @Autowired
    LoksabhaService loksabhaService;

    @Autowired
    private MessageSource messageSource;

    /**
     * Persists the posted Country. A null result from createCountry gives status false with the
     * addcountry.error message; otherwise the saved entity is returned as data.
     */
    @PostMapping("/addcountry")
    public WebResponse createCountry(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @RequestBody Country country) {

        // This call runs before the try, so an exception from createCountry propagates out of this
        // method instead of reaching the catch below.
        Country cCountry=countryService.createCountry(country);
        WebResponse webResponse=new WebResponse();
        try {
        if (cCountry!=null){
            webResponse.setStatus(true);
            webResponse.setData(cCountry);
            webResponse.setMessage(messageSource.getMessage("addcountry.add", null,locale));
        }else {
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("addcountry.error", null,locale));
        }
        }catch (Exception e){
            webResponse.setStatus(false);
            // The exception text is appended straight after the localized error message, with
            // nothing between them.
            webResponse.setMessage(messageSource.getMessage("addcountry.error", null,locale)+""+e.getMessage());
        }
        return webResponse;
    }

    /**
     * Same pattern as createCountry for State. The service call again sits before the try, so only
     * failures while building the response are caught.
     */
    @PostMapping("/addstate")
    public WebResponse createState(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @RequestBody State state) {

        State cState=stateService.createState(state);
        WebResponse webResponse=new WebResponse();
        try {
            if (cState!=null){
                webResponse.setStatus(true);
                webResponse.setData(cState);
                webResponse.setMessage(messageSource.getMessage("addstate.add", null,locale));
            }else {
                webResponse.setStatus(false);
                webResponse.setMessage(messageSource.getMessage("addstate.error", null,locale));
            }
        }catch (Exception e){
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("addstate.error", null,locale)+e.getMessage());
        }
        return webResponse;
    }

    /**
     * Same pattern again for City, with the addcity message keys. A null result from createCity
     * means status false and no data.
     */
    @PostMapping("/addcity")
    public WebResponse createCity(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @RequestBody City city) {

        City cCity=cityService.createCity(city);
        WebResponse webResponse=new WebResponse();
        try {
            if (cCity!=null){
                webResponse.setStatus(true);
                webResponse.setData(cCity);
                webResponse.setMessage(messageSource.getMessage("addcity.add", null,locale));
            }else {
                webResponse.setStatus(false);
                webResponse.setMessage(messageSource.getMessage("addcity.error", null,locale));
            }
        }catch (Exception e){
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("addcity.error", null,locale)+e.getMessage());
        }
        return webResponse;
    }

    /**
     * Returns whatever getCountry yields, including an empty list, with status true. Only a thrown
     * exception yields status false with countrylist.error.
     */
    @GetMapping("/countrylist")
    public WebResponse getcountry(@RequestHeader(name = "Accept-Language", required = false) Locale locale) {
        WebResponse webResponse=new WebResponse();
        try{
            webResponse.setStatus(true);
            webResponse.setData(countryService.getCountry());
            webResponse.setMessage(messageSource.getMessage("countrylist.list", null,locale));
            return webResponse;
        }catch (Exception e){
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("countrylist.error", null,locale));
            return webResponse;
        }
    }

    /**
     * The countrycode path segment is passed unchanged to StateService. No check is made here that
     * the country exists, so an unknown code gives whatever the service returns.
     */
    @GetMapping("/getstate/{countrycode}")
    public WebResponse getState(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @PathVariable("countrycode") String countrycode) {
        WebResponse webResponse=new WebResponse();
        try{
            webResponse.setStatus(true);
            webResponse.setData(stateService.getState(countrycode));
            webResponse.setMessage(messageSource.getMessage("getstate.list", null,locale));
            return webResponse;
        }catch (Exception e){
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("getstate.error", null,locale));
            return webResponse;
        }
    }

    /**
     * Lists cities for the statecode path segment and follows the same success and failure rules
     * as getState.
     */
    @GetMapping("/getcity/{statecode}")
    public WebResponse getcity(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @PathVariable("statecode") String statecode) {
        WebResponse webResponse=new WebResponse();
        try{
            webResponse.setStatus(true);
            webResponse.setData(cityService.getCity(statecode));
            webResponse.setMessage(messageSource.getMessage("getcity.list", null,locale));
            return webResponse;
        }catch (Exception e){
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("getcity.error", null,locale));
            return webResponse;
        }
    }

    /**
     * The locksabacode path segment goes unchanged to AssemblyService.getAssembly. An exception
     * there gives status false with assembly.error.
     */
    @GetMapping("/getassembly/{locksabacode}")
    public WebResponse getassembly(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @PathVariable("locksabacode") String locksabacode) {
        WebResponse webResponse=new WebResponse();
        try{
            webResponse.setStatus(true);
            webResponse.setData(assemblyService.getAssembly(locksabacode));
            webResponse.setMessage(messageSource.getMessage("assembly.get", null,locale));
            return webResponse;
        }catch (Exception e){
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("assembly.error", null,locale));
            return webResponse;
        }
    }

    /**
     * Lists Loksabha rows for a district code, keeping only the first row seen for each distinct
     * getLoksabha value, in the order the service returned them.
     */
    @GetMapping("/getlocasaba/{distcode}")
    public WebResponse getlocasaba(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @PathVariable("distcode") String distcode) {
        WebResponse webResponse=new WebResponse();
        try{
            webResponse.setStatus(true);
            List<Loksabha> loksabhalist=new ArrayList<>();
            List<Loksabha> p = loksabhaService.getLoksabha(distcode);
            Iterable<Loksabha> getloksabha = p;
            // ans records the getLoksabha values already taken, and contains compares with equals.
            // For rows named A, B, A in that order, the result is the first A and then B. A null
            // name is kept once, like any other value.
            ArrayList<String> ans = new ArrayList<>();
            for (Loksabha i :getloksabha){
                if (!ans.contains(i.getLoksabha())){
                    ans.add(i.getLoksabha());
                    loksabhalist.add(i);
                }
            }
            webResponse.setData(loksabhalist);
            webResponse.setMessage(messageSource.getMessage("loksabha.get", null,locale));
            return webResponse;
        }catch (Exception e){
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("loksabha.error", null,locale));
            return webResponse;
        }
    }

    /**
     * Picks the data source by the text of citytype, and each branch queries by the posted country
     * code. DISTRICT reads cities, ASSEMBLY reads assemblies and LOCKSABHA reads Loksabha rows.
     */
    @PostMapping("/citytype")
    public WebResponse getByCitytype(@RequestHeader(name = "Accept-Language", required = false) Locale locale, @RequestBody Listofcity listofcity) {
        WebResponse webResponse=new WebResponse();
        try{
            System.out.println(""+listofcity.getCitytype());
            System.out.println("cc="+listofcity.getCountrycode());
                // Calling toString on a null citytype throws. The catch turns that into status
                // false with the getcity.error message.
                if (listofcity.getCitytype().toString().equals("DISTRICT")){
                    webResponse.setData(cityService.getCityBycountrycode(listofcity.getCountrycode()));
                    webResponse.setMessage(messageSource.getMessage("getprofilebycity.get", null,locale));
                }else if (listofcity.getCitytype().toString().equals("ASSEMBLY")) {
                    webResponse.setData(assemblyService.getCityBycountrycode(listofcity.getCountrycode()));
                    webResponse.setMessage(messageSource.getMessage("assembly.get", null,locale));
                }
                else if (listofcity.getCitytype().toString().equals("LOCKSABHA")) {
                    // Uses the same first-per-name thinning as getlocasaba, but over every
                    // Loksabha row for the country code instead of one district.
                    List<Loksabha> loksabhalist=new ArrayList<>();
                    List<Loksabha> p = loksabhaService.getCityBycountrycode(listofcity.getCountrycode());
                    Iterable<Loksabha> getloksabha = p;
                    ArrayList<String> ans = new ArrayList<>();
                    for (Loksabha i :getloksabha){
                        if (!ans.contains(i.getLoksabha())){
                            ans.add(i.getLoksabha());
                            loksabhalist.add(i);
                        }
                    }
                    webResponse.setData(loksabhalist);
                    webResponse.setMessage(messageSource.getMessage("loksabha.get", null, locale));
                      }
            // Reached after any branch, including a citytype that matches none of the three
            // values. That case returns status true without setting data or message.
            webResponse.setStatus(true);
        }catch (Exception e){
            webResponse.setStatus(false);
            webResponse.setMessage(messageSource.getMessage("getcity.error", null,locale));
        }
        return webResponse;
    }
}
