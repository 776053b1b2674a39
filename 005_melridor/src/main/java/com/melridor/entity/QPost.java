/*
 * Describes the properties of the Post type as typed Querydsl path expressions, so queries over
 * posts can be built in Java rather than as query strings. A shared static instance bound to the
 * variable "post" is the usual query root, and each public field is a child path of that root
 * named after one property. Predicates and orderings come from calling methods on these fields,
 * for example post.active.isTrue().and(post.likecount.gt(10)). The three constructors differ only
 * in how the root's metadata is supplied, and every field is built from whatever metadata the
 * chosen constructor set up.
 */
package com.melridor.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.SimplePath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QPost is a Querydsl query type for Post
 */
public class QPost extends EntityPathBase<Post> {

    private static final long serialVersionUID = 1571536058L;

    /**
     * The variable name becomes the alias in rendered queries, so post.text renders as post.text.
     * Build a second instance with another name, such as new QPost("p2"), when one query needs
     * Post twice, or both sides would render with the same alias.
     */
    public static final QPost post = new QPost("post");

    /**
     * Each create call runs after the superclass constructor has stored this path's metadata, so
     * the child path hangs under the root that constructor built. The quoted name is the property
     * looked up on Post.
     */
    public final BooleanPath active = createBoolean("active");

    /**
     * NumberPath over Integer adds comparisons and arithmetic such as gt, between and sum, which
     * the string and object paths here do not offer.
     */
    public final NumberPath<Integer> commentcount = createNumber("commentcount", Integer.class);

    public final DateTimePath<java.util.Date> createdatetime = createDateTime("createdatetime", java.util.Date.class);

    public final BooleanPath delete = createBoolean("delete");

    public final StringPath duration = createString("duration");

    public final DateTimePath<java.util.Date> enddate = createDateTime("enddate", java.util.Date.class);

    public final StringPath eventtype = createString("eventtype");

    public final StringPath id = createString("id");

    public final StringPath image = createString("image");

    public final StringPath instanceid = createString("instanceid");

    public final BooleanPath isinstance = createBoolean("isinstance");

    public final BooleanPath isliked = createBoolean("isliked");

    public final StringPath lat = createString("lat");

    public final NumberPath<Integer> likecount = createNumber("likecount", Integer.class);

    public final StringPath likeid = createString("likeid");

    public final StringPath location = createString("location");

    public final StringPath log = createString("log");

    public final StringPath postdatetime = createString("postdatetime");

    public final StringPath postonpost = createString("postonpost");

    /**
     * Typed as Object, this path supports only generic operations such as eq, isNull and in, with
     * no string or numeric functions.
     */
    public final SimplePath<Object> postprofile = createSimple("postprofile", Object.class);

    public final StringPath postprofileid = createString("postprofileid");

    public final SimplePath<Object> profile = createSimple("profile", Object.class);

    public final StringPath profileid = createString("profileid");

    public final StringPath sharedpostid = createString("sharedpostid");

    public final StringPath shareprofileid = createString("shareprofileid");

    public final StringPath shareto = createString("shareto");

    public final StringPath sponsoredeventtype = createString("sponsoredeventtype");

    public final DateTimePath<java.util.Date> startdate = createDateTime("startdate", java.util.Date.class);

    public final StringPath suggesttemp = createString("suggesttemp");

    public final StringPath template = createString("template");

    public final StringPath text = createString("text");

    public final StringPath tital = createString("tital");

    public final StringPath type = createString("type");

    public final StringPath updatpostdatetime = createString("updatpostdatetime");

    public final StringPath utag = createString("utag");

    public final StringPath video = createString("video");

    public final NumberPath<Integer> viptype = createNumber("viptype", Integer.class);

    public QPost(String variable) {
        super(Post.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes the type and metadata of an existing path, so a path created elsewhere can be read
     * through this class's typed fields.
     */
    public QPost(Path<? extends Post> path) {
        super(path.getType(), path.getMetadata());
    }

    public QPost(PathMetadata metadata) {
        super(Post.class, metadata);
    }

}
