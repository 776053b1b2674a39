/*
 * Query model for ReportIcomment, exposing the Report properties alongside its own icomment path.
 * It builds a QReport over itself and copies that object's fields, so a shared property such as id
 * is the same path whether reached as reportIcomment.id or reportIcomment._super.id.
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
 * QReportIcomment is a Querydsl query type for ReportIcomment
 */
public class QReportIcomment extends EntityPathBase<ReportIcomment> {

    private static final long serialVersionUID = -402790716L;

    public static final QReportIcomment reportIcomment = new QReportIcomment("reportIcomment");

    /**
     * Must stay above the copied fields, because field initializers run top to bottom and the
     * copied fields would otherwise be read as null. It runs after the superclass constructor, so
     * this already carries its type and metadata.
     */
    public final QReport _super = new QReport(this);

    //inherited
    public final StringPath Createdatetime = _super.Createdatetime;

    //inherited
    public final StringPath createdatetime = _super.createdatetime;

    //inherited
    public final BooleanPath deletestatus = _super.deletestatus;

    /**
     * The one property declared beyond Report's. As an Object path it allows eq and isNull but no
     * navigation.
     */
    public final SimplePath<Object> icomment = createSimple("icomment", Object.class);

    //inherited
    public final StringPath id = _super.id;

    //inherited
    public final StringPath message = _super.message;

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
     * With variable "ri", both id and icomment render under ri, because _super is built over this
     * same root.
     */
    public QReportIcomment(String variable) {
        super(ReportIcomment.class, PathMetadataFactory.forVariable(variable));
    }

    public QReportIcomment(Path<? extends ReportIcomment> path) {
        super(path.getType(), path.getMetadata());
    }

    public QReportIcomment(PathMetadata metadata) {
        super(ReportIcomment.class, metadata);
    }

}
