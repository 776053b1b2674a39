/*
 * QueryDSL query type for DeleteInstLikes, whose id and list paths mirror the entity's two
 * properties and let predicates be built against them.
 */
package com.melridor.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

public class QDeleteInstLikes extends EntityPathBase<DeleteInstLikes> {

    /**
     * EntityPathBase is Serializable; this value pins the serialized form.
     */
    private static final long serialVersionUID = 1420221265L;

    /**
     * Ready-made root with variable name "deleteInstLikes" for direct use in predicates.
     */
    public static final QDeleteInstLikes deleteInstLikes = new QDeleteInstLikes("deleteInstLikes");

    public final StringPath id = createString("id");

    /**
     * Typed element paths mean instlikes.any().profileid.eq(x) matches documents where at least
     * one embedded like has that profile id.
     */
    public final ListPath<Instlikes, QInstlikes> instlikes = this.<Instlikes, QInstlikes>createList("instlikes", Instlikes.class, QInstlikes.class, PathInits.DIRECT2);

    /**
     * Root path under the given variable name.
     */
    public QDeleteInstLikes(String variable) {
        super(DeleteInstLikes.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Wraps an existing path, keeping its type and metadata.
     */
    public QDeleteInstLikes(Path<? extends DeleteInstLikes> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Path from prepared metadata, used when this entity sits beneath another path.
     */
    public QDeleteInstLikes(PathMetadata metadata) {
        super(DeleteInstLikes.class, metadata);
    }

}
