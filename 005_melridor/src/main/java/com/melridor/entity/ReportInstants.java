/*
 * Extends Report with one untyped instants field for the object the report concerns.
 */
package com.melridor.entity;

public class ReportInstants extends  Report{

private Object instants;

    public Object getInstants() {
        return instants;
    }

    public void setInstants(Object instants) {
        this.instants = instants;
    }
}
