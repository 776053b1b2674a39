/*
 * Extends Report with one untyped ireply field for the reported object.
 */
package com.melridor.entity;

public class ReportIreply  extends  Report{

    private  Object ireply;

    public Object getIreply() {
        return ireply;
    }

    public void setIreply(Object ireply) {
        this.ireply = ireply;
    }
}
