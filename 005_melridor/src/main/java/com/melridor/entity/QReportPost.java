/*
 * Query model for ReportPost, adding a post path to the Report properties. The shared fields are
 * copied from a QReport built over this object, so they render under this type's alias, for
 * example reportPost.profileid.
 */
package com.melridor.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.SimplePath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QReportPost is a Querydsl query type for ReportPost
 */
public class QReportPost extends EntityPathBase<ReportPost> {

    private static final long serialVersionUID = 1527435406L;

    public static final QReportPost reportPost = new QReportPost("reportPost");

    /**
     * Must come before the copied fields, since initializers run in textual order and those fields
     * read from it. The superclass constructor has already set this path's type and metadata when
     * it runs.
     */
    public final QReport _super = new QReport(this);

    //inherited
    public final StringPath Createdatetime = _super.Createdatetime;

    //inherited
    public final StringPath createdatetime = _super.createdatetime;

    //inherited
    public final BooleanPath deletestatus = _super.deletestatus;

    //inherited
    public final StringPath id = _super.id;

    //inherited
    public final StringPath message = _super.message;

    /**
     * Specific to this subtype. Typed as Object, so it offers eq, isNull and in but no navigation.
     */
    public final SimplePath<Object> post = createSimple("post", Object.class);

    //inherited
    public final SimplePath<Object> profile = _super.profile;

    //inherited
    public final StringPath profileid = _super.profileid;

    //inherited
    public final StringPath replymessage = _super.replymessage;

    //inherited
    public final StringPath reportedid = _super.reportedid;

    //inherited
    public final SimplePath<Object> reportobject = _super.reportobject;

    //inherited
    public final StringPath type = _super.type;

    /**
     * With variable "rpo", both post and the fields taken from _super render under rpo, because
     * the two share one root.
     */
    public QReportPost(String variable) {
        super(ReportPost.class, PathMetadataFactory.forVariable(variable));
    }

    public QReportPost(Path<? extends ReportPost> path) {
        super(path.getType(), path.getMetadata());
    }

    public QReportPost(PathMetadata metadata) {
        super(ReportPost.class, metadata);
    }

}
