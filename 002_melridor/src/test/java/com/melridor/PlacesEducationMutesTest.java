/*
 * Drives the places, education, degree, business-category and mute endpoints through helpers
 * inherited from ProfileServiceTestBase: postJson, read and call send requests and parse the JSON
 * reply, status checks its outcome, addProfile creates profiles, and mongo saves records where no
 * add endpoint is used. Each test saves its own records and then checks counts or first entries of
 * the data array, so every expected number follows from what that test saved.
 */
package com.melridor;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;

import com.fasterxml.jackson.databind.JsonNode;
import com.melridor.entity.Assembly;
import com.melridor.entity.Businesscategory;
import com.melridor.entity.Loksabha;
import com.melridor.repository.MutepostRepository;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Places, education, degrees, business categories and mutes.
 */
class PlacesEducationMutesTest extends ProfileServiceTestBase {

	/**
	 * Repository of muted posts, used to count stored records after repeated mute calls.
	 */
	@Autowired
	MutepostRepository mutes;

	/**
	 * Saves a constituency through mongo with countrycode "1", so the citytype query for country 1
	 * sees it.
	 */
	Loksabha loksabha(String name, String lid, String distcode) {
		Loksabha loksabha = new Loksabha();
		loksabha.setLoksabha(name);
		loksabha.setLid(lid);
		loksabha.setDistcode(distcode);
		loksabha.setCountrycode("1");
		return mongo.save(loksabha);
	}

	/**
	 * Saves an assembly with countrycode "1"; its lid ties it to a constituency for getassembly.
	 */
	Assembly assembly(String name, String lid) {
		Assembly assembly = new Assembly();
		assembly.setAssembly(name);
		assembly.setLid(lid);
		assembly.setCountrycode("1");
		return mongo.save(assembly);
	}

	@Test
	void placesAreAddedAndListed() throws Exception {
		// Two countries with codes 1 and 2 let the list, state and city lookups be checked against
		// each code.
		postJson("/api/country/addcountry", "{'country':'India','code':'1','inisititete':'IN'}");
		postJson("/api/country/addcountry", "{'country':'Sweden','code':'2','inisititete':'SE'}");
		postJson("/api/country/addstate", "{'state':'Karnataka','statecode':'KA','countrycode':'1'}");
		postJson("/api/country/addstate", "{'state':'Skane','statecode':'SK','countrycode':'2'}");
		// City bodies use the keys sates, distric and did; getcity matches on statecode and
		// getlocasaba on did.
		postJson("/api/country/addcity", "{'sates':'Karnataka','distric':'Mysuru','did':'D1','statecode':'KA','countrycode':'1'}");
		postJson("/api/country/addcity", "{'sates':'Skane','distric':'Lund','did':'D2','statecode':'SK','countrycode':'2'}");
		// Mysore is saved twice under L1 and D1, and Chamarajanagar under D1 too, for three
		// records in all; getlocasaba/D1 is still expected to answer two.
		loksabha("Mysore", "L1", "D1");
		loksabha("Mysore", "L1", "D1");
		loksabha("Chamarajanagar", "L2", "D1");
		assembly("Hunsur", "L1");
		assembly("Kollegal", "L2");

		assertThat(read("/api/country/countrylist").at("/data").size()).isEqualTo(2);
		assertThat(read("/api/country/getstate/1").at("/data/0/state").asText()).isEqualTo("Karnataka");
		// An unknown country code answers an empty list, not an error.
		assertThat(read("/api/country/getstate/9").at("/data").size()).isZero();
		assertThat(read("/api/country/getcity/SK").at("/data/0/distric").asText()).isEqualTo("Lund");
		assertThat(read("/api/country/getlocasaba/D1").at("/data").size()).isEqualTo(2);
		assertThat(read("/api/country/getassembly/L1").at("/data/0/assembly").asText()).isEqualTo("Hunsur");
		// citytype picks what to list: DISTRICT gives cities, ASSEMBLY the two assemblies and
		// LOCKSABHA two constituencies of country 1.
		assertThat(postJson("/api/country/citytype", "{'countrycode':'2','citytype':'DISTRICT'}").at("/data/0/distric").asText()).isEqualTo("Lund");
		assertThat(postJson("/api/country/citytype", "{'countrycode':'1','citytype':'ASSEMBLY'}").at("/data").size()).isEqualTo(2);
		assertThat(postJson("/api/country/citytype", "{'countrycode':'1','citytype':'LOCKSABHA'}").at("/data").size()).isEqualTo(2);
		// Without citytype the call answers status false.
		assertThat(status(postJson("/api/country/citytype", "{'countrycode':'1'}"))).isFalse();
	}

