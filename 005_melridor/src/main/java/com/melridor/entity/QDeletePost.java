/*
 * Querydsl query type for DeletePost, with paths for its id and its post list; deletePost is the
 * default root instance.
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
 * QDeletePost is a Querydsl query type for DeletePost
 */
public class QDeletePost extends EntityPathBase<DeletePost> {

    private static final long serialVersionUID = 1360653701L;

    public static final QDeletePost deletePost = new QDeletePost("deletePost");

    public final StringPath id = createString("id");

    /**
     * Each element is typed by QPost, so post.any() or post.get(index) yields a path into one Post
     * in the list; DIRECT2 fixes how deep its nested paths are built.
     */
    public final ListPath<Post, QPost> post = this.<Post, QPost>createList("post", Post.class, QPost.class, PathInits.DIRECT2);

    public QDeletePost(String variable) {
        super(DeletePost.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of an existing path.
     */
    public QDeletePost(Path<? extends DeletePost> path) {
        super(path.getType(), path.getMetadata());
    }

    public QDeletePost(PathMetadata metadata) {
        super(DeletePost.class, metadata);
    }

}
