/*
 * Plain holder, not mapped to a collection, that pairs a Tags value with post and user totals and
 * a following flag.
 */
package com.melridor.entity;

public class Taginfo {
    private  long totalpost;
    private  long totaluser;
    private  boolean isFollowing;
    private Tags tags;

    public long getTotalpost() {
        return totalpost;
    }

    public void setTotalpost(long totalpost) {
        this.totalpost = totalpost;
    }

    public long getTotaluser() {
        return totaluser;
    }

    public void setTotaluser(long totaluser) {
        this.totaluser = totaluser;
    }

    public boolean isFollowing() {
        return isFollowing;
    }

    /**
     * The accessors are isFollowing and setFollowing, so the JavaBean property is named following,
     * not isFollowing.
     */
    public void setFollowing(boolean following) {
        isFollowing = following;
    }

    public Tags getTags() {
        return tags;
    }

    public void setTags(Tags tags) {
        this.tags = tags;
    }
}
