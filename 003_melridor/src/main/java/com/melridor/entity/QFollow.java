/*
 * QueryDSL query type for Follow, with one string path for each of its four properties, used to
 * build predicates such as follow.myprofileid.eq(x).
 */
package com.melridor.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.StringPath;

public class QFollow extends EntityPathBase<Follow> {

    /**
     * Pins the serialized form of this Serializable path.
     */
    private static final long serialVersionUID = -1868840629L;

    /**
     * Shared root instance with variable name "follow".
     */
    public static final QFollow follow = new QFollow("follow");

    /**
     * A StringPath, so comparisons and ordering on datetimes run by text, not by time.
     */
    public final StringPath datetimes = createString("datetimes");

    public final StringPath followerprofileid = createString("followerprofileid");

    public final StringPath id = createString("id");

    public final StringPath myprofileid = createString("myprofileid");

    /**
     * Root path under the given variable name.
     */
    public QFollow(String variable) {
        super(Follow.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Keeps the type and metadata of an existing path.
     */
    public QFollow(Path<? extends Follow> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Path from given metadata, as when Follow is nested.
     */
    public QFollow(PathMetadata metadata) {
        super(Follow.class, metadata);
    }

}
