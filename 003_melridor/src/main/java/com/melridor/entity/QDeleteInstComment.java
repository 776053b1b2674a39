/*
 * QueryDSL query type for DeleteInstComment. Each public path names one stored property, and
 * predicates such as deleteInstComment.id.eq(x) are built from those paths.
 */
package com.melridor.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

public class QDeleteInstComment extends EntityPathBase<DeleteInstComment> {

    /**
     * EntityPathBase is Serializable, so this value fixes the version of the serialized form.
     */
    private static final long serialVersionUID = -190712652L;

    /**
     * Shared root instance with the variable name "deleteInstComment", usable directly in queries
     * without building a new one.
     */
    public static final QDeleteInstComment deleteInstComment = new QDeleteInstComment("deleteInstComment");

    public final StringPath id = createString("id");

    /**
     * Elements are typed as QInstcomment, so any() or get(index) yield comment paths, for example
     * instcomment.any().postid.eq(x).
     */
    public final ListPath<Instcomment, QInstcomment> instcomment = this.<Instcomment, QInstcomment>createList("instcomment", Instcomment.class, QInstcomment.class, PathInits.DIRECT2);

    /**
     * Builds a root path under the given variable name.
     */
    public QDeleteInstComment(String variable) {
        super(DeleteInstComment.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of an existing path.
     */
    public QDeleteInstComment(Path<? extends DeleteInstComment> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds a path from ready metadata, as when this entity is reached as a property of another
     * path.
     */
    public QDeleteInstComment(PathMetadata metadata) {
        super(DeleteInstComment.class, metadata);
    }

}
