/*
 * Query model for Tempdata: a static root named "tempdata", two string paths and one generic
 * object path.
 */
package com.melridor.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.SimplePath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QTempdata is a Querydsl query type for Tempdata
 */
public class QTempdata extends EntityPathBase<Tempdata> {

    private static final long serialVersionUID = 2011869336L;

    public static final QTempdata tempdata = new QTempdata("tempdata");

    public final StringPath id = createString("id");

    /**
     * srno is a string path, so ordering by it is textual, and "10" sorts before "9".
     */
    public final StringPath srno = createString("srno");

    /**
     * As an Object path, tempdat supports only generic operations such as eq, isNull and in.
     */
    public final SimplePath<Object> tempdat = createSimple("tempdat", Object.class);

    public QTempdata(String variable) {
        super(Tempdata.class, PathMetadataFactory.forVariable(variable));
    }

    public QTempdata(Path<? extends Tempdata> path) {
        super(path.getType(), path.getMetadata());
    }

    public QTempdata(PathMetadata metadata) {
        super(Tempdata.class, metadata);
    }

}
