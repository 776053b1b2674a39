/*
 * QueryDSL query type for Images, offering string paths for its id, owner profile id, image url
 * and type, privacy and time, for use in predicates such as images.profileid.eq(x).
 */
package com.melridor.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.StringPath;

public class QImages extends EntityPathBase<Images> {

    /**
     * Pins the serialized form, as EntityPathBase is Serializable.
     */
    private static final long serialVersionUID = -1785133038L;

    /**
     * Shared root instance, variable name "images".
     */
    public static final QImages images = new QImages("images");

    /**
     * Text path, so ordering by datetimes is lexical.
     */
    public final StringPath datetimes = createString("datetimes");

    public final StringPath id = createString("id");

    public final StringPath imagetype = createString("imagetype");

    public final StringPath imageurl = createString("imageurl");

    public final StringPath privacy = createString("privacy");

    public final StringPath profileid = createString("profileid");

    /**
     * Root path under the given variable name.
     */
    public QImages(String variable) {
        super(Images.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses an existing path's type and metadata.
     */
    public QImages(Path<? extends Images> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Path from ready metadata, used for nesting.
     */
    public QImages(PathMetadata metadata) {
        super(Images.class, metadata);
    }

}
