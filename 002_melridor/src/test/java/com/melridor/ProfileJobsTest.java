/*
 * Exercises the /api/profile endpoints against the test base's store, a mocked RestTemplate and a
 * test mail server. Calls to other services are either checked afterwards with verifyUserCall or
 * stubbed before the request with when(...), and sent mail is read back from SMTP. Two fixture
 * builders, asha() and ravi(), create profiles whose fields the search, place and deactivation
 * tests depend on: ravi() has an empty email, and only asha() has an image and a profile type.
 */
package com.melridor;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.contains;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.fasterxml.jackson.databind.JsonNode;
import com.melridor.entity.DeactivateAccount;
import com.melridor.entity.Sendnotification;
import com.melridor.entity.WebResponse;
import com.melridor.repository.DeactivateAccountRepo;

import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.mail.internet.MimeMessage;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.ResourceAccessException;

/**
 * The profile jobs of /api/profile.
 */
class ProfileJobsTest extends ProfileServiceTestBase {

	/**
	 * Base of the user-service calls; verifyUserCall swaps its port to 8080 for admin paths.
	 */
	static final String USER = "http://localhost:8081/api/user/";

	/**
	 * Deactivation records, read and saved directly to age one by eight days.
	 */
	@Autowired
	DeactivateAccountRepo deactivations;

	/**
	 * Full profile used by most tests: its email, mobile, last name, city, hometown and image are
	 * each matched by a later search or lookup, and the updatedate it is added with comes back as
	 * its create time.
	 */
	String asha() throws Exception {
		return addProfile("{'userid':'u1','fname':'Asha','lname':'Rao','email':'asha@example.com','mobile':'900001',"
				+ "'country':'India','state':'Karnataka','city':'Mysuru','hometown':'Hunsur','pimage':'a.png',"
				+ "'profiletype':'Profile','updatedate':'2026-12-01'}");
	}

	/**
	 * Second profile with an empty email; its user-service call carries null in the email segment,
	 * so the add turns an empty email into null.
	 */
	String ravi() throws Exception {
		return addProfile("{'userid':'u2','fname':'Ravi','lname':'Kumar','email':'','mobile':'900002',"
				+ "'country':'India','state':'Karnataka','city':'Mandya','hometown':'Maddur','updatedate':'2026-12-02'}");
	}

	/**
	 * Checks that the profile service made exactly one GET to the user service at the given path
	 * with a WebResponse reply; paths starting with admin go to port 8080 instead of 8081. The
	 * path must already be percent-encoded, because the URI is compared exactly as it was sent.
	 */
	void verifyUserCall(String path) {
		verify(restTemplate).exchange(eq(URI.create(USER.replace("8081", path.startsWith("admin") ? "8080" : "8081") + path)),
				eq(HttpMethod.GET), any(HttpEntity.class), eq(WebResponse.class));
	}

