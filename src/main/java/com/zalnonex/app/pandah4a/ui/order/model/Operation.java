/*
 * Pairs an order operation type code with the string resource shown on its button. equals(int)
 * compares only the id and overloads rather than overrides Object.equals, so collection lookups
 * such as List.contains do not use it.
 */
package com.zalnonex.app.pandah4a.ui.order.model;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

/**
 * 各种操作按钮资源
 */
public class Operation extends BaseModel {

    private int id;
    private int resId;

    public Operation() {
    }

    public Operation(int id, int resId) {
        this.id = id;
        this.resId = resId;
    }

    public boolean equals(int id){
        return getId()==id;
    }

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
}
