/*
 * Extends Report with one untyped pcomment field holding the object the report refers to.
 */
package com.melridor.entity;

public class ReportPcomment  extends  Report{

    private  Object pcomment;

    public Object getPcomment() {
        return pcomment;
    }

    public void setPcomment(Object pcomment) {
        this.pcomment = pcomment;
    }
}