	@Test
	void profilesAreCreatedUpdatedAndRead() throws Exception {
		String asha = asha();
		ravi();
		// The add encodes the email into its path segment, so @ arrives as %40.
		verifyUserCall("updateemilmobile/u1/asha%40example.com/900001");
		verifyUserCall("updateemilmobile/u2/null/900002");
		// A second add with a userid that already has a profile is refused.
		assertThat(status(postJson("/api/profile/add", "{'userid':'u1','email':'asha@example.com'}"))).isFalse();

		// The update changes email and image and asks for another profile type, but the reply
		// keeps the original type and create time, so those two fields are not taken from an
		// update.
		JsonNode updated = postJson("/api/profile/update", "{'id':'" + asha + "','userid':'u1','fname':'Asha','email':'asha@new.example',"
				+ "'mobile':'900001','country':'India','state':'Karnataka','city':'Mysuru','pimage':'b.png','profiletype':'Political'}");
		assertThat(updated.at("/data/createdate").asText()).isEqualTo("2026-12-01");
		assertThat(updated.at("/data/profiletype").asText()).isEqualTo("Profile");
		// The update sends the new email and mobile to the user service as well.
		verifyUserCall("updateemilmobile/u1/asha%40new.example/900001");

		assertThat(read("/api/profile/" + asha).at("/data/email").asText()).isEqualTo("asha@new.example");
		assertThat(read("/api/profile/getprofilename/" + asha).at("/data").asText()).isEqualTo("Asha");
		assertThat(read("/api/profile/profilecreatetime/" + asha).at("/data").asText()).isEqualTo("2026-12-01");
		assertThat(read("/api/profile/profilebyuser/u2").at("/data/fname").asText()).isEqualTo("Ravi");
		assertThat(read("/api/profile/profilebyemail/asha@new.example").at("/data/id").asText()).isEqualTo(asha);
		// getprofiledetails answers the profile as the body itself, not wrapped in data.
		assertThat(read("/api/profile/getprofiledetails/" + asha).at("/userid").asText()).isEqualTo("u1");
		// getimages answers the raw image text, which is now the updated one.
		assertThat(mvc.perform(get("/api/profile/getimages/" + asha))
				.andReturn().getResponse().getContentAsString()).isEqualTo("b.png");
		// The country is added only after the profile; getlocationsprofile looks it up by the
		// profile's country name when called and answers its short form.
		postJson("/api/country/addcountry", "{'country':'India','code':'1','inisititete':'IN'}");
		assertThat(read("/api/profile/getlocationsprofile/" + asha).at("/country").asText()).isEqualTo("IN");

		// updateorgparty writes both names onto the profile, as the later read shows.
		JsonNode party = postJson("/api/profile/updateorgparty", "{'profileid':'" + asha + "','orgname':'Trust','partyname':'Green'}");
		assertThat(party.at("/data/orgname").asText() + party.at("/data/partyname").asText()).isEqualTo("TrustGreen");
		assertThat(read("/api/profile/" + asha).at("/data/partyname").asText()).isEqualTo("Green");

		WebResponse friends = new WebResponse();
		friends.setStatus(true);
		friends.setData("friend");
		// Stubs the friend service's relationship check for this profile and type;
		// checkfriendstype passes its data through, and it fails when relationshipType is missing.
		when(restTemplate.exchange(eq("http://localhost:8085/api/friend/relationShipType/" + asha + "/close"), eq(HttpMethod.GET),
				any(HttpEntity.class), eq(WebResponse.class))).thenReturn(ResponseEntity.ok(friends));
		assertThat(postJson("/api/profile/checkfriendstype", "{'profileId':'" + asha + "','relationshipType':'close'}").at("/data").asText())
				.isEqualTo("friend");
		assertThat(status(postJson("/api/profile/checkfriendstype", "{'profileId':'" + asha + "'}"))).isFalse();
	}

	@Test
	void aSlashInTheEmailStaysInsideItsPathSegment() throws Exception {
		// A slash in the email is encoded as %2F, so it cannot split the path into two segments.
		addProfile("{'userid':'u3','fname':'Lena','email':'lena/berg@example.com','mobile':'900003'}");
		verifyUserCall("updateemilmobile/u3/lena%2Fberg%40example.com/900003");
	}

	@Test
	void readingAnUnknownProfileAnswersAnError() throws Exception {
		// Each by-key read answers status false for a key that no profile has.
		assertThat(status(read("/api/profile/nosuchprofile"))).isFalse();
		assertThat(status(read("/api/profile/getprofilename/nosuchprofile"))).isFalse();
		assertThat(status(read("/api/profile/profilebyuser/nosuchuser"))).isFalse();
		assertThat(status(read("/api/profile/profilebyemail/nobody@example.com"))).isFalse();
	}