	@Test
	void educationFindsClassmates() throws Exception {
		// Three profiles: the first two share school, graduation and pass years, and after the
		// update below all three share the post-graduate fields.
		String asha = addProfile("{'userid':'u1','fname':'Asha','email':'asha@example.com'}");
		String ravi = addProfile("{'userid':'u2','fname':'Ravi','email':'ravi@example.com'}");
		String lena = addProfile("{'userid':'u3','fname':'Lena','email':'lena@example.com'}");
		// Keeps the education record's id so the update below can target it.
		String id = postJson("/api/education/add", "{'userid':'u1','profileid':'" + asha + "','schooladdress':'Mysuru','schoolpass':'2010',"
				+ "'ugaddress':'Mysuru','ugdegree':'BE','ugbranch':'CSE','ugpassyear':2014,'pgaddress':'Pune','pgdegree':'MBA','pgbranch':'HR','pgpassyear':2016}")
				.at("/data/id").asText();
		postJson("/api/education/add", "{'userid':'u2','profileid':'" + ravi + "','schooladdress':'Mysuru','schoolpass':'2010',"
				+ "'ugaddress':'Mysuru','ugdegree':'BE','ugbranch':'CSE','ugpassyear':2014,'pgaddress':'Delhi','pgdegree':'MTech','pgbranch':'CSE','pgpassyear':2016}");
		postJson("/api/education/add", "{'userid':'u3','profileid':'" + lena + "','schooladdress':'Lund','schoolpass':'2011',"
				+ "'ugaddress':'Lund','ugdegree':'BSc','ugbranch':'Physics','ugpassyear':2015,'pgaddress':'Delhi','pgdegree':'MTech','pgbranch':'CSE','pgpassyear':2016}");
		// The update sends the same id and moves the first profile's post-graduation to match the
		// other two; the reply keeps the id.
		JsonNode updated = postJson("/api/education/update", "{'id':'" + id + "','userid':'u1','profileid':'" + asha + "','schooladdress':'Mysuru',"
				+ "'schoolpass':'2010','ugaddress':'Mysuru','ugdegree':'BE','ugbranch':'CSE','ugpassyear':2014,'pgaddress':'Delhi','pgdegree':'MTech','pgbranch':'CSE','pgpassyear':2016}");
		assertThat(updated.at("/data/id").asText()).isEqualTo(id);

		// educationbyuser takes a profile id and answers one record, which now shows the updated
		// address.
		assertThat(read("/api/education/educationbyuser/" + asha).at("/data/pgaddress").asText()).isEqualTo("Delhi");
		// searchby/{place} answers profiles, not education records: the Lund entry's id is the
		// third profile's id.
		assertThat(read("/api/education/searchby/Lund").at("/data/0/id").asText()).isEqualTo(lena);
		// The answer includes the asking profile itself: two here, and one in the next test once
		// the other schoolmate is gone.
		assertThat(read("/api/education/searchby/profile/" + asha).at("/data").size()).isEqualTo(2);
		assertThat(read("/api/education/ug/BSc").at("/data/0/id").asText()).isEqualTo(lena);
		// pg/MTech counts three because the update switched the first profile from MBA to MTech.
		assertThat(read("/api/education/pg/MTech").at("/data").size()).isEqualTo(3);
		// getugfriends matches all four UG fields; changing only the pass year by one finds none.
		assertThat(postJson("/api/education/getugfriends", "{'ugaddress':'Mysuru','ugdegree':'BE','ugbranch':'CSE','ugpassyear':2014}")
				.at("/data").size()).isEqualTo(2);
		assertThat(postJson("/api/education/getugfriends", "{'ugaddress':'Mysuru','ugdegree':'BE','ugbranch':'CSE','ugpassyear':2015}")
				.at("/data").size()).isZero();
		assertThat(postJson("/api/education/getpgfriends", "{'pgaddress':'Delhi','pgdegree':'MTech','pgbranch':'CSE','pgpassyear':2016}")
				.at("/data").size()).isEqualTo(3);
		// getschoolfriends for the third profile answers only itself, as no one else studied in
		// Lund.
		assertThat(read("/api/education/getschoolfriends/" + lena).at("/data").size()).isEqualTo(1);
		// By profile id the friend lists include the asking profile: two for UG and three for PG.
		assertThat(read("/api/education/getugfriends/" + ravi).at("/data").size()).isEqualTo(2);
		assertThat(read("/api/education/getpgfriends/" + lena).at("/data").size()).isEqualTo(3);
	}

