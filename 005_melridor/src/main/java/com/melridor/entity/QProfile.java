/*
 * Query model for the Profile type: a shared static root bound to the variable "profile" and one
 * child path per property, two of them boolean paths and the rest string paths. Conditions on
 * profiles are written against these fields, for example
 * profile.city.eq(x).and(profile.deletestatus.isFalse()). Every field resolves relative to the
 * metadata set by whichever constructor built the instance.
 */
package com.melridor.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QProfile is a Querydsl query type for Profile
 */
public class QProfile extends EntityPathBase<Profile> {

    private static final long serialVersionUID = -1725909169L;

    /**
     * Queries that need two Profile aliases, such as a self-join, should create a second instance
     * with its own variable name instead of reusing this one, otherwise both sides render under
     * the same alias.
     */
    public static final QProfile profile = new QProfile("profile");

    public final StringPath assembly = createString("assembly");

    public final StringPath businesscategory = createString("businesscategory");

    public final BooleanPath celibrity = createBoolean("celibrity");

    public final StringPath city = createString("city");

    public final StringPath company = createString("company");

    public final StringPath country = createString("country");

    public final StringPath countrycode = createString("countrycode");

    /**
     * createdate and updatedate are string paths, so comparisons on them compare text rather than
     * dates. For example, goe orders by character codes.
     */
    public final StringPath createdate = createString("createdate");

    public final BooleanPath deletestatus = createBoolean("deletestatus");

    public final StringPath dob = createString("dob");

    public final StringPath email = createString("email");

    public final StringPath fname = createString("fname");

    public final StringPath gender = createString("gender");

    public final StringPath hometown = createString("hometown");

    public final StringPath id = createString("id");

    public final StringPath influenced_by = createString("influenced_by");

    public final StringPath job = createString("job");

    public final StringPath lname = createString("lname");

    public final StringPath loksabha = createString("loksabha");

    public final StringPath mobile = createString("mobile");

    public final StringPath orgemail = createString("orgemail");

    public final StringPath orgmobile = createString("orgmobile");

    public final StringPath orgname = createString("orgname");

    public final StringPath others_address = createString("others_address");

    public final StringPath others_intro = createString("others_intro");

    public final StringPath others_website = createString("others_website");

    public final StringPath partyname = createString("partyname");

    public final StringPath pcoverimage = createString("pcoverimage");

    public final StringPath personalname = createString("personalname");

    public final StringPath pimage = createString("pimage");

    public final StringPath profiletype = createString("profiletype");

    public final StringPath state = createString("state");

    public final StringPath updatedate = createString("updatedate");

    public final StringPath userid = createString("userid");

    /**
     * The variable becomes the alias: new QProfile("p") makes p.email the rendered form of the
     * email field.
     */
    public QProfile(String variable) {
        super(Profile.class, PathMetadataFactory.forVariable(variable));
    }

    public QProfile(Path<? extends Profile> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Used when this profile path sits beneath another path; the metadata then carries the parent
     * path and the property name.
     */
    public QProfile(PathMetadata metadata) {
        super(Profile.class, metadata);
    }

}
