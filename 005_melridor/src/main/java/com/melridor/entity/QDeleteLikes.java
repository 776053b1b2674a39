/*
 * Querydsl query type for DeleteLikes, with paths for its id and its likes list; deleteLikes is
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
 * QDeleteLikes is a Querydsl query type for DeleteLikes
 */
public class QDeleteLikes extends EntityPathBase<DeleteLikes> {

    private static final long serialVersionUID = -773289097L;

    public static final QDeleteLikes deleteLikes = new QDeleteLikes("deleteLikes");

    public final StringPath id = createString("id");

    /**
     * Elements are typed by QLikes, so likes.any() gives access to fields such as postid or
     * profileid for filtering on any entry in the list.
     */
    public final ListPath<Likes, QLikes> likes = this.<Likes, QLikes>createList("likes", Likes.class, QLikes.class, PathInits.DIRECT2);

    /**
     * Builds a root path whose alias is the given variable name.
     */
    public QDeleteLikes(String variable) {
        super(DeleteLikes.class, PathMetadataFactory.forVariable(variable));
    }

    public QDeleteLikes(Path<? extends DeleteLikes> path) {
        super(path.getType(), path.getMetadata());
    }

    public QDeleteLikes(PathMetadata metadata) {
        super(DeleteLikes.class, metadata);
    }

}
