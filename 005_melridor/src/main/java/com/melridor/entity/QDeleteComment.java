/*
 * Querydsl query type for DeleteComment, exposing its id and its comment list as paths, with
 * deleteComment as the shared default root.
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
 * QDeleteComment is a Querydsl query type for DeleteComment
 */
public class QDeleteComment extends EntityPathBase<DeleteComment> {

    private static final long serialVersionUID = 674771802L;

    public static final QDeleteComment deleteComment = new QDeleteComment("deleteComment");

    /**
     * A list of Comment typed by QComment, so any() or get(index) returns a QComment whose fields
     * can be filtered, for example comment.any().postid.eq(value); DIRECT2 sets how deep nested
     * paths are initialized.
     */
    public final ListPath<Comment, QComment> comment = this.<Comment, QComment>createList("comment", Comment.class, QComment.class, PathInits.DIRECT2);

    public final StringPath id = createString("id");

    public QDeleteComment(String variable) {
        super(DeleteComment.class, PathMetadataFactory.forVariable(variable));
    }

    public QDeleteComment(Path<? extends DeleteComment> path) {
        super(path.getType(), path.getMetadata());
    }

    public QDeleteComment(PathMetadata metadata) {
        super(DeleteComment.class, metadata);
    }

}
