/*
 * Exposes the profile module's REST endpoints under /api/profile: creating, updating, searching
 * and deleting profiles, storing notifications, privacy, verification and contact records,
 * location lookups, admin block and unblock, and account deactivation and activation. Most
 * handlers wrap their result in a WebResponse, whose status flag and message (resolved from
 * MessageSource for the Accept-Language locale) report the outcome. A few handlers return a raw
 * String, Profile or CountryStateCity instead. Data is stored through the injected services, while
 * effects on other modules are GET or POST calls through RestTemplate to userUrlPath on fixed
 * ports, plus pushes through Firebase Cloud Messaging. Most remote calls sit in their own
 * try/catch so that a failing peer does not undo the local change, but deactivation and activation
 * run a fixed series of calls through callapi that stops at the first failure.
 */
package com.melridor.controller;

import com.google.gson.Gson;
import com.melridor.entity.Blockprofile;
import com.melridor.entity.Blockuserdisplay;
import com.melridor.entity.Blockuserreson;
import com.melridor.entity.City;
import com.melridor.entity.Contact;
import com.melridor.entity.Country;
import com.melridor.entity.CountryStateCity;
import com.melridor.entity.DeactivateAccount;
import com.melridor.entity.Deleteprofile;
import com.melridor.entity.Locationbased;
import com.melridor.entity.Ndata;
import com.melridor.entity.Notificationdata;
import com.melridor.entity.Notifications;
import com.melridor.entity.PartyOrg;
import com.melridor.entity.Privacy;
import com.melridor.entity.Profile;
import com.melridor.entity.ProfileContact;
import com.melridor.entity.ProfileVerify;
import com.melridor.entity.ReportIcomment;
import com.melridor.entity.ReportInstants;
import com.melridor.entity.ReportIreply;
import com.melridor.entity.ReportPcomment;
import com.melridor.entity.ReportPost;
import com.melridor.entity.ReportPreply;
import com.melridor.entity.Sendnotification;
import com.melridor.entity.State;
import com.melridor.entity.User;
import com.melridor.entity.Verify;
import com.melridor.entity.WebResponse;
import com.melridor.service.Blockprofileservice;
import com.melridor.service.CityService;
import com.melridor.service.ContactService;
import com.melridor.service.CountryService;
import com.melridor.service.DeactivateAccountService;
import com.melridor.service.DeleteProfileService;
import com.melridor.service.MailService;
import com.melridor.service.MutepostService;
import com.melridor.service.NotificationService;
import com.melridor.service.PrivacyService;
import com.melridor.service.ProfileService;
import com.melridor.service.StateService;
import com.melridor.service.VerifyService;
import com.melridor.to.GroupType;

import java.net.Inet4Address;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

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
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

@RestController
@RequestMapping("/api/profile")
public class ProfileController {

	/**
	 * Returns a fixed string and touches no service or peer, so it answers even when storage or
	 * other modules are down.
	 */
	@RequestMapping(value = "/testAPI", method = RequestMethod.GET)
	public String testAPI() {
		return "Test API called from profile module";
	}

	/**
	 * Scheme and host of the peer modules, read from the userUrl.path property. Each remote URL is
	 * built by appending a colon, a port and a path to it, so the value must carry no port, path
	 * or trailing slash of its own. The same host is used for the user (8080, 8081), profile
	 * (8082), post (8083), friend (8085) and instant-post (8086) endpoints.
	 */
	@Value("${userUrl.path}")
	private String userUrlPath;

	@Autowired
	ProfileService profileService;

	@Autowired
	NotificationService notificationService;
	@Autowired
	PrivacyService privacyService;
	@Autowired
	VerifyService verifyService;
	@Autowired
	ContactService contactService;

	/**
	 * One client serves every peer call and the push requests. With RestTemplate's default error
	 * handler, a 4xx or 5xx reply raises an exception, so each call here is either wrapped in its
	 * own catch or, in callapi, allowed to abort the caller.
	 */
	@Autowired
	RestTemplate restTemplate;

	@Autowired
	StateService stateService;
	@Autowired
	CityService cityService;
	@Autowired
	CountryService countryService;

	@Autowired
	private MailService mailService;

	/**
	 * Turns each message key into text for the request's locale. When the Accept-Language header
	 * is absent, the locale argument is null and is passed through unchanged.
	 */
	@Autowired
	private MessageSource messageSource;

	@Autowired
	MutepostService mutepostService;

	/**
	 * Holds blocked profiles together with their reason and reported item, keyed by profile id,
	 * until unBlockProfiles restores them.
	 */
	@Autowired
	private Blockprofileservice blockprofileservice;
	/**
	 * Holds the profile snapshots of deactivated accounts, keyed by profile id. activateAccount
	 * reads them back, and deactivateAccount checks them to report an account that is already
	 * deactivated.
	 */
	@Autowired
	DeleteProfileService deleteprofileService;

	/**
	 * Stores deactivation records keyed by profile id. The date in each record drives the
	 * seven-day limit in deactivateAccount.
	 */
	@Autowired
	DeactivateAccountService deactivateAccountService;

	/**
	 * Creates a profile unless one already exists for both its email-or-mobile and its userid,
	 * then sends the email and mobile to the user service on port 8081. The profile is saved
	 * before that call, and a failed call is only printed, so the response reports success once
	 * the save succeeds. Any exception from the lookups or the save lands in the outer catch,
	 * which returns profileadd.error followed by the exception text.
	 */
	@PostMapping(value = "/add")
	public WebResponse createprofiles(
			@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@RequestBody Profile profile) {

		WebResponse webResponse = null;
		Profile profiledata = new Profile();
		// Email is used whenever it has at least one non-whitespace character. An email of only
		// spaces falls back to the mobile number, which may itself be null.
		if (profile.getEmail() != null && !profile.getEmail().isEmpty()
				&& !profile.getEmail().trim().isEmpty()) {
			profiledata = profileService.findByUemailOrUmobile(profile
					.getEmail());

		} else {
			profiledata = profileService.findByUemailOrUmobile(profile
					.getMobile());
		}

		webResponse = new WebResponse();
		// Falls back to the text localhost when the machine's IPv4 address cannot be resolved.
		String localhost = "localhost";
		try {
			localhost = Inet4Address.getLocalHost().getHostAddress();
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}

		try {
			// A rejection needs both lookups to agree: a stored profile found by email or mobile,
			// and a profile stored under this userid. If the userid lookup returns null,
			// p.getUserid() throws and the request ends in the outer catch rather than the create
			// branch.
			Profile p = profileService.getProfilebyuser(profile.getUserid());
			if (profiledata != null && p.getUserid().equals(profile.getUserid())) {
				webResponse.setStatus(false);
				webResponse.setMessage("Unable to create profile, Please try again after sometime!");
			} else {
				// The creation time is copied from the updatedate the client sent. The server
				// clock is not read here, so both timestamps are whatever the caller supplied.
				profile.setCreatedate(profile.getUpdatedate());
				Profile cprofile = profileService.createProfile(profile);

				try {

					HttpHeaders headers = new HttpHeaders();
					headers.setAccept(Arrays
							.asList(MediaType.APPLICATION_JSON));
					HttpEntity<WebResponse> entity = new HttpEntity<>(headers);
					String s2 = "";
					String getemail = profile.getEmail();
					String getmobils = profile.getMobile();
					// An empty or null email or mobile is replaced by the text "null", so each of
					// the three path segments is non-empty. For example, userid u1 with mobile
					// 12345 and no email expands to u1/null/12345.
					if (profile.getEmail() == null
							|| profile.getEmail().equals(s2)
							|| profile.getEmail().isEmpty()) {
						getemail = "null";
					}
					if (profile.getMobile() == null
							|| profile.getMobile().equals(s2)
							|| profile.getMobile().isEmpty()) {
						getmobils = "null";
					}

					// encode() is called before buildAndExpand, so the expanded userid, email and
					// mobile are encoded strictly. A '+', '/' or '?' in them therefore stays
					// inside its own path segment.
					ResponseEntity<WebResponse> responseData = restTemplate.exchange(
							UriComponentsBuilder.fromHttpUrl("" + userUrlPath + ":8081/api/user/updateemilmobile/{userid}/{email}/{mobile}")
									.encode().buildAndExpand(profile.getUserid(), getemail, getmobils).toUri(),
							HttpMethod.GET, entity, WebResponse.class);
					WebResponse body = responseData.getBody();
				} catch (Exception exception) {
					// A failure to reach the user service is printed and otherwise ignored. The
					// saved profile and the success response stand even when the account's email
					// and mobile were not updated.
					exception.printStackTrace();
				}

				webResponse.setStatus(true);
				webResponse.setData(cprofile);
				webResponse.setMessage(messageSource.getMessage(
						"profileadd.add", null, locale));
			}
		} catch (Exception ex) {
			webResponse.setStatus(false);
			// On failure, the data returned is whatever the email-or-mobile lookup produced.
			webResponse.setData(profiledata);
			webResponse.setMessage(messageSource.getMessage(
					"profileadd.error", null, locale) + ex.getMessage());
		}

		return webResponse;

	}

