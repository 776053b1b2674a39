/*
 * Querydsl query type for Sendnotification documents. String paths cover id, profileid, to and
 * collapse_key, and the static sendnotification instance is the default root for building
 * predicates. The constructors take a variable name, an existing path or ready metadata.
 */
package com.melridor.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.SimplePath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSendnotification is a Querydsl query type for Sendnotification
 */
public class QSendnotification extends EntityPathBase<Sendnotification> {

    private static final long serialVersionUID = -1388504691L;

    public static final QSendnotification sendnotification = new QSendnotification("sendnotification");

    public final StringPath collapse_key = createString("collapse_key");

    /**
     * The data and notification fields are simple paths typed as Object, so they support equality
     * and null checks but no string operations such as contains.
     */
    public final SimplePath<Object> data = createSimple("data", Object.class);

    public final StringPath id = createString("id");

    public final SimplePath<Object> notification = createSimple("notification", Object.class);

    public final StringPath profileid = createString("profileid");

    public final StringPath to = createString("to");

    public QSendnotification(String variable) {
        super(Sendnotification.class, PathMetadataFactory.forVariable(variable));
    }

    public QSendnotification(Path<? extends Sendnotification> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSendnotification(PathMetadata metadata) {
        super(Sendnotification.class, metadata);
    }

}
