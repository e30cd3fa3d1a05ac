/*
 * Holds one span as plain values: a start and an end as longs, an integer type, an additional
 * string and an integer process time. The setters accept any values, and nothing here keeps start
 * before end. Unlike the database models, it is not Parcelable.
 */
package com.zalnonex.app.pandah4a.base.logic.entity;

public class TransactionsItemSpanModel {

    private long spanStart;
    private long spanEnd;
    private int spanType;
    private String additional;
    private int processTime;

    public String getAdditional() {
        return additional;
    }

    public int getProcessTime() {
        return processTime;
    }

    public long getSpanEnd() {
        return spanEnd;
    }

    public long getSpanStart() {
        return spanStart;
    }

    public int getSpanType() {
        return spanType;
    }

    public void setAdditional(String additional) {
        this.additional = additional;
    }

    public void setProcessTime(int processTime) {
        this.processTime = processTime;
    }

    public void setSpanEnd(long spanEnd) {
        this.spanEnd = spanEnd;
    }

    public void setSpanStart(long spanStart) {
        this.spanStart = spanStart;
    }

    public void setSpanType(int spanType) {
        this.spanType = spanType;
    }
}