	/**
	 * Returns the stored profile for a profile id. Status is set true before the lookup, so only
	 * an exception from the service turns it false with updateprofile.error. If the service
	 * returns null, the response is status true with null data.
	 */
	@GetMapping(value = "/{id}")
	public WebResponse getUserbyId(
			@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@PathVariable String id) {
		WebResponse webResponse = new WebResponse();
		try {
			webResponse.setStatus(true);
			webResponse.setData(profileService.getProfilebyId(id));
			return webResponse;
		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage(
					"updateprofile.error", null, locale));
			return webResponse;
		}
	}
	
	/**
	 * Returns only the profile's first name. If the lookup gives null, getFname throws and the
	 * response becomes status false with searchbylocation.error.
	 */
	@GetMapping(value = "/getprofilename/{id}")
	public WebResponse getProfilenameId(
			@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@PathVariable String id) {
		WebResponse webResponse = new WebResponse();
		try {
			webResponse.setStatus(true);

			String pname=profileService.getProfilebyId(id).getFname();
			
			webResponse.setData(pname);

			return webResponse;
		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage(
					"searchbylocation.error", null, locale));
			return webResponse;
		}
	}
	
	/**
	 * Returns only the stored createdate value for the profile id. A null lookup result fails the
	 * same way as in getProfilenameId.
	 */
	@GetMapping(value = "/profilecreatetime/{id}")
	public WebResponse profilectime(
			@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@PathVariable String id) {
		WebResponse webResponse = new WebResponse();
		try {
			webResponse.setStatus(true);
			webResponse.setData(profileService.getProfilebyId(id).getCreatedate());
			return webResponse;
		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage(
					"searchbylocation.error", null, locale));
			return webResponse;
		}
	}

	/**
	 * Name search through getProfilebyName with no block-list filtering. Compare
	 * /search/{profileid}/{name}, which removes profiles that have blocked the caller.
	 */
	@GetMapping(value = "/search/{name}")
	public WebResponse getUserbyName(
			@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@PathVariable String name) {
		WebResponse webResponse = new WebResponse();
		try {
			webResponse.setStatus(true);
			webResponse.setData(profileService.getProfilebyName(name));
			webResponse.setMessage(messageSource.getMessage(
					"searchstate.get", null, locale));
			return webResponse;
		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage(
					"searchbylocation.error", null, locale));
			return webResponse;
		}
	}

	/**
	 * Same response shape as /search/{name}, but uses the service's getProfilebyStartName lookup
	 * instead of getProfilebyName.
	 */
	@GetMapping(value = "/searchstart/{name}")
	public WebResponse getUserbyNameByStart(
			@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@PathVariable String name) {
		WebResponse webResponse = new WebResponse();
		try {
			webResponse.setStatus(true);
			webResponse.setData(profileService.getProfilebyStartName(name));
			webResponse.setMessage(messageSource.getMessage(
					"searchstate.get", null, locale));
			return webResponse;
		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage(
					"searchbylocation.error", null, locale));
			return webResponse;
		}
	}

	/**
	 * Runs the same getProfilebyName lookup as /search/{name}, so both endpoints return identical
	 * responses for the same name.
	 */
	@GetMapping(value = "/searchallprofile/{name}")
	public WebResponse getUserAllProfile(
			@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@PathVariable String name) {
		WebResponse webResponse = new WebResponse();
		try {

			List<Profile> getprofiles=profileService.getProfilebyName(name);
			webResponse.setStatus(true);
			webResponse.setData(getprofiles);
			webResponse.setMessage(messageSource.getMessage(
					"searchstate.get", null, locale));
			return webResponse;
		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage(
					"searchbylocation.error", null, locale));
			return webResponse;
		}
	}
	/**
	 * Returns only the ids of matching profiles as strings, taken from getProfileIdsbyName,
	 * instead of whole Profile objects.
	 */
	@GetMapping(value = "/searcgetprofileid/{name}")
	public WebResponse getUserAllGetprofileid(
			@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@PathVariable String name) {
		WebResponse webResponse = new WebResponse();
		try {

			List<String> getprofiles=profileService.getProfileIdsbyName(name);
			webResponse.setStatus(true);
			webResponse.setData(getprofiles);
			webResponse.setMessage(messageSource.getMessage(
					"searchstate.get", null, locale));
			return webResponse;
		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage(
					"searchbylocation.error", null, locale));
			return webResponse;
		}
	}
	
	/**
	 * Name search that hides profiles that have blocked the requesting profile. The friend service
	 * on port 8085 supplies the ids of profiles that blocked profileid, and matches with those ids
	 * are dropped. If the friend call fails, or if filtering throws, the unfiltered
	 * getProfilebyName result is returned with status true. A filtered response and an unfiltered
	 * one therefore look the same to the caller.
	 */
	@GetMapping(value = "/search/{profileid}/{name}")
	public WebResponse getUserbyProfileidName(
			@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@PathVariable String profileid,@PathVariable String name) {
		WebResponse webResponse = new WebResponse();
		
		List<String> list = new ArrayList<String>();
		try {
			// Only prints the host address to standard output. A failure here is printed as well
			// and does not change the response.
			System.out.println(Inet4Address.getLocalHost().getHostAddress());
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		try {

			HttpHeaders headers = new HttpHeaders();
			headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
			HttpEntity<WebResponse> entity = new HttpEntity<>(headers);

			// profileid is concatenated into the path without encoding, so it must be a plain id
			// with no '/', '?' or '#'.
			ResponseEntity<WebResponse> responseData = restTemplate.exchange(
					"" + userUrlPath + ":8085/api/friend/allblockme/"+profileid+"",
					HttpMethod.GET, entity, WebResponse.class);
			WebResponse f = responseData.getBody();
			// The unchecked cast expects the friend service to send a JSON array of id strings. If
			// the data field is null, list becomes null, contains throws below, and the request
			// takes the unfiltered fallback.
			list=(List<String>) f.getData();
			System.out.println("getdata LIST"+list);
		} catch (Exception ex) {
			// The friend service was unreachable or failed, so the plain name search is returned
			// and the search itself still succeeds.
			List<Profile> getprofiles=profileService.getProfilebyName(name);
			webResponse.setData(getprofiles);
			webResponse.setStatus(true);
			webResponse.setMessage(messageSource.getMessage(
					"searchstate.get", null, locale));
			return webResponse;
		}
		
		try {
			List<Profile> getprofiles=profileService.getProfilebyName(name);
			Iterable<Profile> iterable = getprofiles;	
			List<Profile> profiles = new ArrayList<Profile>();
			// leave out profiles that have blocked the requester
			for(Profile profile : iterable) {
				// contains compares ids with String.equals. For example, a block list of [p2] over
				// matches p1, p2 and p3 keeps p1 and p3, and an empty block list keeps every
				// match.
				if(list.contains(profile.getId())){
				}
				else {
							profiles.add(profile);
				}
			}
			
			webResponse.setData(profiles);
			webResponse.setStatus(true);
			webResponse.setMessage(messageSource.getMessage(
					"searchstate.get", null, locale));
			return webResponse;
		} catch (Exception ex) {
			// A failure during filtering also falls back to the unfiltered list, which runs the
			// name query a second time.
			List<Profile> getprofiles=profileService.getProfilebyName(name);
			webResponse.setData(getprofiles);
			webResponse.setStatus(true);
			webResponse.setMessage(messageSource.getMessage(
					"searchstate.get", null, locale));
			return webResponse;
		}
	}

	/**
	 * Returns the profile owned by a user id after checking that its stored userid equals the
	 * requested one. A mismatch gives searchbylocation.error, and a null lookup result throws and
	 * gives searchstate.error. The profile is fetched a second time to fill the response data.
	 */
	@GetMapping(value = "/profilebyuser/{u_id}")
	public WebResponse getProfilebyuser(
			@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@PathVariable String u_id) {
		WebResponse webResponse = new WebResponse();
		try {
			Profile p = profileService.getProfilebyuser(u_id);
			if (p.getUserid().equals(u_id)) {
				webResponse.setStatus(true);
				webResponse.setData(profileService.getProfilebyuser(u_id));
				webResponse.setMessage(messageSource.getMessage(
						"searchstate.get", null, locale));
				return webResponse;
			} else {
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage(
						"searchbylocation.error", null, locale));
				return webResponse;
			}
		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage(
					"searchstate.error", null, locale));
			return webResponse;
		}
	}

	/**
	 * Returns the profile found by email only when its stored email equals the path value exactly.
	 * A difference in letter case yields searchbylocation.error even if the service's lookup
	 * matched.
	 */
	@GetMapping(value = "/profilebyemail/{profileemail}")
	public WebResponse getprofilebyemail(
			@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@PathVariable String profileemail) {
		WebResponse webResponse = new WebResponse();
		try {
			Profile p = profileService.findByUemail(profileemail);
			if (p.getEmail().equals(profileemail)) {
				webResponse.setStatus(true);
				webResponse.setData(p);
				webResponse.setMessage(messageSource.getMessage(
						"searchstate.get", null, locale));
				return webResponse;
			} else {
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage(
						"searchbylocation.error", null, locale));
				return webResponse;
			}
		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage(
					"searchbylocation.error", null, locale));
			return webResponse;
		}
	}

	/**
	 * Updates a profile from the request body, keeping orgname, partyname, createdate and
	 * profiletype from the stored record, then sends the email and mobile to the user service as
	 * /add does. The lookup, the id comparison and the save all run outside any try. An exception
	 * from them, such as one from a null lookup result, escapes the handler instead of becoming a
	 * WebResponse.
	 */
	@PostMapping(value = "/update")
	public WebResponse updateprofile(
			@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@RequestBody Profile profile) {
		Profile pro = profileService.getProfilebyId(profile.getId());
		if (pro.getId().equals(profile.getId())) {
			// These four fields always come from the stored record, so this endpoint cannot change
			// them. Within this controller, orgname and partyname are set only through
			// /updateorgparty.
			profile.setOrgname(pro.getOrgname());
			profile.setPartyname(pro.getPartyname());
			profile.setCreatedate(pro.getCreatedate());
			profile.setProfiletype(pro.getProfiletype());

			// The same createProfile call that /add uses persists the merged record, which carries
			// the existing profile's id.
			Profile uprofile = profileService.createProfile(profile);

			WebResponse webResponse = new WebResponse();

			try {
				System.out.println(Inet4Address.getLocalHost().getHostAddress());
			} catch (UnknownHostException e) {
				e.printStackTrace();
			}

			try {
				if (profile.getId() != null) {

					try {

						HttpHeaders headers = new HttpHeaders();
						headers.setAccept(Arrays
								.asList(MediaType.APPLICATION_JSON));
						HttpEntity<WebResponse> entity = new HttpEntity<WebResponse>(
								headers);
						String s2 = "";
						String getemail = profile.getEmail();
						String getmobils = profile.getMobile();
						// Same substitution as in /add: a blank email or mobile is sent as the
						// text "null".
						if (profile.getEmail() == null
								|| profile.getEmail().equals(s2)
								|| profile.getEmail().isEmpty()) {
							getemail = "null";
						}
						if (profile.getMobile() == null
								|| profile.getMobile().equals(s2)
								|| profile.getMobile().isEmpty()) {
							getmobils = "null";
						}
						ResponseEntity<WebResponse> responseData = restTemplate
								.exchange(
										UriComponentsBuilder.fromHttpUrl(""
												+ userUrlPath
												+ ":8081/api/user/updateemilmobile/{userid}/{email}/{mobile}")
												.encode().buildAndExpand(profile.getUserid(), getemail, getmobils)
												.toUri(), HttpMethod.GET, entity,
										WebResponse.class);
						WebResponse body = responseData.getBody();
					} catch (Exception e) {
					}

					// Reached whether or not the user-service call succeeded. A failure there is
					// swallowed without even being printed, unlike in /add.
					webResponse.setStatus(true);
					webResponse.setData(uprofile);
					// A successful update reuses the getnotification.add message key.
					webResponse.setMessage(messageSource.getMessage(
							"getnotification.add", null, locale));
				} else {
					webResponse.setStatus(false);
					webResponse.setMessage(messageSource.getMessage(
							"updateprofile.error", null, locale));
				}
			} catch (Exception ex) {
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage(
						"updateprofile.error", null, locale) + ex.getMessage());
			}
			return webResponse;
		} else {
			WebResponse webResponse = new WebResponse();
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage(
					"updateprofile.error", null, locale));
			return webResponse;
		}

	}

	/**
	 * Deletes by profile id and returns the service's string result as the raw body. There is no
	 * WebResponse wrapping and no exception handling, so errors go to Spring's default error
	 * handling.
	 */
	@DeleteMapping(value = "/deleteprofilebyemail/{profileid}")
	public String deleteProfileByemail(@PathVariable String profileid) {
		return profileService.deleteProfilebyId(profileid);
	}

	/**
	 * Finds the profile by email, then deletes it by that profile's id, and returns the delete
	 * call's string result as data. Status is set true first, so a failing lookup, a null lookup
	 * result or a failed delete turns it false with delprofilebyemail.error.
	 */
	@GetMapping(value = "/delprofilebyemail/{email}")
	public WebResponse deleteProfByemail(
			@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@PathVariable String email) {
		WebResponse webResponse = new WebResponse();
		try {
			webResponse.setStatus(true);
			webResponse.setData(profileService.deleteProfilebyId(profileService.findByUemail(email).getId()));
			webResponse.setMessage(messageSource.getMessage(
					"delprofilebyemail.add", null, locale));
			return webResponse;
		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage(
					"delprofilebyemail.error", null, locale));
			return webResponse;
		}
	}

	/**
	 * Returns the pimage value as the raw body, or null when the lookup returns null. The lookup
	 * runs before the try, so its exceptions propagate rather than producing a null result.
	 */
	@GetMapping(value = "/getimages/{id}")
	public String getimageprofile(@PathVariable String id) {
		Profile profiledata = new Profile();
		profiledata = profileService.getProfilebyId(id);
		try {
			if (profiledata == null) {
				return null;
			}
			return profiledata.getPimage();
		} catch (Exception ex) {

			return null;
		}
	}

	/**
	 * Returns the whole Profile entity as the raw body, or null when the lookup returns null. As
	 * in getimageprofile, exceptions from the lookup are not caught here.
	 */
	@GetMapping(value = "/getprofiledetails/{id}")
	public Profile getprofiledetails(@PathVariable String id) {
		Profile profiledata = new Profile();
		profiledata = profileService.getProfilebyId(id);
		try {
			if (profiledata == null) {
				return null;
			}
			return profiledata;

		} catch (Exception ex) {

			return null;
		}
	}

	/**
	 * Stores a notification built from an Ndata payload. Other handlers in this controller post to
	 * this endpoint over HTTP on port 8082 before pushing. The title is read as the sender's
	 * profile id, and the sender's full Profile is embedded in the record. The toString calls run
	 * before the try, so a missing postid, profileid, body, type or title throws out of the
	 * handler without a WebResponse.
	 */
	@PostMapping(value = ("/addnotification/add"))
	public WebResponse addnotification(
			@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@RequestBody Ndata ndata) {
		Date localdattime = new Date();
		Notifications getnotificationadd = new Notifications();

		System.out.println("profileidnotification" + ndata.getProfileid().toString());
		getnotificationadd.setPostid(ndata.getPostid().toString());
		// The image is copied as sent and may be null, unlike the other fields, which all go
		// through toString.
		getnotificationadd.setImageurl(ndata.getImage());
		getnotificationadd.setProfileid(ndata.getProfileid().toString());
		getnotificationadd.setMessage(ndata.getBody().toString());
		getnotificationadd.setType(ndata.getType().toString());
		// Every notification stored through this endpoint gets the same fixed token text.
		// createnotification, by contrast, keeps whatever token the caller sends.
		getnotificationadd.setToken("61ada7bd6c6e5100efbaa416");
		// A new notification always starts as not yet seen.
		getnotificationadd.setIssen(false);
		// the title carries the sender's profile id
		getnotificationadd.setSenderprofileid(ndata.getTitle().toString());
		// When no profile has that id, whatever the lookup returned is embedded as the sender.
		Profile p = profileService.getProfilebyId(ndata.getTitle().toString());
		getnotificationadd.setProfile(p);

		System.out.println("profileidnotification" + ndata.getProfileid().toString());
		// Both timestamps hold the same server time as Date.toString text, in the JVM's default
		// time zone, not as epoch milliseconds.
		getnotificationadd.setUpdatedate(localdattime.toString());
		getnotificationadd.setCreatedate(localdattime.toString());
		Notifications profiledata = new Notifications();
		profiledata = notificationService.createNotification(getnotificationadd);

		WebResponse webResponse = new WebResponse();
		try {
			// Success is judged only by a null check on what the service returned.
			if (profiledata != null) {
				webResponse.setStatus(true);
				webResponse.setData(profiledata);
				webResponse.setMessage(messageSource.getMessage(
						"notification.add", null, locale));
			} else {
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage(
						"notification.error", null, locale));
			}
		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setData(profiledata);
			webResponse.setMessage(messageSource.getMessage(
					"notification.error", null, locale)
					+ ex.getMessage());
		}

		return webResponse;
	}

	/**
	 * Saves a caller-built Notifications record as sent. updatedate is stamped on every call, but
	 * createdate only when the record has no id yet. With an id present, createdate keeps whatever
	 * the request carried, including null.
	 */
	@PostMapping(value = ("/notification/add"))
	public WebResponse createnotification(
			@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@RequestBody Notifications notification) {
		Date localdattime = new Date();
		notification.setUpdatedate(localdattime.toString());
		if (notification.getId() == null) {
			notification.setCreatedate(localdattime.toString());
		}

		Notifications profiledata = new Notifications();
		// The save runs before the try, so its exceptions are not turned into notification.error.
		profiledata = notificationService.createNotification(notification);

		WebResponse webResponse = new WebResponse();
		try {
			if (profiledata != null) {
				webResponse.setStatus(true);
				webResponse.setData(profiledata);
				webResponse.setMessage(messageSource.getMessage(
						"notification.add", null, locale));
			} else {
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage(
						"notification.error", null, locale));
			}
		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setData(profiledata);
			webResponse.setMessage(messageSource.getMessage(
					"notification.error", null, locale));
		}

		return webResponse;
	}

	/**
	 * Lists a profile's notifications filtered by its owner's country. The country comes from the
	 * user service on port 8081, looked up by the profile's userid. If that call fails or the
	 * profile is missing, the error is swallowed and the empty string is passed to
	 * getNotificationsbycountry as the country.
	 */
	@GetMapping(value = ("/getnotification/{profileid}"))
	public WebResponse getNotification(
			@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@PathVariable String profileid) {
		WebResponse webResponse = new WebResponse();
		try {

			webResponse.setStatus(true);
			Profile profile = profileService.getProfilebyId(profileid);
			String country="";
			try {
				
				HttpHeaders headers = new HttpHeaders();
				headers.setAccept(Arrays
						.asList(MediaType.APPLICATION_JSON));
				HttpEntity<WebResponse> entity = new HttpEntity<>(headers);
				ResponseEntity<WebResponse> responseData = restTemplate
						.exchange(
								UriComponentsBuilder.fromHttpUrl("" + userUrlPath + ":8081/api/user/getcountry/{userid}")
										.encode().buildAndExpand(profile.getUserid()).toUri(), HttpMethod.GET,
								entity, WebResponse.class);
				WebResponse f = responseData.getBody();
				// A null data field throws here, the error is swallowed, and the country stays
				// empty.
				country = f.getData().toString();
				
				
			} catch (Exception e) {
			}
			List<Notifications> getnotificationlist=notificationService.getNotificationsbycountry(profileid,country);

			webResponse.setData(getnotificationlist);
			webResponse.setMessage(messageSource.getMessage(
					"getnotification.add", null, locale));
			return webResponse;
		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage(
					"getnotification.error", null, locale));
			return webResponse;
		}
	}

	/**
	 * Deletes through deleteNotificationbyId using the path value and returns its string result
	 * without a WebResponse.
	 */
	@DeleteMapping(value = "/deletenotification/{token}")
	public String deletenotification(@PathVariable String token) {
		return notificationService.deleteNotificationbyId(token);
	}

	/**
	 * Upserts a profile's privacy settings. When a record already exists for the profileid, its id
	 * is copied onto the request so that the save targets that record instead of adding a second
	 * one. Both branches then make the same createPrivacy call and differ only in that id. The
	 * save runs outside the try, so its exceptions are not turned into privacy.error.
	 */
	@PostMapping(value = ("/privacy/add"))
	public WebResponse createprivacy(
			@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@RequestBody Privacy privacy) {
		Date localdattime = new Date();
		privacy.setUpdatedate(localdattime.toString());
		Privacy privacydata = new Privacy();
		// The lookup is by profileid, so the request's profileid decides which stored record is
		// replaced.
		Privacy getprivacy = privacyService.getPrivacy(privacy.getProfileid());
		if (getprivacy != null) {
			privacy.setId(getprivacy.getId());
			privacydata = privacyService.createPrivacy(privacy);
		} else {
			privacydata = privacyService.createPrivacy(privacy);
		}
		WebResponse webResponse = new WebResponse();
		try {
			if (privacydata != null) {
				webResponse.setStatus(true);
				webResponse.setData(privacydata);
				webResponse.setMessage(messageSource.getMessage("privacy.add",
						null, locale));
			} else {
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage(
						"privacy.error", null, locale));
			}
		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("privacy.error",
					null, locale));
		}

		return webResponse;
	}

	/**
	 * Returns the stored privacy record of a profile. A missing record gives status false with
	 * privacy.error.
	 */
	@GetMapping(value = ("/privacy/{profileid}"))
	public WebResponse getPrivacy(
			@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@PathVariable String profileid) {

		Privacy privacydata = privacyService.getPrivacy(profileid);

		WebResponse webResponse = new WebResponse();
		try {
			if (privacydata != null) {

				webResponse.setStatus(true);
				webResponse.setData(privacydata);
				webResponse.setMessage(messageSource.getMessage("privacy.add",
						null, locale));
			} else {

				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage(
						"privacy.error", null, locale));
			}
		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("", null, locale));
		}

		return webResponse;
	}

	/**
	 * Upserts a profile's verification request the same way createprivacy does, then acts on its
	 * verificationstatus. "submitted" mails a received notice, "rejected" mails a rejection and
	 * clears the celebrity flag, and "verified" sets the flag and mails an acceptance. Any other
	 * value sends nothing. The verify record is saved first, so a failed mail leaves it stored
	 * while the response reports verify.error with the exception text.
	 */
	@PostMapping(value = ("/verify/add"))
	public WebResponse createVerify(
			@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@RequestBody Verify verify) {

		Verify verifydata = new Verify();
		Verify getverify = verifyService.getVerify(verify.getProfileid());
		if (getverify != null) {
			verify.setId(getverify.getId());
			verifydata = verifyService.createVerify(verify);
		} else {
			verifydata = verifyService.createVerify(verify);
		}
		WebResponse webResponse = new WebResponse();
		try {
			if (verifydata != null) {
				Profile pgetpro = profileService.getProfilebyId(verify
						.getProfileid());

				// Status strings are matched case-sensitively. A null status throws here and ends
				// in verify.error.
				if (verifydata.getVerificationstatus().equals("submitted")) {

					try {
						// The mail goes to the email given in the request and uses the profile's
						// first name. If the profile lookup returned null, this throws before any
						// mail is sent.
						mailService.celebrityRequestReceived(verify.getEmail(),
								pgetpro.getFname());
					} catch (Exception exception) {
						// Rethrowing sends the mail failure to the outer catch, so the request
						// reports verify.error.
						throw exception;
					}

				} else if (verifydata.getVerificationstatus()
						.equals("rejected")) {

					try {
						mailService.celebrityRequestRejected(verify.getEmail(),
								pgetpro.getFname());

						// The flag is cleared only after the rejection mail succeeds, so a failed
						// mail leaves the celebrity flag unchanged.
						pgetpro.setCelibrity(false);
						profileService.createProfile(pgetpro);
					} catch (Exception exception) {
						throw exception;
					}

				} else if (verifydata.getVerificationstatus().equals(
						"verified")) {

					// Here the flag is saved before the mail is sent, so a failed acceptance mail
					// leaves the profile marked as celebrity while the response reports an error.
					pgetpro.setCelibrity(true);
					profileService.createProfile(pgetpro);

					try {
						mailService.celebrityRequestAccept(verify.getEmail(),
								pgetpro.getFname());
					} catch (Exception exception) {
						throw exception;
					}

				}

				webResponse.setStatus(true);
				webResponse.setData(verifydata);
				webResponse.setMessage(messageSource.getMessage("verify.add",
						null, locale));
			} else {
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage(
						"verify.error", null, locale));
			}
		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("verify.error",
					null, locale) + ex.getMessage());
		}

		return webResponse;
	}

	/**
	 * Returns the verification record of a profile, or status false with verifyprofile.error when
	 * none exists.
	 */
	@GetMapping(value = ("/verify/{profileid}"))
	public WebResponse getVerify(
			@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@PathVariable String profileid) {

		Verify verifydata = verifyService.getVerify(profileid);

		WebResponse webResponse = new WebResponse();
		try {
			if (verifydata != null) {

				webResponse.setStatus(true);
				webResponse.setData(verifydata);
				webResponse.setMessage(messageSource.getMessage(
						"verifyprofile.add", null, locale));
			} else {

				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage(
						"verifyprofile.error", null, locale));
			}
		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage(
					"verifyprofile.error", null, locale) + ex.getMessage());
		}

		return webResponse;
	}

	/**
	 * Admin list that pairs each verification request with its profile. An entry is skipped, with
	 * only a printed stack trace, when its profile lookup throws or yields a null id. The list
	 * object is always created, so an empty result still reports success with admincelibrity.add.
	 */
	@GetMapping(value = ("/admin/getallcelibrityverify"))
	public WebResponse getallVerify(
			@RequestHeader(name = "Accept-Language", required = false) Locale locale) {
		WebResponse webResponse = new WebResponse();
		try {
			Iterable<Verify> iterable = verifyService.getAllVerify();
			ArrayList<ProfileVerify> profiles = new ArrayList<ProfileVerify>();
			for (Verify verify : iterable) {
				ProfileVerify pof = new ProfileVerify();
				pof.setVerify(verify);
				try {
					Profile p = profileService
							.getProfilebyId(verify.getProfileid());
					if (p.getId() != null) {
						pof.setProfile(p);
						profiles.add(pof);
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (profiles != null) {
				webResponse.setStatus(true);
				webResponse.setData(profiles);
				webResponse.setMessage(messageSource.getMessage(
						"admincelibrity.add", null, locale));
			} else {
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage(
						"admincelibrity.error", null, locale));
			}
		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage(
					"admincelibrity.error", null, locale));
		}

		return webResponse;
	}

	/**
	 * Saves a contact message. When the message carries a non-empty reply, it also stores an
	 * in-app notification and sends a push to the contact's profile. Both go through this module's
	 * own endpoints on port 8082, first /addnotification/add and then /sendnotification, and each
	 * failure is only printed. The save runs before the try, so its exceptions escape the handler.
	 */
	@PostMapping(value = ("/contact/add"))
	public WebResponse createContact(
			@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@RequestBody Contact contact) {
		Date localdattime = new Date();
		contact.setUpdatedate(localdattime.toString());
		Contact contactdata = new Contact();
		contactdata = contactService.createContact(contact);
		WebResponse webResponse = new WebResponse();
		try {
			if (contactdata != null) {

				try {
					System.out.println(Inet4Address.getLocalHost()
							.getHostAddress());
				} catch (UnknownHostException e) {
					e.printStackTrace();
				}

				// A reply made only of spaces still counts, since only isEmpty is checked.
				if (contact.getReplymessage() != null
						&& contact.getReplymessage().isEmpty() == false) {
					Sendnotification sendnotification = new Sendnotification();
					Ndata data = new Ndata();
					// The reply is wrapped in double quotes. For example, a reply of Fixed gives
					// the body Admin replied to your issue "Fixed".
					data.setBody("Admin replied to your issue \""
							+ contact.getReplymessage() + '"');
					data.setTitle("brightloop");
					data.setProfileid(contact.getProfileid());
					data.setPostid(contact.getId());
					data.setImage("");
					// Type "1000" is set only on this reply path. blockadd uses "1002" and the
					// country broadcast uses "0".
					data.setType("1000");
					sendnotification.setData(data);

					Notificationdata notification = new Notificationdata();
					notification.setTitle("Brightloop");
					sendnotification.setProfileid(contact.getProfileid());
					notification.setBody("Admin replied to your issue \""
							+ contact.getReplymessage() + '"');
					notification.setImage("");
					notification.setType("1000");
					sendnotification.setNotification(notification);

					try {

						HttpHeaders headers = new HttpHeaders();
						headers.setAccept(Arrays
								.asList(MediaType.APPLICATION_JSON));
						// Overwriting the title with the profile id makes addnotification record
						// the contact's own profile as sender. The same Ndata object is already
						// inside sendnotification, so the push sent next carries this title too.
						data.setTitle(contact.getProfileid());
						HttpEntity<Ndata> request = new HttpEntity<Ndata>(
								data, headers);
						restTemplate.postForObject("" + userUrlPath
								+ ":8082/api/profile/addnotification/add",
								request, Ndata.class);
					} catch (Exception exception) {
						System.out.println(exception);
					}
					try {

						HttpHeaders headers = new HttpHeaders();
						headers.setAccept(Arrays
								.asList(MediaType.APPLICATION_JSON));
						HttpEntity<Sendnotification> request = new HttpEntity<Sendnotification>(
								sendnotification, headers);
						// The push goes through /sendnotification, which resolves the profile's
						// device token from the user service before calling the push endpoint.
						restTemplate
								.postForObject(
										""
												+ userUrlPath
												+ ":8082/api/profile/sendnotification",
										request, Sendnotification.class);
					} catch (Exception exception) {
						System.out.println(exception);
					}
				}

				webResponse.setStatus(true);
				webResponse.setData(contactdata);
				webResponse.setMessage(messageSource.getMessage("contact.add",
						null, locale));
			} else {
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage(
						"contact.error", null, locale));
			}
		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("contact.error",
					null, locale) + ex.getMessage());
		}

		return webResponse;
	}

	/**
	 * Returns contactService.getContact's list for a profile id. Only a null list, not an empty
	 * one, reports getcontactprofileid.error, and the lookup itself runs outside the try.
	 */
	@GetMapping(value = ("/getcontact/{profileid}"))
	public WebResponse getcontact(
			@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@PathVariable String profileid) {

		List<Contact> contactdata = contactService.getContact(profileid);

		WebResponse webResponse = new WebResponse();
		try {
			if (contactdata != null) {

				webResponse.setStatus(true);
				webResponse.setData(contactdata);
				webResponse.setMessage(messageSource.getMessage(
						"getcontactprofileid.get", null, locale));
			} else {

				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage(
						"getcontactprofileid.error", null, locale));
			}
		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage(
					"getcontactprofileid.error", null, locale)
					+ ex.getMessage());
		}

		return webResponse;
	}

	/**
	 * Admin list that pairs each contact with its profile. Unlike the celebrity list, a contact
	 * whose profile lookup throws is still included, just without a profile. An empty list reports
	 * admingetallcontacts.error with status false.
	 */
	@GetMapping(value = ("/admin/getallcontacts"))
	public WebResponse getallContact(
			@RequestHeader(name = "Accept-Language", required = false) Locale locale) {

		WebResponse webResponse = new WebResponse();
		try {
			List<Contact> getall = contactService.getAllContact();
			Iterable<Contact> iterable = getall;
			List<ProfileContact> profiles = new ArrayList<ProfileContact>();
			for (Contact contact : iterable) {
				ProfileContact pof = new ProfileContact();
				pof.setContact(contact);
				try {
					Profile p = profileService.getProfilebyId(contact
							.getProfileid());
					pof.setProfile(p);

				} catch (Exception e) {
				}
				profiles.add(pof);
			}
			if (profiles.size() >= 1) {

				webResponse.setStatus(true);
				webResponse.setData(profiles);
				webResponse.setMessage(messageSource.getMessage(
						"admingetallcontacts.get", null, locale));
			} else {
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage(
						"admingetallcontacts.error", null, locale));
			}
		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage(
					"admingetallcontacts.error", null, locale)
					+ ex.getMessage());
		}

		return webResponse;
	}

	/**
	 * Same pairing and empty-list rule as getallContact, applied to
	 * contactService.getdeleteContact, and it reuses the same message keys.
	 */
	@GetMapping(value = ("/admin/getalldeletedcontacts"))
	public WebResponse getalldeletedContact(
			@RequestHeader(name = "Accept-Language", required = false) Locale locale) {

		WebResponse webResponse = new WebResponse();
		try {
			List<Contact> getall = contactService.getdeleteContact();
			Iterable<Contact> iterable = getall;
			List<ProfileContact> profiles = new ArrayList<ProfileContact>();
			for (Contact contact : iterable) {
				ProfileContact pof = new ProfileContact();
				pof.setContact(contact);
				try {
					Profile p = profileService.getProfilebyId(contact
							.getProfileid());
					pof.setProfile(p);

				} catch (Exception e) {
				}
				profiles.add(pof);
			}
			if (profiles.size() >= 1) {

				webResponse.setStatus(true);
				webResponse.setData(profiles);
				webResponse.setMessage(messageSource.getMessage(
						"admingetallcontacts.get", null, locale));
			} else {
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage(
						"admingetallcontacts.error", null, locale));
			}
		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage(
					"admingetallcontacts.error", null, locale)
					+ ex.getMessage());
		}

		return webResponse;
	}

	/**
	 * Deletes a contact only after getContacts finds it. The response data is deleteContacts'
	 * return value, and an unknown id gives admindelete.error.
	 */
	@DeleteMapping(value = ("/admin/deletecontact/{id}"))
	public WebResponse deletecontact(
			@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@PathVariable String id) {

		WebResponse webResponse = new WebResponse();
		try {
			Contact contactdata = contactService.getContacts(id);
			if (contactdata != null) {

				webResponse.setStatus(true);
				webResponse.setData(contactService.deleteContacts(id));
				webResponse.setMessage(messageSource.getMessage(
						"admindelete.add", null, locale));
			} else {
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage(
						"admindelete.error", null, locale));
			}
		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("admindelete.error",
					null, locale) + ex.getMessage());
		}

		return webResponse;
	}

	/**
	 * Finds profiles by state, city and hometown from the request body, passed to the service in
	 * that order. The query runs outside the try, and only a null result, not an empty list, gives
	 * searchbylocation.error.
	 */
	@PostMapping(value = "/searchbylocation/city")
	public WebResponse searchbylocation(
			@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@RequestBody Locationbased location) {
		List<Profile> cprofile = profileService.getprofielbylocation(
				location.getState(), location.getCity(), location.getHometown());
		WebResponse webResponse = new WebResponse();
		try {
			if (cprofile != null) {
				webResponse.setStatus(true);
				webResponse.setData(cprofile);
				webResponse.setMessage(messageSource.getMessage(
						"searchbylocation.get", null, locale));
			} else {
				webResponse.setStatus(false);
				webResponse.setMessage(messageSource.getMessage(
						"searchbylocation.error", null, locale));
			}
		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage("", null, locale));
		}
		return webResponse;
	}

	/**
	 * Suggests places for a state search, rendering each matching State as "state,country". The
	 * country name comes from the first Country returned for the state's countrycode; for example,
	 * state Kerala with a code resolving to India gives "Kerala,India". If a state's code finds no
	 * country, get(0) throws and the whole request fails with searchstate.error instead of
	 * skipping that state.
	 */
	@GetMapping(value = "/searchstate/{state}")
	public WebResponse getAllstate(
			@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@PathVariable String state) {
		WebResponse webResponse = new WebResponse();
		try {
			List<State> getstate = stateService.getStatebyserach(state);
			Iterable<State> iterable = getstate;
			List<String> places = new ArrayList<String>();
			for (State stateItem : iterable) {
				List<Country> getcountry = countryService
						.getCountry(stateItem.getCountrycode());
				String s = ""
						+ stateItem.getState().toString()
						+ ","
						+ getcountry.get(0).getCountry() + "";
				places.add(s);
			}
			webResponse.setStatus(true);
			webResponse.setData(places);
			webResponse.setMessage(messageSource.getMessage(
					"searchstate.get", null, locale));
			return webResponse;
		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage(
					"searchstate.error", null, locale));
			return webResponse;
		}
	}

	/**
	 * Suggests places for a city search, each rendered as "district,state,country". The country is
	 * always the first Country for code "1", whatever the city, and it is fetched again for each
	 * city. An empty country list, or a null district or state, fails the whole request with
	 * searchcity.error.
	 */
	@GetMapping(value = "/searchcity/{city}")
	public WebResponse getAllcity(
			@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@PathVariable String city) {
		WebResponse webResponse = new WebResponse();
		try {

			webResponse.setStatus(true);
			List<City> getcity = cityService.getcitybyserach(city);
			Iterable<City> iterable = getcity;
			List<String> places = new ArrayList<String>();
			for (City cityItem : iterable) {
				List<Country> getcountry = countryService.getCountry("1");
				String s = ""
						+ cityItem.getDistric().toString()
						+ ","
						+ cityItem.getSates().toString()
						+ ","
						+ getcountry.get(0).getCountry() + "";
				places.add(s);
			}
			webResponse.setData(places);
			webResponse.setMessage(messageSource.getMessage(
					"searchcity.get", null, locale));
			return webResponse;
		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage(
					"searchcity.error", null, locale));
			return webResponse;
		}
	}

	/**
	 * Returns the Country entities matching the search text as they are, without the string
	 * formatting used by the state and city searches.
	 */
	@GetMapping(value = "/searchcountry/{country}")
	public WebResponse getAllcountry(
			@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@PathVariable String country) {
		WebResponse webResponse = new WebResponse();
		try {
			webResponse.setStatus(true);
			List<Country> getcountry = countryService.getCountrybySerach(country);
			
			webResponse.setData(getcountry);
			webResponse.setMessage(messageSource.getMessage(
					"searchcountry.get", null, locale));
			return webResponse;
		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage(
					"searchcountry.error", null, locale));
			return webResponse;
		}
	}

	// collects the profiles of every city matching the search term
	@GetMapping(value = "/getprofilebycity/{city}")
	public WebResponse getAllProfileBycity(
			@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@PathVariable String city) {
		WebResponse webResponse = new WebResponse();
		// The city search runs before the try, so its exceptions escape the handler.
		List<City> getcity = cityService.getcitybyserach(city);
		try {
			Iterable<City> iterable = getcity;
			List<Profile> getallprofile = new ArrayList<Profile>();
			for (City cityItem : iterable) {
				// Profiles are matched by the city's district, and the lists are concatenated
				// without removing duplicates. Two matching city rows with the same district add
				// the same profiles twice.
				List<Profile> cprofile = profileService.finprofilebycity(cityItem
						.getDistric());
				getallprofile.addAll(cprofile);
			}
			webResponse.setStatus(true);
			webResponse.setData(getallprofile);
			webResponse.setMessage(messageSource.getMessage(
					"getprofilebycity.get", null, locale));
			return webResponse;
		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage(
					"getprofilebycity.error", null, locale));
			return webResponse;
		}
	}

	/**
	 * Suggests hometowns as "hometown,city,state,country" strings. For profiles with hometowns A,
	 * B, A, the first two are kept and the third is dropped, giving two strings whose city, state
	 * and country come from the first profile seen with each hometown. A null city or state on a
	 * kept profile fails the whole request with searchhometown.error.
	 */
	@GetMapping(value = "/searchhometown/{hometown}")
	public WebResponse getAllhometown(
			@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@PathVariable String hometown) {
		WebResponse webResponse = new WebResponse();
		try {
			webResponse.setStatus(true);
			List<Profile> getprofiles = profileService.findByHometown(hometown);
			
			
			
			// keep one profile per distinct hometown
			ArrayList<String> ans = new ArrayList<String>();
			List<Profile> distinctprofiles = new ArrayList<Profile>();
			for (Profile profile : getprofiles) {
				// The hometown comparison is case-sensitive, so Kochi and kochi are kept as two
				// separate hometowns.
				if (!(ans.contains(profile.getHometown()))) {
					ans.add(profile.getHometown());
					distinctprofiles.add(profile);
				} 
			}
			Iterable<Profile> iterable = distinctprofiles;
			List<String> places = new ArrayList<String>();
			for (Profile profile : iterable) {
				
				String s = ""
						+ profile.getHometown()
						+ ","+ profile.getCity().toString()
						+ ","
						+ profile.getState().toString()
						+ ","
						+ profile.getCountry() + "";
				places.add(s);
			}
			webResponse.setData(places);
			webResponse.setMessage(messageSource.getMessage(
					"searchhometown.get", null, locale));
			return webResponse;
		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage(
					"searchhometown.error", null, locale));
			return webResponse;
		}
	}

	/**
	 * Returns a profile's city, state, country code, assembly and loksabha as a CountryStateCity.
	 * The stored country name is converted to a code through getCountrycode(...).getInisititete(),
	 * and the profile is fetched again for each field. On any exception, the object is returned as
	 * filled so far. For example, if the country lookup returns null, city and state are set and
	 * the other fields stay null.
	 */
	@GetMapping(value = "/getlocationsprofile/{id}")
	public CountryStateCity gethometown(@PathVariable String id) {
		CountryStateCity webResponse = null;
		try {
			
			webResponse = new CountryStateCity();
			webResponse.setCity(profileService.getProfilebyId(id).getCity());
			webResponse.setState(profileService.getProfilebyId(id).getState());
			String getcountry = profileService.getProfilebyId(id).getCountry();
			Country con = countryService.getCountrycode(getcountry);
			String councode = con.getInisititete();
			webResponse.setCountry(councode);
			webResponse.setAssembly(profileService.getProfilebyId(id)
					.getAssembly());
			webResponse.setLoksabha(profileService.getProfilebyId(id)
					.getLoksabha());
			return webResponse;
		} catch (Exception ex) {
			return webResponse;
		}
	}

	/**
	 * Pushes one notification to a profile's device through Firebase Cloud Messaging. The
	 * profile's userid is sent to the user service on port 8081, and the returned user's token
	 * becomes the message's to field before the message is posted with the server-key header. Both
	 * remote steps swallow their failures, so the response is success even when nothing was
	 * delivered. If the profile lookup returns null, the token step fails quietly, while an
	 * exception from the lookup itself escapes the handler.
	 */
	@PostMapping(value = "/sendnotification")
	public WebResponse sendnotification(
			@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@RequestBody Sendnotification sendnotification) {
		Profile pro = profileService.getProfilebyId(sendnotification
				.getProfileid());
		WebResponse webResponse = new WebResponse();
		Notifications getnotificationadd = new Notifications();

		getnotificationadd.setProfileid(sendnotification.getProfileid());

		try {
			System.out.println(Inet4Address.getLocalHost().getHostAddress());
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}

		try {
			Gson g = new Gson();

			// look up the recipient's device token
			try {

				HttpHeaders headers = new HttpHeaders();
				headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
				HttpEntity<User> entity = new HttpEntity<>(headers);

				ResponseEntity<User> responseData = restTemplate.exchange(
						UriComponentsBuilder.fromHttpUrl("" + userUrlPath + ":8081/api/user/{userid}")
								.encode().buildAndExpand(pro.getUserid()).toUri(), HttpMethod.GET, entity,
						User.class);
				User webResponse1 = responseData.getBody();
				// When the token lookup fails, to keeps whatever the caller put in the payload, so
				// the push can still go out to that value.
				sendnotification.setTo(webResponse1.getToken());
			} catch (Exception e) {
			}

			try {
				HttpHeaders headers = new HttpHeaders();
				headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
				// The FCM send endpoint used here authenticates the sender with key= followed by
				// the server key in the Authorization header.
				headers.set("Authorization",
						"key=<FCM_SERVER_KEY>");
				HttpEntity<Sendnotification> request = new HttpEntity<Sendnotification>(
						sendnotification, headers);
				restTemplate
						.postForObject(
								"https://fcm.googleapis.com/fcm/send",
								request, Sendnotification.class);
			} catch (Exception exception) {
				System.out.println(exception);
			}
			webResponse.setStatus(true);
			webResponse.setMessage(messageSource.getMessage(
					"sendnotification.send", null, locale));
		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage(
					"sendnotification.error", null, locale));
		}

		return webResponse;

	}

	/**
	 * Broadcasts one push to each device token the user service returns for a country, after
	 * storing a single notification through /addnotification/add. That stored notification uses a
	 * fixed profile id as both recipient and sender and uses the country as its postid. The
	 * response is success whatever happens remotely. Its data is the token list, which is set only
	 * when the token fetch succeeded.
	 */
	@PostMapping(value = "/all/sendnotification/{country}")
	public WebResponse allsendnotification(
			@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@RequestBody Sendnotification sendnotification,
			@PathVariable String country) {
		WebResponse webResponse = new WebResponse();
		List<String> newlist = new ArrayList<String>();

		try {
			Gson g = new Gson();

			// device tokens of all users in the country
			try {

				HttpHeaders headers = new HttpHeaders();
				headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
				HttpEntity<WebResponse> entity = new HttpEntity<>(headers);
				ResponseEntity<WebResponse> responseData = restTemplate
						.exchange(
								"" + userUrlPath + ":8081/api/user/getuserstoken/" + country + "",
								HttpMethod.GET, entity, WebResponse.class);
				WebResponse webResponse1 = responseData.getBody();
				// The unchecked cast expects a JSON array of token strings. A null or
				// non-collection data field throws, the error is swallowed, and the list stays
				// empty, so no push is sent.
				newlist.addAll((Collection<? extends String>) webResponse1
						.getData());

				webResponse.setData(newlist);
			} catch (Exception e) {
			}

			Ndata data = new Ndata();
			data.setBody("Admin Notification");
			data.setTitle("Admin Tital");
			data.setProfileid("60e42ce6f799e07d9f6a921a");
			data.setPostid("" + country);
			data.setImage("");
			data.setType("0");
			try {
				HttpHeaders header = new HttpHeaders();
				header.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
				// The title set above is replaced with the profile id before posting, because
				// addnotification reads the title as the sender's profile id.
				data.setTitle("60e42ce6f799e07d9f6a921a");
				HttpEntity<Ndata> requestdata = new HttpEntity<Ndata>(data, header);
				restTemplate.postForObject(
						"" + userUrlPath + ":8082/api/profile/addnotification/add",
						requestdata, Ndata.class);
			} catch (Exception exception) {
				System.out.println(exception);
			}

			try {
				HttpHeaders headers = new HttpHeaders();
				headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
				headers.set("Authorization",
						"key=<FCM_SERVER_KEY>");
				Iterable<String> listOfUsers = newlist;
				// send the notification to each device token
				for (String user : listOfUsers) {
					// One Sendnotification object is reused, and only its to field changes for
					// each token. The try wraps the whole loop, so the first failed post stops
					// delivery to all remaining tokens. For tokens t1, t2 and t3, a failure on t2
					// means t3 is never sent.
					sendnotification.setTo(user);
					HttpEntity<Sendnotification> request = new HttpEntity<Sendnotification>(
							sendnotification, headers);
					restTemplate
							.postForObject(
									"https://fcm.googleapis.com/fcm/send",
									request, Sendnotification.class);
				}
			} catch (Exception exception) {
				System.out.println(exception);
			}
			webResponse.setStatus(true);
			webResponse.setMessage(messageSource.getMessage(
					"sendnotification.send", null, locale));
		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage(
					"sendnotification.error", null, locale));
		}
		return webResponse;
	}

	public User getObjectData(@RequestBody User user) {
		return user;
	}

	// Blocklist profile

	@PostMapping(value = "/admin/blockadd")
	public WebResponse createBlockProfiles(
			@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@RequestBody Blockuserreson blockreason) {

		// Admin block of a profile. The user is notified first, then the profile is copied into
		// the block list and deleted from the live profiles, and the user service (port 8080) and
		// friend service (port 8085) are told to block the account and its friend links. The
		// notifications must go out before the deletion, because /sendnotification looks the
		// profile up by id to find its user and token. Peer failures are swallowed. Only a failure
		// to load, save or delete the profile yields adminblock.error, and by then the
		// notifications have already been sent.
		Profile profiledata = new Profile();
		WebResponse webResponse = new WebResponse();

		// block notification
		Sendnotification sendnotification = new Sendnotification();
		Ndata data = new Ndata();
		// The stored body and the push body both embed the admin's reason. Type "1002" is set only
		// on this block path.
		data.setBody("Your Account is blocked by brightloop admin. because"
				+ blockreason.getReason());
		data.setTitle("brightloop");
		data.setProfileid(blockreason.getProfileid());
		data.setPostid("");
		data.setImage("");
		data.setType("1002");
		sendnotification.setData(data);

		Notificationdata notification = new Notificationdata();
		notification.setTitle("Brightloop");
		sendnotification.setProfileid(blockreason.getProfileid());
		notification.setBody("Your Account is blocked by brightloop admin."
				+ "because" + blockreason.getReason());
		notification.setImage("");
		notification.setType("1002");
		sendnotification.setNotification(notification);

		try {

			HttpHeaders headers = new HttpHeaders();
			headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
			// As in createContact, the title becomes the blocked profile's id, so addnotification
			// records that profile as sender. The same Ndata object is also inside the push
			// payload sent next.
			data.setTitle(blockreason.getProfileid());
			HttpEntity<Ndata> request = new HttpEntity<Ndata>(data, headers);
			restTemplate.postForObject("" + userUrlPath
					+ ":8082/api/profile/addnotification/add", request,
					Ndata.class);
		} catch (Exception exception) {
			System.out.println(exception);
		}
		try {

			HttpHeaders headers = new HttpHeaders();
			headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
			HttpEntity<Sendnotification> request = new HttpEntity<Sendnotification>(
					sendnotification, headers);
			restTemplate.postForObject(
					"" + userUrlPath + ":8082/api/profile/sendnotification",
					request, Sendnotification.class);
		} catch (Exception exception) {
			System.out.println(exception);
		}

		// move the profile to the block list
		try {

			Blockprofile blockpr = new Blockprofile();
			Profile p = profileService.getProfilebyId(blockreason
					.getProfileid());
			// The block record takes the profile's own id, so unBlockProfiles and the block search
			// can find it later by profile id.
			blockpr.setId(p.getId());
			blockpr.setReason(blockreason.getReason());
			blockpr.setPostid(blockreason.getPostid());
			blockpr.setCommentid(blockreason.getCommentid());
			// The whole Profile is embedded so that unblocking can recreate it exactly as it was.
			blockpr.setProfile(p);
			blockpr.setType(blockreason.getType());
			blockpr.setReportedid(blockreason.getReportedid());
			Blockprofile bp = blockprofileservice.createProfileblock(blockpr);
			// The deletion comes after the block record is saved, so if that save throws, the live
			// profile is kept.
			profileService.deleteProfilebyId(p.getId());
			try {

				HttpHeaders headers = new HttpHeaders();
				headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
				HttpEntity<WebResponse> entity = new HttpEntity<>(headers);

				// This user-service call goes to port 8080, while the other user-service calls in
				// this controller use port 8081.
				ResponseEntity<WebResponse> responseData = restTemplate
						.exchange(
								UriComponentsBuilder.fromHttpUrl("" + userUrlPath + ":8080/api/user/admin/blockuseradd/{userid}")
										.encode().buildAndExpand(p.getUserid()).toUri(), HttpMethod.GET,
								entity, WebResponse.class);
				WebResponse body = responseData.getBody();
			} catch (Exception e) {
			}

			try {

				HttpHeaders headerss = new HttpHeaders();
				headerss.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
				HttpEntity<WebResponse> entityy = new HttpEntity<>(headerss);

				ResponseEntity<WebResponse> responseDatas = restTemplate
						.exchange(
								"" + userUrlPath
										+ ":8085/api/friend/admin/blockfriendslist/"
										+ blockreason.getProfileid() + "",
								HttpMethod.GET, entityy, WebResponse.class);
				WebResponse body = responseDatas.getBody();
			} catch (Exception e) {
			}

			webResponse.setStatus(true);
			webResponse.setData(bp);
			webResponse.setMessage(messageSource.getMessage("adminblock.block",
					null, locale));

		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setData(profiledata);
			webResponse.setMessage(messageSource.getMessage(
					"adminblock.error", null, locale));
		}

		return webResponse;
	}

	/**
	 * Restores a blocked profile. The embedded Profile snapshot is saved back, the user service
	 * (port 8080) and friend service (port 8085) are told to unblock, and only then is the block
	 * record deleted. Because the delete comes last, a failed restore leaves the block record in
	 * place, while peer failures are swallowed. The success message is fixed English text rather
	 * than a localized key.
	 */
	@PostMapping(value = "/admin/unblockadd")
	public WebResponse unBlockProfiles(
			@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@RequestBody Blockuserreson blockreason) {

		Profile profiledata = new Profile();
		WebResponse webResponse = new WebResponse();

		try {

			// restore the profile kept in the block list
			Blockprofile p = blockprofileservice.getBlockprofilebyId(blockreason
					.getProfileid());
			// If getBlockprofilebyId returns null, the snapshot cannot be read, and the request
			// ends in adminblock.error before anything is changed.
			Profile getprofile = profileService.createProfile(p.getProfile());
			
			try {

				HttpHeaders headers = new HttpHeaders();
				headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
				HttpEntity<WebResponse> entity = new HttpEntity<>(headers);

				ResponseEntity<WebResponse> responseData = restTemplate
						.exchange(
								UriComponentsBuilder.fromHttpUrl("" + userUrlPath + ":8080/api/user/admin/unblockuseradd/{userid}")
										.encode().buildAndExpand(getprofile.getUserid()).toUri(),
								HttpMethod.GET, entity, WebResponse.class);
				WebResponse body = responseData.getBody();
			} catch (Exception e) {
			}
			
			
			
			try {

				HttpHeaders headerss = new HttpHeaders();
				headerss.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
				HttpEntity<WebResponse> entityy = new HttpEntity<>(headerss);

				ResponseEntity<WebResponse> responseDatas = restTemplate
						.exchange(
								"" + userUrlPath
										+ ":8085/api/friend/admin/unblockfriendslist/"
										+ blockreason.getProfileid() + "",
								HttpMethod.GET, entityy, WebResponse.class);
				WebResponse body = responseDatas.getBody();
			} catch (Exception e) {
			}

			blockprofileservice.deleteBlockedProfile(blockreason.getProfileid());
			webResponse.setStatus(true);
			webResponse.setData(getprofile);
			webResponse.setMessage("profile unblock successfully!!");
		
		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setData(profiledata);
			webResponse.setMessage(messageSource.getMessage(
					"adminblock.error", null, locale));
		}

		return webResponse;
	}

	/**
	 * Admin view of the block list. Each record with a type is enriched with the reported item,
	 * fetched from the module that owns it: post, pcomment and preply from port 8083, and ipost,
	 * icomment and ireply from port 8086. The item is wrapped in the matching Report class and
	 * stored both under its own field and as reportobject. A record with a null type is listed as
	 * a plain Blockuserdisplay carrying only profile, reason, reportedid and type.
	 */
	@GetMapping(value = "/admin/getblocklist")
	public WebResponse listBlockProfiles(
			@RequestHeader(name = "Accept-Language", required = false) Locale locale) {

		Profile profiledata = new Profile();
		WebResponse webResponse = new WebResponse();

		try {
			List<Blockprofile> p = blockprofileservice.listBlockprofilebyId();
			Iterable<Blockprofile> iterable = p;

			List<Object> profiles = new ArrayList<Object>();

			// reported items are resolved from the service that owns them
			for (Blockprofile blockprofile : iterable) {
				// A record whose type is set but matches none of the six strings is left out of
				// the list. So is a record whose fetch fails, with only a printed stack trace.
				// Type matching is case-sensitive.
				if (blockprofile.getType() != null) {
					if (blockprofile.getType().toString().equals("post")) {
						try {

							HttpHeaders headers = new HttpHeaders();
							headers.setAccept(Arrays
									.asList(MediaType.APPLICATION_JSON));
							HttpEntity<WebResponse> entity = new HttpEntity<>(
									headers);

							// reportedid is concatenated into the path without encoding, so it
							// must be a plain id with no '/' or '?'.
							ResponseEntity<WebResponse> responseData = restTemplate
									.exchange(
											""
													+ userUrlPath
													+ ":8083/api/post/getbyid/"
													+ blockprofile
															.getReportedid()
													+ "", HttpMethod.GET,
											entity, WebResponse.class);
							WebResponse webResponse1 = responseData.getBody();
							ReportPost bu = new ReportPost();
							bu.setPost(webResponse1.getData());
							bu.setProfile(blockprofile.getProfile());
							bu.setReason(blockprofile.getReason());
							bu.setReportedid(blockprofile.getReportedid());
							bu.setType(blockprofile.getType());
							bu.setReportobject(webResponse1.getData());
							profiles.add(bu);
						} catch (Exception exception) {
							exception.printStackTrace();
						}
					} else if (blockprofile.getType().toString()
							.equals("pcomment")) {
						try {

							HttpHeaders headerss = new HttpHeaders();
							headerss.setAccept(Arrays
									.asList(MediaType.APPLICATION_JSON));
							HttpEntity<WebResponse> entityy = new HttpEntity<>(
									headerss);

							ResponseEntity<WebResponse> responseDatas = restTemplate
									.exchange(
											""
													+ userUrlPath
													+ ":8083/api/comment/getcomment/"
													+ blockprofile
															.getReportedid()
													+ "", HttpMethod.GET,
											entityy, WebResponse.class);
							WebResponse webResponse2 = responseDatas.getBody();
							ReportPcomment bu = new ReportPcomment();
							bu.setPcomment(webResponse2.getData());
							bu.setProfile(blockprofile.getProfile());
							bu.setReason(blockprofile.getReason());
							bu.setReportedid(blockprofile.getReportedid());
							bu.setType(blockprofile.getType());
							bu.setReportobject(webResponse2.getData());
							profiles.add(bu);
						} catch (Exception exception) {
							exception.printStackTrace();
						}
					} else if (blockprofile.getType().toString()
							.equals("preply")) {

						try {

							HttpHeaders headerss = new HttpHeaders();
							headerss.setAccept(Arrays
									.asList(MediaType.APPLICATION_JSON));
							HttpEntity<WebResponse> entityy = new HttpEntity<>(
									headerss);

							ResponseEntity<WebResponse> responseDatas = restTemplate
									.exchange(
											""
													+ userUrlPath
													+ ":8083/api/reply/getreply/"
													+ blockprofile
															.getReportedid()
													+ "", HttpMethod.GET,
											entityy, WebResponse.class);
							WebResponse webResponse2 = responseDatas.getBody();
							ReportPreply bu = new ReportPreply();
							bu.setPreply(webResponse2.getData());
							bu.setProfile(blockprofile.getProfile());
							bu.setReason(blockprofile.getReason());
							bu.setReportedid(blockprofile.getReportedid());
							bu.setType(blockprofile.getType());
							bu.setReportobject(webResponse2.getData());
							profiles.add(bu);
						} catch (Exception exception) {
							exception.printStackTrace();
						}
					} else if (blockprofile.getType().toString()
							.equals("ipost")) {
						try {

							HttpHeaders headers = new HttpHeaders();
							headers.setAccept(Arrays
									.asList(MediaType.APPLICATION_JSON));
							HttpEntity<WebResponse> entity = new HttpEntity<>(
									headers);

							ResponseEntity<WebResponse> responseData = restTemplate
									.exchange(
											""
													+ userUrlPath
													+ ":8086/api/instancepost/getbyid/"
													+ blockprofile
															.getReportedid()
													+ "", HttpMethod.GET,
											entity, WebResponse.class);
							WebResponse webResponse1 = responseData.getBody();
							ReportInstants bu = new ReportInstants();
							bu.setInstants(webResponse1.getData());
							bu.setProfile(blockprofile.getProfile());
							bu.setReason(blockprofile.getReason());
							bu.setReportedid(blockprofile.getReportedid());
							bu.setType(blockprofile.getType());
							bu.setReportobject(webResponse1.getData());
							profiles.add(bu);
						} catch (Exception exception) {
							exception.printStackTrace();
						}
					} else if (blockprofile.getType().toString()
							.equals("icomment")) {
						try {

							HttpHeaders headerss = new HttpHeaders();
							headerss.setAccept(Arrays
									.asList(MediaType.APPLICATION_JSON));
							HttpEntity<WebResponse> entityy = new HttpEntity<>(
									headerss);

							ResponseEntity<WebResponse> responseDatas = restTemplate
									.exchange(
											""
													+ userUrlPath
													+ ":8086/api/comment/getcommentbyid/"
													+ blockprofile
															.getReportedid()
													+ "", HttpMethod.GET,
											entityy, WebResponse.class);
							WebResponse webResponse2 = responseDatas.getBody();
							ReportIcomment bu = new ReportIcomment();
							bu.setIcomment(webResponse2.getData());
							bu.setProfile(blockprofile.getProfile());
							bu.setReason(blockprofile.getReason());
							bu.setReportedid(blockprofile.getReportedid());
							bu.setType(blockprofile.getType());
							bu.setReportobject(webResponse2.getData());
							profiles.add(bu);
						} catch (Exception exception) {
							exception.printStackTrace();
						}
					} else if (blockprofile.getType().toString()
							.equals("ireply")) {
						try {

							HttpHeaders headerss = new HttpHeaders();
							headerss.setAccept(Arrays
									.asList(MediaType.APPLICATION_JSON));
							HttpEntity<WebResponse> entityy = new HttpEntity<>(
									headerss);

							ResponseEntity<WebResponse> responseDatas = restTemplate
									.exchange(
											""
													+ userUrlPath
													+ ":8086/api/instancereply/getreplay/"
													+ blockprofile
															.getReportedid()
													+ "", HttpMethod.GET,
											entityy, WebResponse.class);
							WebResponse webResponse2 = responseDatas.getBody();
							ReportIreply bu = new ReportIreply();
							bu.setIreply(webResponse2.getData());
							bu.setProfile(blockprofile.getProfile());
							bu.setReason(blockprofile.getReason());
							bu.setReportedid(blockprofile.getReportedid());
							bu.setType(blockprofile.getType());
							bu.setReportobject(webResponse2.getData());
							profiles.add(bu);
						} catch (Exception exception) {
							exception.printStackTrace();
						}
					}
				} else {
					Blockuserdisplay bu = new Blockuserdisplay();
					bu.setProfile(blockprofile.getProfile());
					bu.setReason(blockprofile.getReason());
					bu.setReportedid(blockprofile.getReportedid());
					bu.setType(blockprofile.getType());
					profiles.add(bu);
				}
			}
			webResponse.setStatus(true);
			webResponse.setData(profiles);
			webResponse.setMessage(messageSource.getMessage(
					"adminblocklist.get", null, locale));

		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setData(profiledata);
			webResponse.setMessage(messageSource.getMessage(
					"adminblocklist.error", null, locale));
		}

		return webResponse;
	}

	/**
	 * Searches the block list by name through blockprofileservice.getProfilebyName and returns the
	 * raw Blockprofile records, without the enrichment done by listBlockProfiles.
	 */
	@GetMapping(value = "/admin/blocksearch/{name}")
	public WebResponse getBlockSearchName(
			@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@PathVariable String name) {
		WebResponse webResponse = new WebResponse();
		try {
			List<Blockprofile> p = blockprofileservice
					.getProfilebyName(name);
			webResponse.setStatus(true);
			webResponse.setData(p);
			webResponse.setMessage(messageSource.getMessage("admin.get", null,
					locale));
			return webResponse;
		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage(
					"displayprofile.sometimepropr", null, locale));
			return webResponse;
		}

	}

	/**
	 * Sets a profile's orgname, partyname or both, two of the four fields that /update always
	 * keeps from the stored record. Each value present triggers its own load and save, so when
	 * both are sent the profile is saved twice, and the second load reads back what the first save
	 * stored. With both null, nothing is saved and this method sets neither status nor message.
	 */
	@PostMapping(value = "/updateorgparty")
	public WebResponse updateorgparty(
			@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@RequestBody PartyOrg partyOrg) {
		WebResponse webResponse = new WebResponse();
		try {
			if (partyOrg.getOrgname() != null) {
				Profile pgetpro = profileService.getProfilebyId(partyOrg
						.getProfileid());
				pgetpro.setOrgname(partyOrg.getOrgname());
				Profile uprofile = profileService.createProfile(pgetpro);
				webResponse.setStatus(true);
				webResponse.setData(uprofile);
				webResponse.setMessage(messageSource.getMessage(
						"updateprofile.user", null, locale));
			}
			if (partyOrg.getPartyname() != null) {
				Profile pgetpro = profileService.getProfilebyId(partyOrg
						.getProfileid());
				pgetpro.setPartyname(partyOrg.getPartyname());
				Profile uprofile = profileService.createProfile(pgetpro);
				webResponse.setStatus(true);
				webResponse.setData(uprofile);
				webResponse.setMessage(messageSource.getMessage(
						"updateprofile.user", null, locale));
			}
		} catch (Exception ex) {
			webResponse.setStatus(false);
			webResponse.setMessage(messageSource.getMessage(
					"updateprofile.error", null, locale) + ex.getMessage());
		}
		return webResponse;
	}

	// userid is the account's email or mobile number
	@GetMapping(value = "/admin/deactivate/{userid}")
	public WebResponse deactivateAccount(
			@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@PathVariable String userid) {
				// Deactivates an account found by email or mobile. A deactivation record is
				// written, the profile is moved from the live store to the deleted-profile store
				// under the same id, and each peer module is told to deactivate that profile's
				// data. A new deactivation within seven days of the last one is refused. An
				// account that is already deactivated is answered with its deactivation date
				// instead of being processed again.
				Profile profiles = new Profile();
				String profileid = profiles.getId();

				WebResponse webResponse = new WebResponse();	
				// Dates in the messages are shown as day/month/year. The formatter is created per
				// request, so this non-thread-safe SimpleDateFormat is never shared between
				// requests.
				SimpleDateFormat format1 = new SimpleDateFormat("dd/MM/yyyy");
				try {
					// resolve the profile id from email or mobile
					profiles = profileService.findByUemailOrUmobile(userid);
					profileid = profiles.getId();
				} catch (Exception ex) {
					webResponse.setStatus(false);
					// no live profile: either no such account, or it is deactivated already and its id is that of the kept profile
					Deleteprofile kept = deleteprofileService.findByUemailOrUmobile(userid);
					if (kept == null) {
						webResponse.setMessage(messageSource.getMessage("profile.deactivateerror",null, locale));
						return webResponse;
					}
					profileid = kept.getId();
					// The date in the already-deactivated message comes from the deactivation
					// record stored under the kept profile's id.
					DeactivateAccount deactiveaccount = deactivateAccountService.getProfilebyId(profileid);
					Date lastdate = deactiveaccount.getDactivatedate();
					webResponse.setMessage(messageSource.getMessage("profile.deactivatedalready",null, locale)+" "+format1.format(lastdate));
					webResponse.setStatus(false);
					return webResponse;
				}
		
		DeactivateAccount accountgetProfilebyId =new DeactivateAccount();
		// last deactivation date of this profile, if any
			try {
				// When this lookup throws, the empty DeactivateAccount created above remains, and
				// its null id is read below as never deactivated.
				accountgetProfilebyId = deactivateAccountService.getProfilebyId(profileid);
			} catch (Exception ex) {
				webResponse.setStatus(false);
			}
		try {

			Profile getProfile = profileService.getProfilebyId(profileid);
			DeactivateAccount newdaactivate= new DeactivateAccount();

			// The record is keyed by the profile id, so later saves target the same id, and the
			// check below compares against the date stored under it.
			newdaactivate.setId(profileid);
			newdaactivate.setProfileid(profileid);
			newdaactivate.setReason("reson");
			
			Calendar cal = Calendar.getInstance();
			Date currentdate=cal.getTime();
			
			if (accountgetProfilebyId.getId()==null) {

				newdaactivate.setDactivatedate(cal.getTime());
				deactivateAccountService.createDeactivateAccount(newdaactivate);
			
			} else {
	
				Date lastdate=accountgetProfilebyId.getDactivatedate();
				Long diff = currentdate.getTime() - lastdate.getTime();
				// Elapsed time is truncated to whole days: 7 days 23 hours gives 7 and is refused,
				// while 8 days gives 8 and is allowed. A last date in the future gives a negative
				// count, which is also refused.
				int diffInDays = (int) (diff / TimeUnit.DAYS.toMillis(1));
				System.out.println(getProfile.getId()+"=get ids"+diffInDays);
				
				// refuse a new deactivation within 7 days of the last one
				if (diffInDays<=7) {
					System.out.println();
					webResponse.setMessage(messageSource.getMessage("profile.deactivatemanytime",null, locale)+" "+format1.format(lastdate));
					webResponse.setStatus(false);
					return webResponse;
				} else {
					newdaactivate.setDactivatedate(cal.getTime());
					deactivateAccountService.createDeactivateAccount(newdaactivate);
					webResponse.setStatus(true);
				}	
			}
				
			if (getProfile.getId() != null) {
	
				// Email and mobile are copied into the snapshot's own fields next to the embedded
				// profile. activateAccount and the already-deactivated check look the snapshot up
				// by email or mobile.
				Deleteprofile deletepro = new Deleteprofile();
				deletepro.setId(profileid);
				deletepro.setProfile(getProfile);
				deletepro.setEmail(getProfile.getEmail());
				deletepro.setMobile(getProfile.getMobile());
				Deleteprofile deleteprofile = deleteprofileService.createProfile(deletepro);
				// The live profile is deleted only when the snapshot was saved under the same id.
				// A save that returned another id leaves the live profile in place.
				if (deleteprofile.getId().equals(getProfile.getId())) {
					
					System.out.println(profileService.deleteProfilebyId(profileid));
	
					}
					/* ---------Friend S ----- */
					callapi(""+userUrlPath+":8085/api/friend/admin/deactivate/"+ profileid + "");
					/* ---------Friend E ----- */
					
					/* ---------Posts S ----- */
					callapi(""+userUrlPath+":8083/api/post/admin/deactivate/"+ profileid + "");
					/* ---------Like S ----- */
					callapi(""+userUrlPath+":8083/api/like/admin/deactivate/"+ profileid + "");
					/* ---------Comment S ----- */
					callapi(""+userUrlPath+":8083/api/comment/admin/deactivate/"+ profileid + "");
					/* ---------Reply S ----- */
					callapi(""+userUrlPath+":8083/api/reply/admin/deactivate/"+ profileid + "");
					/* ---------Instants S ----- */
					callapi(""+userUrlPath+":8086/api/instancepost/admin/deactivate/"+ profileid + "");
					/* ---------Instants Like S ----- */
					callapi(""+userUrlPath+":8086/api/instancelike/admin/deactivate/"+ profileid + "");
					/* ---------Instants Comment S ----- */
					callapi(""+userUrlPath+":8086/api/comment/admin/deactivate/"+ profileid + "");
					/* ---------Instants reply S ----- */
					callapi(""+userUrlPath+":8086/api/instancereply/admin/deactivate/"+ profileid + "");
				// Reached only after every peer call returned. callapi throws at the first failing
				// module, which skips the remaining calls and ends in profile.deactivateerror,
				// even though the deactivation record and the profile move are already saved.
				webResponse.setMessage(messageSource.getMessage("profile.deactivate",null, locale));
				webResponse.setStatus(true);
				
			}
		} catch (Exception ex) {
			webResponse.setMessage(messageSource.getMessage("profile.deactivateerror",null, locale));
			webResponse.setStatus(false);
		}

		return webResponse;
	}

	/**
	 * Sends a GET with a JSON Accept header to the given URL and discards the body. It has no
	 * catch, so a connection error, or a 4xx or 5xx status under RestTemplate's default error
	 * handler, propagates to the caller. In deactivateAccount and activateAccount, that skips the
	 * remaining calls.
	 */
	private void callapi(String url) {
		HttpHeaders headerss = new HttpHeaders();
		headerss.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<WebResponse> entityy = new HttpEntity<>(headerss);
		System.out.println(url + "");

		ResponseEntity<WebResponse> responseDatas = restTemplate.exchange(
			url + "", HttpMethod.GET,
				entityy, WebResponse.class);
		WebResponse webResponse2 = responseDatas.getBody();

	}
	
	/**
	 * Reverses deactivateAccount. The snapshot found by email or mobile is saved back as a live
	 * profile, the snapshot is deleted when the restored id matches, and the same peer modules are
	 * told to activate, in the same order. The DeactivateAccount record is left untouched, so its
	 * date still governs the seven-day check on the next deactivation. Any exception, including a
	 * peer failure part-way through, gives status false with no message.
	 */
	@GetMapping(value = "/admin/activate/{userid}")
	public WebResponse activateAccount(
			@RequestHeader(name = "Accept-Language", required = false) Locale locale,
			@PathVariable String userid) {
		
		WebResponse webResponse = new WebResponse();
		try {
			
			Deleteprofile profiles=new Deleteprofile();
			profiles=deleteprofileService.findByUemailOrUmobile(userid);
			String profileid = profiles.getId();
			// The snapshot is loaded a second time, using the id of the one just found.
			Deleteprofile getProfile = deleteprofileService.getProfilebyId(profileid);
			if (getProfile.getProfile().getId() != null) {
				
				webResponse.setStatus(true);
				
				Profile cprofile= profileService.createProfile(getProfile.getProfile());
				// The restored profile's id is compared with the snapshot id, which
				// deactivateAccount set to the profile id. A match means the profile was saved
				// back under its old id.
				if (cprofile.getId().equals(getProfile.getId())) {
					System.out.println(deleteprofileService.deleteProfilebyId(profileid));
				}

				/* ---------Friend S ----- */
				callapi(""+userUrlPath+":8085/api/friend/admin/activate/"+ profileid + "");
				/* ---------Friend E ----- */
				
				/* ---------Posts S ----- */
				callapi(""+userUrlPath+":8083/api/post/admin/activate/"+ profileid + "");
				/* ---------Like S ----- */
				callapi(""+userUrlPath+":8083/api/like/admin/activate/"+ profileid + "");
				/* ---------Comment S ----- */
				callapi(""+userUrlPath+":8083/api/comment/admin/activate/"+ profileid + "");
				/* ---------Reply S ----- */
				callapi(""+userUrlPath+":8083/api/reply/admin/activate/"+ profileid + "");
				/* ---------Instants S ----- */
				callapi(""+userUrlPath+":8086/api/instancepost/admin/activate/"+ profileid + "");
				/* ---------Instants Like S ----- */
				callapi(""+userUrlPath+":8086/api/instancelike/admin/activate/"+ profileid + "");
				/* ---------Instants Comment S ----- */
				callapi(""+userUrlPath+":8086/api/comment/admin/activate/"+ profileid + "");
				/* ---------Instants reply S ----- */
				callapi(""+userUrlPath+":8086/api/instancereply/admin/activate/"+ profileid + "");
				
				webResponse.setMessage(messageSource.getMessage("profile.activate",null, locale));

			} 
		} catch (Exception ex) {
			webResponse.setStatus(false);
		}
		return webResponse;
	}
	/**
	 * Forwards a profile id and relationship type to the friend service on port 8085 and returns
	 * that service's WebResponse unchanged. Both values are required, and either being null gives
	 * a status false response before any call is made. The values are appended to the path without
	 * encoding. Any exception, including an error status from the friend service, becomes status
	 * false with the text Internal Server Error.
	 */
	@PostMapping(value = "/checkfriendstype")
	public WebResponse checkFriendType(@RequestBody GroupType groupType) {
		String url = "";
		WebResponse webResponse = new WebResponse();
		try {
			if (groupType.getProfileId() == null || groupType.getRelationshipType() == null) {
				webResponse.setStatus(false);
				webResponse.setMessage("Profile OR Relationship Type is Missing In Request");
				return webResponse;
			}
			HttpHeaders headerss = new HttpHeaders();
			headerss.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
			HttpEntity<WebResponse> entityy = new HttpEntity<>(headerss);

			url = "" + userUrlPath + ":8085/api/friend/relationShipType/" + groupType.getProfileId() + "/" + groupType.getRelationshipType();
			ResponseEntity<WebResponse> responseDatas = restTemplate.exchange(
					url + "", HttpMethod.GET,
					entityy, WebResponse.class);
			webResponse = responseDatas.getBody();
		} catch (Exception e) {
			webResponse.setStatus(false);
			webResponse.setMessage("Internal Server Error");
		}
		return webResponse;
	}
}
