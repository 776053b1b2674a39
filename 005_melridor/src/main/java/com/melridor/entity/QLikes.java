/*
 * Querydsl query type for Likes, with string paths for datetime, id, postid, profileid and type,
 * an Object path for profile, and likes as the default root.
 */
package com.melridor.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.SimplePath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QLikes is a Querydsl query type for Likes
 */
public class QLikes extends EntityPathBase<Likes> {

    private static final long serialVersionUID = 1469096674L;

    public static final QLikes likes = new QLikes("likes");

    /**
     * datetime is a StringPath, so ordering by it sorts text rather than time.
     */
    public final StringPath datetime = createString("datetime");

    public final StringPath id = createString("id");

    public final StringPath postid = createString("postid");

    /**
     * Typed as Object, so only generic tests such as eq and isNull apply.
     */
    public final SimplePath<Object> profile = createSimple("profile", Object.class);

    public final StringPath profileid = createString("profileid");

    public final StringPath type = createString("type");

    public QLikes(String variable) {
        super(Likes.class, PathMetadataFactory.forVariable(variable));
    }

    public QLikes(Path<? extends Likes> path) {
        super(path.getType(), path.getMetadata());
    }

    public QLikes(PathMetadata metadata) {
        super(Likes.class, metadata);
    }

}
