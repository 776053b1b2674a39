/*
 * Extends Report with one untyped icomment field holding the object a report refers to.
 */
package com.melridor.entity;

public class ReportIcomment extends  Report{

    private  Object icomment;


    public Object getIcomment() {
        return icomment;
    }

    public void setIcomment(Object icomment) {
        this.icomment = icomment;
    }
}
