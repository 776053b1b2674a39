/*
 * Querydsl query type for Mutepost documents, with string paths for id, postid and profileid and
 * an enum path for the mute type. The static mutepost instance serves as the default root, and the
 * three constructors mirror those of the other generated query types.
 */
package com.melridor.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.StringPath;
import com.melridor.enums.Mutetype;

/**
 * QMutepost is a Querydsl query type for Mutepost
 */
public class QMutepost extends EntityPathBase<Mutepost> {

    private static final long serialVersionUID = -92095149L;

    public static final QMutepost mutepost = new QMutepost("mutepost");

    public final StringPath id = createString("id");

    public final StringPath postid = createString("postid");

    public final StringPath profileid = createString("profileid");

    /**
     * An enum path, so predicates compare against Mutetype constants such as Mutetype.Kicks rather
     * than against strings.
     */
    public final EnumPath<Mutetype> type = createEnum("type", Mutetype.class);

    public QMutepost(String variable) {
        super(Mutepost.class, PathMetadataFactory.forVariable(variable));
    }

    public QMutepost(Path<? extends Mutepost> path) {
        super(path.getType(), path.getMetadata());
    }

    public QMutepost(PathMetadata metadata) {
        super(Mutepost.class, metadata);
    }

}
