/*
 * Query model for the Report type, whose paths the QReport* subtypes reuse: each subtype builds a
 * QReport over its own metadata and takes its shared fields from it. The paths here are named
 * after Report's properties and resolve under the root set by the chosen constructor.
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
 * QReport is a Querydsl query type for Report
 */
public class QReport extends EntityPathBase<Report> {

    private static final long serialVersionUID = -1534403890L;

    public static final QReport report = new QReport("report");

    /**
     * Createdatetime and createdatetime are separate paths because property names are
     * case-sensitive, so each one resolves to its own property.
     */
    public final StringPath Createdatetime = createString("Createdatetime");

    public final StringPath createdatetime = createString("createdatetime");

    public final BooleanPath deletestatus = createBoolean("deletestatus");

    public final StringPath id = createString("id");

    public final StringPath message = createString("message");

    public final SimplePath<Object> profile = createSimple("profile", Object.class);

    public final StringPath profileid = createString("profileid");

    public final StringPath replymessage = createString("replymessage");

    public final StringPath reportedid = createString("reportedid");

    public final SimplePath<Object> reportobject = createSimple("reportobject", Object.class);

    public final StringPath type = createString("type");

    public QReport(String variable) {
        super(Report.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * The QReport* subtypes call this with themselves, so the resulting fields render under the
     * subtype's alias, for example reportPost.message rather than report.message.
     */
    public QReport(Path<? extends Report> path) {
        super(path.getType(), path.getMetadata());
    }

    public QReport(PathMetadata metadata) {
        super(Report.class, metadata);
    }

}
