/*
 * QueryDSL query type for DeleteInstReply, giving typed paths for its id and embedded reply list
 * so predicates can be written against them.
 */
package com.melridor.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

public class QDeleteInstReply extends EntityPathBase<DeleteInstReply> {

    /**
     * EntityPathBase is Serializable; this pins its serialized form.
     */
    private static final long serialVersionUID = 1425648255L;

    /**
     * Shared root instance, variable name "deleteInstReply".
     */
    public static final QDeleteInstReply deleteInstReply = new QDeleteInstReply("deleteInstReply");

    public final StringPath id = createString("id");

    /**
     * Elements are QInstreply paths, so instreply.any().commentid.eq(x) selects documents holding
     * a reply to that comment.
     */
    public final ListPath<Instreply, QInstreply> instreply = this.<Instreply, QInstreply>createList("instreply", Instreply.class, QInstreply.class, PathInits.DIRECT2);

    /**
     * Root path under the given variable name.
     */
    public QDeleteInstReply(String variable) {
        super(DeleteInstReply.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Re-wraps an existing path with its type and metadata.
     */
    public QDeleteInstReply(Path<? extends DeleteInstReply> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Path from prepared metadata, used for nesting.
     */
    public QDeleteInstReply(PathMetadata metadata) {
        super(DeleteInstReply.class, metadata);
    }

}
