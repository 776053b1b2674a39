/*
 * Query model for the Reply type. It is built on BeanPath rather than EntityPathBase, so it
 * exposes typed property paths but is not an EntityPath and cannot itself be passed as the root of
 * a from clause.
 */
package com.melridor.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BeanPath;
import com.querydsl.core.types.dsl.SimplePath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QReply is a Querydsl query type for Reply
 */
public class QReply extends BeanPath<Reply> {

    private static final long serialVersionUID = 1474523664L;

    public static final QReply reply = new QReply("reply");

    public final StringPath commentid = createString("commentid");

    public final StringPath datetime = createString("datetime");

    public final StringPath emogi = createString("emogi");

    public final StringPath id = createString("id");

    public final StringPath image = createString("image");

    /**
     * likecount is an Object path, so numeric operations such as gt or sum are unavailable on it.
     * Only generic ones like eq and isNull apply.
     */
    public final SimplePath<Object> likecount = createSimple("likecount", Object.class);

    public final SimplePath<Object> profile = createSimple("profile", Object.class);

    public final StringPath profileid = createString("profileid");

    public final StringPath text = createString("text");

    public QReply(String variable) {
        super(Reply.class, PathMetadataFactory.forVariable(variable));
    }

    public QReply(Path<? extends Reply> path) {
        super(path.getType(), path.getMetadata());
    }

    public QReply(PathMetadata metadata) {
        super(Reply.class, metadata);
    }

}
