/*
 * Extends Report with one untyped post field for the reported object.
 */
package com.melridor.entity;

public class ReportPost  extends  Report{
    private  Object post;

    public Object getPost() {
        return post;
    }

    public void setPost(Object post) {
        this.post = post;
    }
}