	@Test
	void profilesAreFoundByNameAndPlace() throws Exception {
		String asha = asha();
		String ravi = ravi();
		postJson("/api/country/addcountry", "{'country':'India','code':'1','inisititete':'IN'}");
		postJson("/api/country/addstate", "{'state':'Karnataka','statecode':'KA','countrycode':'1'}");
		postJson("/api/country/addcity", "{'sates':'Karnataka','distric':'Mysuru','did':'D1','statecode':'KA','countrycode':'1'}");

		// The plain search ignores case and matches either name: one profile's last name and the
		// other's first name both start with ra.
		assertThat(read("/api/profile/search/ra").at("/data").size()).isEqualTo(2);
		// The same search also matches a mobile number.
		assertThat(read("/api/profile/search/900002").at("/data/0/id").asText()).isEqualTo(ravi);
		// searchstart matches the start of a name.
		assertThat(read("/api/profile/searchstart/as").at("/data/0/id").asText()).isEqualTo(asha);
		assertThat(read("/api/profile/searchallprofile/kumar").at("/data/0/id").asText()).isEqualTo(ravi);
		// searcgetprofileid answers bare ids rather than profiles.
		assertThat(read("/api/profile/searcgetprofileid/asha").at("/data/0").asText()).isEqualTo(asha);
		// The friend service is stubbed to report that ravi's profile blocked asha's;
		// search/{asker}/ra then drops it and keeps only the asker's own match.
		WebResponse blockedBy = new WebResponse();
		blockedBy.setData(new ArrayList<>(List.of(ravi)));
		when(restTemplate.exchange(eq("http://localhost:8085/api/friend/allblockme/" + asha), eq(HttpMethod.GET), any(HttpEntity.class),
				eq(WebResponse.class))).thenReturn(ResponseEntity.ok(blockedBy));
		JsonNode found = read("/api/profile/search/" + asha + "/ra");
		assertThat(found.at("/data").size()).isEqualTo(1);
		assertThat(found.at("/data/0/id").asText()).isEqualTo(asha);

		// The city search needs state, city and hometown; leaving out hometown for asha's city
		// finds nothing.
		assertThat(postJson("/api/profile/searchbylocation/city", "{'state':'Karnataka','city':'Mandya','hometown':'Maddur'}")
				.at("/data/0/id").asText()).isEqualTo(ravi);
		assertThat(postJson("/api/profile/searchbylocation/city", "{'state':'Karnataka','city':'Mysuru'}").at("/data").size()).isZero();
		// Place searches answer text joined with commas, from the smaller place up to the country,
		// built from the state and city records added above.
		assertThat(read("/api/profile/searchstate/kar").at("/data/0").asText()).isEqualTo("Karnataka,India");
		assertThat(read("/api/profile/searchcity/mys").at("/data/0").asText()).isEqualTo("Mysuru,Karnataka,India");
		assertThat(read("/api/profile/searchcountry/ind").at("/data/0/inisititete").asText()).isEqualTo("IN");
		// getprofilebycity matches the profile's city regardless of case.
		assertThat(read("/api/profile/getprofilebycity/mys").at("/data/0/id").asText()).isEqualTo(asha);
		// The hometown answer comes from the profile's own hometown, city, state and country, as
		// no hometown record is saved.
		assertThat(read("/api/profile/searchhometown/h").at("/data/0").asText()).isEqualTo("Hunsur,Mysuru,Karnataka,India");
	}

	@Test
	void profilesAreDeletedByIdOrEmail() throws Exception {
		String asha = asha();
		String ravi = ravi();
		// deleteprofilebyemail is given a profile id here, and the profile is gone afterwards.
		mvc.perform(delete("/api/profile/deleteprofilebyemail/" + ravi));
		assertThat(status(read("/api/profile/" + ravi))).isFalse();
		// delprofilebyemail is called with GET; it answers status false for an unknown address and
		// deletes the matching profile otherwise.
		assertThat(status(read("/api/profile/delprofilebyemail/nobody@example.com"))).isFalse();
		assertThat(status(read("/api/profile/delprofilebyemail/asha@example.com"))).isTrue();
		assertThat(status(read("/api/profile/" + asha))).isFalse();
	}

