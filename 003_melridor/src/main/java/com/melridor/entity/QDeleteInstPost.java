/*
 * QueryDSL query type for DeleteInstPost, exposing its id and embedded post list as typed paths
 * for building predicates.
 */
package com.melridor.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

public class QDeleteInstPost extends EntityPathBase<DeleteInstPost> {

    /**
     * Pins the serialized form, since EntityPathBase is Serializable.
     */
    private static final long serialVersionUID = 600128107L;

    /**
     * Shared root with variable name "deleteInstPost".
     */
    public static final QDeleteInstPost deleteInstPost = new QDeleteInstPost("deleteInstPost");

    public final StringPath id = createString("id");

    /**
     * Element paths are QInstpost, so nested conditions like instpost.any().delete.isTrue() are
     * available.
     */
    public final ListPath<Instpost, QInstpost> instpost = this.<Instpost, QInstpost>createList("instpost", Instpost.class, QInstpost.class, PathInits.DIRECT2);

    /**
     * Root path named by the given variable.
     */
    public QDeleteInstPost(String variable) {
        super(DeleteInstPost.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies type and metadata from an existing path.
     */
    public QDeleteInstPost(Path<? extends DeleteInstPost> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Path built from given metadata, as for a nested property.
     */
    public QDeleteInstPost(PathMetadata metadata) {
        super(DeleteInstPost.class, metadata);
    }

}
