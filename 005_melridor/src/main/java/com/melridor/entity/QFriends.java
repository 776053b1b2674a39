/*
 * Querydsl query type for Friends, with one path per stored property: BooleanPath for the five
 * flags and StringPath for the rest, and friends as the shared default root.
 */
package com.melridor.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QFriends is a Querydsl query type for Friends
 */
public class QFriends extends EntityPathBase<Friends> {

    private static final long serialVersionUID = -2016577733L;

    public static final QFriends friends = new QFriends("friends");

    /**
     * BooleanPath offers isTrue and isFalse; like eq(false), isFalse does not match documents
     * where the key is absent or null, so test isNull separately when that matters.
     */
    public final BooleanPath classment = createBoolean("classment");

    public final BooleanPath collgues = createBoolean("collgues");

    public final StringPath fname = createString("fname");

    public final StringPath friendprofileid = createString("friendprofileid");

    public final StringPath friendtype = createString("friendtype");

    public final StringPath id = createString("id");

    public final StringPath lname = createString("lname");

    public final BooleanPath org = createBoolean("org");

    public final BooleanPath party = createBoolean("party");

    public final StringPath profileid = createString("profileid");

    public final BooleanPath relative = createBoolean("relative");

    /**
     * A StringPath, so gt, lt and between on it compare text; they follow time only if every
     * stored value uses one fixed, sortable format.
     */
    public final StringPath reqdatetime = createString("reqdatetime");

    public final StringPath requesttype = createString("requesttype");

    public final StringPath userid = createString("userid");

    public QFriends(String variable) {
        super(Friends.class, PathMetadataFactory.forVariable(variable));
    }

    public QFriends(Path<? extends Friends> path) {
        super(path.getType(), path.getMetadata());
    }

    public QFriends(PathMetadata metadata) {
        super(Friends.class, metadata);
    }

}
