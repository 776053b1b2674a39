/*
 * QueryDSL query type for Instshare, giving string paths for the share's id, post, sharing
 * profile, share type and time, used to build predicates such as instshare.postid.eq(x).
 */
package com.melridor.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.StringPath;

public class QInstshare extends EntityPathBase<Instshare> {

    /**
     * Pins the serialized form of this Serializable path.
     */
    private static final long serialVersionUID = 309608831L;

    /**
     * Shared root instance named "instshare".
     */
    public static final QInstshare instshare = new QInstshare("instshare");

    /**
     * Text path, so ordering by datetime compares characters, not instants.
     */
    public final StringPath datetime = createString("datetime");

    public final StringPath id = createString("id");

    public final StringPath postid = createString("postid");

    public final StringPath profileid = createString("profileid");

    public final StringPath sharetype = createString("sharetype");

    /**
     * Root path under the given variable name.
     */
    public QInstshare(String variable) {
        super(Instshare.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses type and metadata of an existing path.
     */
    public QInstshare(Path<? extends Instshare> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Path from prepared metadata, as when nested.
     */
    public QInstshare(PathMetadata metadata) {
        super(Instshare.class, metadata);
    }

}
