/*
 * Groups one shop's cart lines with its tableware count, so that ShoppingCarRequestParams can send
 * the whole cart as a list with one entry per shop.
 */
package com.zalnonex.app.pandah4a.ui.account.cart.normal.entity;

import java.util.List;

public class CartList4RequestModel {
    private long shopId;
    private int tablewareCount;
    private List<CardListItem4RequestModel> items;

    /**
     * items is kept as the caller's list, so later changes to that list show through getItems.
     */
    public CartList4RequestModel(long shopId, int tablewareCount, List<CardListItem4RequestModel> items) {
        this.shopId = shopId;
        this.tablewareCount = tablewareCount;
        this.items = items;
    }

    public List<CardListItem4RequestModel> getItems() {
        return items;
    }

    public long getShopId() {
        return shopId;
    }

    public int getTablewareCount() {
        return tablewareCount;
    }

    public void setItems(List<CardListItem4RequestModel> items) {
        this.items = items;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setTablewareCount(int tablewareCount) {
        this.tablewareCount = tablewareCount;
    }
}
