/*
 * Holds a filter count paired with one SortItemModel as plain mutable state; clear() returns both
 * to their defaults, zero and null, in one call.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity;

public class SortFilterValueModel {

    private int filterNum;
    private SortItemModel itemModel;


    public void clear() {
        this.filterNum = 0;
        this.itemModel = null;
    }

    public int getFilterNum() {
        return filterNum;
    }

    public SortItemModel getItemModel() {
        return itemModel;
    }

    public void setFilterNum(int filterNum) {
        this.filterNum = filterNum;
    }

    public void setItemModel(SortItemModel itemModel) {
        this.itemModel = itemModel;
    }
}
