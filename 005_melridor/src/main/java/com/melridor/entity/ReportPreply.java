/*
 * Extends Report with one untyped preply field for the reported object.
 */
package com.melridor.entity;

public class ReportPreply  extends  Report{

    private  Object preply;

    public Object getPreply() {
        return preply;
    }

    public void setPreply(Object preply) {
        this.preply = preply;
    }
}
