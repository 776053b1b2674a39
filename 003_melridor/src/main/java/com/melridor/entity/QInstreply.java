/*
 * QueryDSL query type for Instreply, exposing paths for a reply's id, parent comment id, author
 * profile, text, image, emoji and time, so predicates such as instreply.commentid.eq(x) can select
 * the replies to one comment.
 */
package com.melridor.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.SimplePath;
import com.querydsl.core.types.dsl.StringPath;

public class QInstreply extends EntityPathBase<Instreply> {

    /**
     * Pins the serialized form of this Serializable path.
     */
    private static final long serialVersionUID = 308610186L;

    /**
     * Shared root named "instreply", also the element type for QDeleteInstReply's list.
     */
    public static final QInstreply instreply = new QInstreply("instreply");

    /**
     * Links a reply to its comment, the usual key when looking up replies by comment.
     */
    public final StringPath commentid = createString("commentid");

    /**
     * Text path, so ordering by datetime is lexical.
     */
    public final StringPath datetime = createString("datetime");

    public final StringPath emogi = createString("emogi");

    public final StringPath id = createString("id");

    public final StringPath image = createString("image");

    /**
     * Object-typed, allowing only equality and null checks.
     */
    public final SimplePath<Object> profile = createSimple("profile", Object.class);

    public final StringPath profileid = createString("profileid");

    public final StringPath text = createString("text");

    /**
     * Root path under the given variable name.
     */
    public QInstreply(String variable) {
        super(Instreply.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Wraps an existing path, keeping its type and metadata.
     */
    public QInstreply(Path<? extends Instreply> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Path from ready metadata for nested use.
     */
    public QInstreply(PathMetadata metadata) {
        super(Instreply.class, metadata);
    }

}