	@Test
	void notificationsAreStoredListedDeletedAndPushed() throws Exception {
		String asha = asha();
		String ravi = ravi();
		// addnotification/add takes the sender's id in title and the text in body, and the reply
		// embeds the sender's profile.
		JsonNode added = postJson("/api/profile/addnotification/add",
				"{'profileid':'" + asha + "','postid':'p1','title':'" + ravi + "','body':'Ravi liked','type':'1'}");
		assertThat(added.at("/data/imageurl").textValue()).isNull();
		assertThat(added.at("/data/profile/fname").asText()).isEqualTo("Ravi");
		// notification/add takes senderprofileid directly; the second profile's list then starts
		// with this message.
		postJson("/api/profile/notification/add", "{'profileid':'" + ravi + "','senderprofileid':'" + asha + "','message':'hi','type':'2'}");
		// An admin profile under a fixed id is added before the broadcast below.
		addProfile("{'id':'60e42ce6f799e07d9f6a921a','userid':'admin','fname':'Admin','email':'admin@example.com'}");
		List<String> pushed = new ArrayList<>();
		// The stub records getTo of each push request body as it is sent and answers null either
		// way.
		when(restTemplate.postForObject(eq("https://fcm.googleapis.com/fcm/send"), any(HttpEntity.class), eq(Sendnotification.class)))
				.thenAnswer(push -> pushed.add(((Sendnotification) push.<HttpEntity<?>>getArgument(1).getBody()).getTo()) ? null : null);
		// The broadcast for India answers two entries and pushes to token-1 and then token-2, in
		// that order.
		assertThat(postJson("/api/profile/all/sendnotification/India", "{'notification':{'title':'t'}}").at("/data").size()).isEqualTo(2);
		assertThat(pushed).containsExactly("token-1", "token-2");

		// The first profile's list holds the liked notification and the broadcast one, whose
		// postid carries the country from the path.
		JsonNode listed = read("/api/profile/getnotification/" + asha);
		assertThat(listed.at("/data").size()).isEqualTo(2);
		assertThat(listed.at("/data/1/postid").asText()).isEqualTo("India");
		assertThat(read("/api/profile/getnotification/" + ravi).at("/data/0/message").asText()).isEqualTo("hi");
		String id = added.at("/data/id").asText();
		// Delete answers plain text, and a second delete of the same id reports that there is no
		// such id.
		assertThat(mvc.perform(delete("/api/profile/deletenotification/" + id)).andReturn().getResponse().getContentAsString())
				.startsWith("Notification has been deleted");
		assertThat(mvc.perform(delete("/api/profile/deletenotification/" + id)).andReturn().getResponse().getContentAsString())
				.startsWith("There is no id");

		// A single push to the second profile goes to its user's token, which is added last to the
		// captured list.
		assertThat(status(postJson("/api/profile/sendnotification", "{'profileid':'" + ravi + "','notification':{'title':'t'}}"))).isTrue();
		assertThat(pushed).endsWith("token-of-u2");
	}

	@Test
	void privacyIsKeptOncePerProfile() throws Exception {
		String asha = asha();
		// The first add stores three enum choices and answers the new record's id.
		String first = postJson("/api/profile/privacy/add", "{'profileid':'" + asha + "','email':'Friends','mobile':'None','dob':'Public'}").at("/data/id").asText();
		assertThat(read("/api/profile/privacy/" + asha).at("/data/mobile").asText()).isEqualTo("None");
		// A second add with only profileid answers the same id rather than creating a second
		// record.
		assertThat(postJson("/api/profile/privacy/add", "{'profileid':'" + asha + "'}").at("/data/id").asText()).isEqualTo(first);
		assertThat(read("/api/profile/privacy/" + asha).at("/data/id").asText()).isEqualTo(first);
		assertThat(status(read("/api/profile/privacy/nosuchprofile"))).isFalse();
	}

