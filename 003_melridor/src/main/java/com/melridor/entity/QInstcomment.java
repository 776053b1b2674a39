/*
 * QueryDSL query type for Instcomment, with one path for each of its ten properties. Paths typed
 * as StringPath support text operations such as eq, like and startsWith, while the SimplePath ones
 * support only general operations like eq, in and isNull.
 */
package com.melridor.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.SimplePath;
import com.querydsl.core.types.dsl.StringPath;

public class QInstcomment extends EntityPathBase<Instcomment> {

    /**
     * Pins the serialized form of this Serializable path.
     */
    private static final long serialVersionUID = 77527039L;

    /**
     * Shared root instance, variable name "instcomment", also the element type for the comment
     * list in QDeleteInstComment.
     */
    public static final QInstcomment instcomment = new QInstcomment("instcomment");

    public final StringPath datetime = createString("datetime");

    public final StringPath emogi = createString("emogi");

    public final StringPath id = createString("id");

    public final StringPath image = createString("image");

    /**
     * A SimplePath<Object> rather than a NumberPath, so predicates such as greater-than cannot be
     * written on likecount.
     */
    public final SimplePath<Object> likecount = createSimple("likecount", Object.class);

    public final StringPath postid = createString("postid");

    /**
     * Object-typed like the profile fields on the other entities, so only equality and null checks
     * apply.
     */
    public final SimplePath<Object> profile = createSimple("profile", Object.class);

    public final StringPath profileid = createString("profileid");

    /**
     * Like likecount, offers no numeric comparisons or range checks.
     */
    public final SimplePath<Object> replycount = createSimple("replycount", Object.class);

    public final StringPath text = createString("text");

    /**
     * Root path under the given variable name.
     */
    public QInstcomment(String variable) {
        super(Instcomment.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Wraps an existing path, keeping type and metadata.
     */
    public QInstcomment(Path<? extends Instcomment> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Path from given metadata, as when reached through a list element.
     */
    public QInstcomment(PathMetadata metadata) {
        super(Instcomment.class, metadata);
    }

}
