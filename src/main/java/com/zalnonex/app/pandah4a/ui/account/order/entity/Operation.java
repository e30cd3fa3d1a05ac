/*
 * Pairs an int operation id with an int resource id as a plain model, filled by the two-argument
 * constructor or the setters.
 */
package com.zalnonex.app.pandah4a.ui.account.order.entity;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

public class Operation extends BaseModel {

    public int getId() {
        return id;
    }

    public int getResId() {
        return resId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    /**
     * 操作id
     */
    private int id;
    /**
     * 操作图片
     */
    private int resId;


    public Operation(int id, int resId) {
        this.id = id;
        this.resId = resId;
    }

    public Operation() {
    }

    /**
     * This overloads equals rather than overriding it. It matches on id alone, ignores resId, and
     * is not reached by calls to equals(Object).
     */
    public boolean equals(int opId) {
        return this.getId() == opId;
    }
}