	@Test
	void classmatesLeaveOutAProfileThatIsGone() throws Exception {
		String asha = addProfile("{'userid':'u1','fname':'Asha','email':'asha@example.com'}");
		String ravi = addProfile("{'userid':'u2','fname':'Ravi','email':'ravi@example.com'}");
		postJson("/api/education/add", "{'userid':'u1','profileid':'" + asha + "','schooladdress':'Mysuru'}");
		postJson("/api/education/add", "{'userid':'u2','profileid':'" + ravi + "','schooladdress':'Mysuru'}");
		// The second profile is deleted through deleteprofilebyemail with its id, and both
		// searches then answer only the first.
		mvc.perform(delete("/api/profile/deleteprofilebyemail/" + ravi));
		assertThat(read("/api/education/searchby/Mysuru").at("/data/0/id").asText()).isEqualTo(asha);
		assertThat(read("/api/education/searchby/profile/" + asha).at("/data").size()).isEqualTo(1);
	}

	@Test
	void educationOfAnUnknownProfileAnswersAnError() throws Exception {
		// Each by-profile education call answers status false for an unknown profile id rather
		// than an empty list.
		assertThat(status(read("/api/education/educationbyuser/nosuchprofile"))).isFalse();
		assertThat(status(read("/api/education/searchby/profile/nosuchprofile"))).isFalse();
		assertThat(status(read("/api/education/getschoolfriends/nosuchprofile"))).isFalse();
		assertThat(status(read("/api/education/getugfriends/nosuchprofile"))).isFalse();
		assertThat(status(read("/api/education/getpgfriends/nosuchprofile"))).isFalse();
	}

	@Test
	void degreesListOnlyCodeOneAndFilterByDegree() throws Exception {
		// Two MTech branches with code 1 and an MBA with code 2: the full list shows only code 1,
		// while lookups by degree ignore the code.
		postJson("/api/pg/addpostgraduation", "{'degree':'MTech','branch':'CSE','code':'1'}");
		postJson("/api/pg/addpostgraduation", "{'degree':'MTech','branch':'ECE','code':'1'}");
		postJson("/api/pg/addpostgraduation", "{'degree':'MBA','branch':'HR','code':'2'}");
		postJson("/api/graduation/addgraduations", "{'degree':'BE','branch':'CSE','code':'1'}");
		postJson("/api/graduation/addgraduations", "{'degree':'BSc','branch':'Physics','code':'2'}");

		assertThat(read("/api/pg/postgraduation").at("/data").size()).isEqualTo(2);
		assertThat(read("/api/pg/postgraduation/MBA").at("/data/0/branch").asText()).isEqualTo("HR");
		assertThat(read("/api/pg/postgraduation/PhD").at("/data").size()).isZero();
		// The graduation list holds only BE, as BSc was saved with code 2.
		assertThat(read("/api/graduation/graduation").at("/data/0/degree").asText()).isEqualTo("BE");
		assertThat(read("/api/graduation/graduation").at("/data").size()).isEqualTo(1);
		assertThat(read("/api/graduation/graduations/BSc").at("/data/0/branch").asText()).isEqualTo("Physics");
	}

	@Test
	void businessCategoriesAreListed() throws Exception {
		Businesscategory category = new Businesscategory();
		category.setCategory("Retail");
		// Saved through mongo, as no add endpoint is used for categories.
		mongo.save(category);
		assertThat(read("/api/businesscategory/category").at("/data/0/category").asText()).isEqualTo("Retail");
	}

	@Test
	void aPostIsMutedOnceAndUnmuted() throws Exception {
		// A repeat mute by the same profile of the same post answers the first record's id, so
		// three calls leave two records.
		String first = postJson("/api/mute/addpost", "{'profileid':'p1','postid':'post1','type':'Post'}").at("/data/id").asText();
		assertThat(postJson("/api/mute/addpost", "{'profileid':'p1','postid':'post1','type':'Post'}").at("/data/id").asText()).isEqualTo(first);
		postJson("/api/mute/addpost", "{'profileid':'p2','postid':'post1','type':'Kicks'}");
		assertThat(mutes.count()).isEqualTo(2);

		assertThat(read("/api/mute/getmutepost/p2/post1").at("/data/type").asText()).isEqualTo("Kicks");
		// Lookups key on both profile and post: p1 never muted post2, so that read fails.
		assertThat(status(read("/api/mute/getmutepost/p1/post2"))).isFalse();
		// Unmute uses PUT. It succeeds once, fails when nothing is left to remove, and the record
		// can no longer be read.
		assertThat(status(call(put("/api/mute/delete/p1/post1")))).isTrue();
		assertThat(status(call(put("/api/mute/delete/p1/post1")))).isFalse();
		assertThat(status(read("/api/mute/getmutepost/p1/post1"))).isFalse();
	}
}
