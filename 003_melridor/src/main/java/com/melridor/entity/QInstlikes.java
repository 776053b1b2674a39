/*
 * QueryDSL query type for Instlikes, giving paths for the like's id, post, liking profile, type
 * and time, so predicates like instlikes.postid.eq(x).and(instlikes.profileid.eq(y)) can be
 * composed.
 */
package com.melridor.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.SimplePath;
import com.querydsl.core.types.dsl.StringPath;

public class QInstlikes extends EntityPathBase<Instlikes> {

    /**
     * Pins the serialized form of this Serializable path.
     */
    private static final long serialVersionUID = 303183196L;

    /**
     * Shared root instance named "instlikes", also used for list elements in QDeleteInstLikes.
     */
    public static final QInstlikes instlikes = new QInstlikes("instlikes");

    /**
     * StringPath, so any time ordering on it is by text.
     */
    public final StringPath datetime = createString("datetime");

    public final StringPath id = createString("id");

    public final StringPath postid = createString("postid");

    /**
     * Object-typed, so only equality and null checks are possible.
     */
    public final SimplePath<Object> profile = createSimple("profile", Object.class);

    public final StringPath profileid = createString("profileid");

    public final StringPath type = createString("type");

    /**
     * Root path under the given variable name.
     */
    public QInstlikes(String variable) {
        super(Instlikes.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Keeps type and metadata of an existing path.
     */
    public QInstlikes(Path<? extends Instlikes> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Path from prepared metadata for nested use.
     */
    public QInstlikes(PathMetadata metadata) {
        super(Instlikes.class, metadata);
    }

}
