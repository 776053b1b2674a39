/*
 * Querydsl query type for Comment. Each public field is a typed path naming one Comment property,
 * used to build predicates and orderings, and the static comment instance serves as the default
 * root.
 */
package com.melridor.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.SimplePath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QComment is a Querydsl query type for Comment
 */
public class QComment extends EntityPathBase<Comment> {

    private static final long serialVersionUID = -466084859L;

    public static final QComment comment = new QComment("comment");

    /**
     * The property names in these create calls must match Comment's field names; renaming one side
     * breaks the queries built from the other.
     */
    public final StringPath datetime = createString("datetime");

    public final StringPath emogi = createString("emogi");

    public final StringPath id = createString("id");

    public final StringPath image = createString("image");

    /**
     * likecount, profile and replycount are SimplePath of Object, so they offer only generic tests
     * such as eq, in and isNull, not numeric comparisons like gt.
     */
    public final SimplePath<Object> likecount = createSimple("likecount", Object.class);

    public final StringPath postid = createString("postid");

    public final SimplePath<Object> profile = createSimple("profile", Object.class);

    public final StringPath profileid = createString("profileid");

    public final SimplePath<Object> replycount = createSimple("replycount", Object.class);

    public final StringPath text = createString("text");

    public QComment(String variable) {
        super(Comment.class, PathMetadataFactory.forVariable(variable));
    }

    public QComment(Path<? extends Comment> path) {
        super(path.getType(), path.getMetadata());
    }

    public QComment(PathMetadata metadata) {
        super(Comment.class, metadata);
    }

}
