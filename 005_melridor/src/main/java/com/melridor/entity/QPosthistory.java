/*
 * Query model for Posthistory: a static root named "posthistory" and three child paths, two typed
 * as strings and one as a generic object path.
 */
package com.melridor.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.SimplePath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QPosthistory is a Querydsl query type for Posthistory
 */
public class QPosthistory extends EntityPathBase<Posthistory> {

    private static final long serialVersionUID = 163791514L;

    public static final QPosthistory posthistory = new QPosthistory("posthistory");

    public final StringPath id = createString("id");

    /**
     * Typed only as Object, this path offers equality, null checks and in, but no navigation into
     * properties of the value it refers to.
     */
    public final SimplePath<Object> post = createSimple("post", Object.class);

    public final StringPath postid = createString("postid");

    public QPosthistory(String variable) {
        super(Posthistory.class, PathMetadataFactory.forVariable(variable));
    }

    public QPosthistory(Path<? extends Posthistory> path) {
        super(path.getType(), path.getMetadata());
    }

    public QPosthistory(PathMetadata metadata) {
        super(Posthistory.class, metadata);
    }

}
