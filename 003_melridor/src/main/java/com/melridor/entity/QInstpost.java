/*
 * QueryDSL query type for Instpost. Each path's kind follows the field's Java type: int and long
 * fields become NumberPath, allowing comparisons and ordering; Date becomes DateTimePath, allowing
 * before and after; booleans become BooleanPath, allowing isTrue and isFalse; the enum becomes
 * EnumPath; Object becomes SimplePath; and the rest become StringPath. Paths combine into
 * predicates such as instpost.profileid.eq(x).and(instpost.delete.isFalse()).
 */
package com.melridor.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.SimplePath;
import com.querydsl.core.types.dsl.StringPath;
import com.melridor.enums.Segment;

import java.util.Date;

public class QInstpost extends EntityPathBase<Instpost> {

    /**
     * Pins the serialized form of this Serializable path.
     */
    private static final long serialVersionUID = -405736704L;

    /**
     * Shared root named "instpost", also the element type for QDeleteInstPost's list.
     */
    public static final QInstpost instpost = new QInstpost("instpost");

    public final StringPath close = createString("close");

    public final NumberPath<Integer> commentcount = createNumber("commentcount", Integer.class);

    /**
     * Supports time-range conditions such as createdatetime.after(d), which the string
     * postdatetime cannot express by real time.
     */
    public final DateTimePath<Date> createdatetime = createDateTime("createdatetime", Date.class);

    public final BooleanPath delete = createBoolean("delete");

    public final NumberPath<Integer> duration = createNumber("duration", Integer.class);

    public final StringPath id = createString("id");

    public final StringPath image = createString("image");

    public final BooleanPath isliked = createBoolean("isliked");

    public final NumberPath<Integer> likecount = createNumber("likecount", Integer.class);

    public final StringPath likeid = createString("likeid");

    public final StringPath location = createString("location");

    /**
     * Text path, so ordering by postdatetime compares characters, not instants.
     */
    public final StringPath postdatetime = createString("postdatetime");

    /**
     * Object-typed, so only equality and null checks apply.
     */
    public final SimplePath<Object> profile = createSimple("profile", Object.class);

    public final StringPath profileid = createString("profileid");

    public final EnumPath<Segment> segment = createEnum("segment", Segment.class);

    public final StringPath shareto = createString("shareto");

    public final StringPath suggesttemp = createString("suggesttemp");

    public final StringPath template = createString("template");

    public final StringPath text = createString("text");

    public final StringPath type = createString("type");

    public final StringPath utag = createString("utag");

    public final StringPath utcategory = createString("utcategory");

    public final StringPath utcategoryid = createString("utcategoryid");

    public final StringPath uttype = createString("uttype");

    public final StringPath video = createString("video");

    /**
     * NumberPath<Long>, matching the long field, unlike the Integer counters.
     */
    public final NumberPath<Long> viewcount = createNumber("viewcount", Long.class);

    public final NumberPath<Integer> viptype = createNumber("viptype", Integer.class);

    /**
     * Root path under the given variable name.
     */
    public QInstpost(String variable) {
        super(Instpost.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses an existing path's type and metadata.
     */
    public QInstpost(Path<? extends Instpost> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Path from given metadata, as for list elements.
     */
    public QInstpost(PathMetadata metadata) {
        super(Instpost.class, metadata);
    }

}
