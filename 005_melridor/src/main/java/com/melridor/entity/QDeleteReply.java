/*
 * Querydsl query type for DeleteReply, with paths for its id and its reply list; deleteReply is
 * the default root instance.
 */
package com.melridor.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QDeleteReply is a Querydsl query type for DeleteReply
 */
public class QDeleteReply extends EntityPathBase<DeleteReply> {

    private static final long serialVersionUID = -767862107L;

    public static final QDeleteReply deleteReply = new QDeleteReply("deleteReply");

    public final StringPath id = createString("id");

    /**
     * Elements are typed by QReply, so reply.any() filters on any entry and reply.get(0) targets
     * the first; DIRECT2 sets the initialization depth for nested paths.
     */
    public final ListPath<Reply, QReply> reply = this.<Reply, QReply>createList("reply", Reply.class, QReply.class, PathInits.DIRECT2);

    public QDeleteReply(String variable) {
        super(DeleteReply.class, PathMetadataFactory.forVariable(variable));
    }

    public QDeleteReply(Path<? extends DeleteReply> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Used when this type is reached as a nested property, with metadata naming its parent path.
     */
    public QDeleteReply(PathMetadata metadata) {
        super(DeleteReply.class, metadata);
    }

}