	@Test
	void celebrityVerificationMailsArriveAndSetTheFlag() throws Exception {
		String asha = asha();
		String ravi = ravi();
		// Three adds with the three statuses; each one mails the given address once, with a
		// subject chosen by the status.
		postJson("/api/profile/verify/add", "{'profileid':'" + asha + "','email':'asha@example.com','verificationstatus':'submitted'}");
		postJson("/api/profile/verify/add", "{'profileid':'" + asha + "','email':'asha@example.com','verificationstatus':'verified'}");
		postJson("/api/profile/verify/add", "{'profileid':'" + ravi + "','email':'ravi@example.com','verificationstatus':'rejected'}");

		List<String> subjects = new ArrayList<>();
		// Collects the first recipient and the subject of each mail in arrival order.
		for (MimeMessage mail : SMTP.getReceivedMessages()) {
			subjects.add(mail.getAllRecipients()[0] + ": " + mail.getSubject());
		}
		assertThat(subjects).containsExactly("asha@example.com: Your request received, we will update soon.",
				"asha@example.com: Your Profile Verification is successfully done.",
				"ravi@example.com: Unfortunately your request is rejected for not matching our requirement.");
		// verified sets the celibrity flag on the profile; rejected leaves it false.
		assertThat(read("/api/profile/" + asha).at("/data/celibrity").asBoolean()).isTrue();
		assertThat(read("/api/profile/" + ravi).at("/data/celibrity").asBoolean()).isFalse();
		assertThat(read("/api/profile/verify/" + asha).at("/data/verificationstatus").asText()).isEqualTo("verified");
		assertThat(status(read("/api/profile/verify/nosuchprofile"))).isFalse();
		// The admin list counts one request per profile: two here after three adds.
		assertThat(read("/api/profile/admin/getallcelibrityverify").at("/data").size()).isEqualTo(2);
	}

	@Test
	void aVerificationMailThatCannotBeSentAnswersAnError() throws Exception {
		String ravi = ravi();
		// An address the mailer cannot send to makes the add answer status false.
		assertThat(status(postJson("/api/profile/verify/add", "{'profileid':'" + ravi + "','email':'ravi at example','verificationstatus':'submitted'}"))).isFalse();
	}

	@Test
	void contactsAreRepliedToAndSoftDeleted() throws Exception {
		String asha = asha();
		// The deletestatus sent with a new contact does not hide it: getallcontacts below still
		// lists it until deletecontact is called.
		String id = postJson("/api/profile/contact/add", "{'profileid':'" + asha + "','message':'help','deletestatus':true}").at("/data/id").asText();
		assertThat(read("/api/profile/getcontact/" + asha).at("/data/0/message").asText()).isEqualTo("help");
		// An add with an existing id and a replymessage updates that contact and notifies the
		// profile with a message quoting the reply.
		postJson("/api/profile/contact/add", "{'id':'" + id + "','profileid':'" + asha + "','replymessage':'fixed'}");
		assertThat(read("/api/profile/getnotification/" + asha).at("/data/0/message").asText()).isEqualTo("Admin replied to your issue \"fixed\"");
		assertThat(read("/api/profile/getcontact/" + asha).at("/data/0/replymessage").asText()).isEqualTo("fixed");
		// The admin list embeds each contact's profile, and the deleted list fails while it is
		// empty.
		assertThat(read("/api/profile/admin/getallcontacts").at("/data/0/profile/id").asText()).isEqualTo(asha);
		assertThat(status(read("/api/profile/admin/getalldeletedcontacts"))).isFalse();

		// deletecontact succeeds once for a known id and fails for an unknown one; the contact
		// then moves from the active list to the deleted list with deletestatus true.
		assertThat(status(call(delete("/api/profile/admin/deletecontact/" + id)))).isTrue();
		assertThat(status(call(delete("/api/profile/admin/deletecontact/nosuchcontact")))).isFalse();
		assertThat(status(read("/api/profile/admin/getallcontacts"))).isFalse();
		assertThat(read("/api/profile/admin/getalldeletedcontacts").at("/data/0/contact/deletestatus").asBoolean()).isTrue();
	}

