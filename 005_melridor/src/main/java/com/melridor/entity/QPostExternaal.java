/*
 * Query model for the PostExternaal type: a static root bound to "postExternaal" and one typed
 * child path per property. Each path is resolved under the metadata supplied by the constructor
 * that was used.
 */
package com.melridor.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QPostExternaal is a Querydsl query type for PostExternaal
 */
public class QPostExternaal extends EntityPathBase<PostExternaal> {

    private static final long serialVersionUID = -1840699118L;

    public static final QPostExternaal postExternaal = new QPostExternaal("postExternaal");

    /**
     * DateTimePath over java.util.Date supports before, after and between in predicates.
     */
    public final DateTimePath<java.util.Date> createdatetime = createDateTime("createdatetime", java.util.Date.class);

    public final StringPath id = createString("id");

    public final StringPath postid = createString("postid");

    public final StringPath profileid = createString("profileid");

    public final StringPath sharedlink = createString("sharedlink");

    public final StringPath shareto = createString("shareto");

    public final StringPath tital = createString("tital");

    /**
     * Builds a root whose alias is the given variable, so new QPostExternaal("pe") renders its
     * fields as pe.postid, pe.shareto and so on.
     */
    public QPostExternaal(String variable) {
        super(PostExternaal.class, PathMetadataFactory.forVariable(variable));
    }

    public QPostExternaal(Path<? extends PostExternaal> path) {
        super(path.getType(), path.getMetadata());
    }

    public QPostExternaal(PathMetadata metadata) {
        super(PostExternaal.class, metadata);
    }

}
