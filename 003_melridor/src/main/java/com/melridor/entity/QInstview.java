/*
 * Querydsl query type for Instview documents. Each public path field stands for one string
 * property, and the static instview instance is the default root for predicates such as
 * instview.postid.eq(id). The constructors build a root from a variable name, copy an existing
 * path's type and metadata, or attach to given metadata.
 */
package com.melridor.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QInstview is a Querydsl query type for Instview
 */
public class QInstview extends EntityPathBase<Instview> {

    private static final long serialVersionUID = -405564155L;

    public static final QInstview instview = new QInstview("instview");

    public final StringPath id = createString("id");

    public final StringPath postid = createString("postid");

    public final StringPath profileid = createString("profileid");

    public QInstview(String variable) {
        super(Instview.class, PathMetadataFactory.forVariable(variable));
    }

    public QInstview(Path<? extends Instview> path) {
        super(path.getType(), path.getMetadata());
    }

    public QInstview(PathMetadata metadata) {
        super(Instview.class, metadata);
    }

}
