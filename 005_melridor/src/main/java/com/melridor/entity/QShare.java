/*
 * Query model for Share: a static root named "share" with eleven string paths and one boolean
 * path. Each path resolves under the metadata supplied by the constructor that was used.
 */
package com.melridor.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QShare is a Querydsl query type for Share
 */
public class QShare extends EntityPathBase<Share> {

    private static final long serialVersionUID = 1475522309L;

    public static final QShare share = new QShare("share");

    /**
     * datetime and updatpostdatetime are string paths, so ordering by them sorts text. That
     * matches time order only when the stored strings share one fixed-width format.
     */
    public final StringPath datetime = createString("datetime");

    public final StringPath id = createString("id");

    public final BooleanPath isliked = createBoolean("isliked");

    public final StringPath likeid = createString("likeid");

    public final StringPath location = createString("location");

    public final StringPath postid = createString("postid");

    public final StringPath postprofileid = createString("postprofileid");

    public final StringPath profileid = createString("profileid");

    public final StringPath sharedpostid = createString("sharedpostid");

    public final StringPath sharetext = createString("sharetext");

    public final StringPath sharetype = createString("sharetype");

    public final StringPath updatpostdatetime = createString("updatpostdatetime");

    public QShare(String variable) {
        super(Share.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reads type and metadata from an existing path, letting that path's alias be queried through
     * these typed fields.
     */
    public QShare(Path<? extends Share> path) {
        super(path.getType(), path.getMetadata());
    }

    public QShare(PathMetadata metadata) {
        super(Share.class, metadata);
    }

}