	@Test
	void blockedProfilesLeaveAndComeBack() throws Exception {
		String asha = asha();
		ravi();
		// Blocking answers the stored block with the profile embedded, hides the profile from
		// reads and tells the user service to block the userid.
		JsonNode blocked = postJson("/api/profile/admin/blockadd", "{'profileid':'" + asha + "','reason':'spam'}");
		assertThat(blocked.at("/data/profile/fname").asText()).isEqualTo("Asha");
		assertThat(status(read("/api/profile/" + asha))).isFalse();
		verifyUserCall("admin/blockuseradd/u1");
		assertThat(read("/api/profile/admin/getblocklist").at("/data/0/reason").asText()).isEqualTo("spam");
		// blocksearch matches text in blocked profiles only, so the unblocked second profile is
		// not found.
		assertThat(read("/api/profile/admin/blocksearch/ash").at("/data").size()).isEqualTo(1);
		assertThat(read("/api/profile/admin/blocksearch/ravi").at("/data").size()).isZero();

		// Unblock answers the restored profile under its old id and tells the user service; a
		// second unblock fails because the block is gone.
		assertThat(postJson("/api/profile/admin/unblockadd", "{'profileid':'" + asha + "'}").at("/data/id").asText()).isEqualTo(asha);
		verifyUserCall("admin/unblockuseradd/u1");
		assertThat(read("/api/profile/" + asha).at("/data/fname").asText()).isEqualTo("Asha");
		assertThat(read("/api/profile/admin/getblocklist").at("/data").size()).isZero();
		assertThat(status(postJson("/api/profile/admin/unblockadd", "{'profileid':'" + asha + "'}"))).isFalse();
	}

	@Test
	void deactivatedAccountsComeBackAndWaitSevenDays() throws Exception {
		String asha = asha();
		// Deactivate takes either an email or a mobile number, and the same profile cannot be
		// deactivated twice.
		assertThat(read("/api/profile/admin/deactivate/asha@example.com").at("/message").asText()).isEqualTo("The account is deactivated");
		assertThat(status(read("/api/profile/" + asha))).isFalse();
		JsonNode again = read("/api/profile/admin/deactivate/900001");
		assertThat(status(again)).isFalse();
		assertThat(again.at("/message").asText()).startsWith("The account is deactivated already, since");

		// Activate by mobile restores the profile, but a new deactivation within seven days of the
		// last one is refused and leaves the profile readable.
		assertThat(read("/api/profile/admin/activate/900001").at("/message").asText()).isEqualTo("The account is activated");
		assertThat(read("/api/profile/" + asha).at("/data/fname").asText()).isEqualTo("Asha");
		assertThat(status(read("/api/profile/admin/deactivate/asha@example.com"))).isFalse();
		assertThat(status(read("/api/profile/" + asha))).isTrue();

		// The deactivation record is kept under the profile's id; moving its date back by eight
		// days (8 × 24 × 60 × 60 × 1000 = 691,200,000 ms) lets the next deactivation through.
		DeactivateAccount old = deactivations.findById(asha).get();
		old.setDactivatedate(new Date(System.currentTimeMillis() - 8L * 24 * 60 * 60 * 1000));
		deactivations.save(old);
		assertThat(status(read("/api/profile/admin/deactivate/asha@example.com"))).isTrue();
	}

	@Test
	void deactivatingAnUnknownAccountOrWithAServiceDownAnswersAnError() throws Exception {
		// An unknown account answers the generic failure message.
		assertThat(read("/api/profile/admin/deactivate/nobody@example.com").at("/message").asText()).isEqualTo("Deactivate: not found or failed");
		asha();
		// A refused connection from the post service on port 8086 during deactivation is answered
		// with the same message rather than an error response.
		when(restTemplate.exchange(contains(":8086/api/instancepost/admin/deactivate/"), eq(HttpMethod.GET), any(HttpEntity.class),
				eq(WebResponse.class))).thenThrow(new ResourceAccessException("Connection refused"));
		assertThat(read("/api/profile/admin/deactivate/asha@example.com").at("/message").asText()).isEqualTo("Deactivate: not found or failed");
	}
}
