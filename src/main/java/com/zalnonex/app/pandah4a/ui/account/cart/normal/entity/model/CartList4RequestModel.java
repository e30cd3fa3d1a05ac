/*
 * Holds one shop's part of a cart request: the shop id, a tableware count and that shop's item
 * list. All three are set through the constructor or the setters and are read back unchanged.
 */
package com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model;

import java.util.List;

public class CartList4RequestModel {

    private long shopId;

    private int tablewareCount;

    private List<CardListItem4RequestModel> items;

    /**
     * Only the list reference is stored, so later changes the caller makes to that list show up
     * here.
     */
    public CartList4RequestModel(long shopId, int tablewareCount, List<CardListItem4RequestModel> items) {
        this.shopId = shopId;
        this.tablewareCount = tablewareCount;
        this.items = items;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public int getTablewareCount() {
        return tablewareCount;
    }

    public void setTablewareCount(int tablewareCount) {
        this.tablewareCount = tablewareCount;
    }

    public List<CardListItem4RequestModel> getItems() {
        return items;
    }

    public void setItems(List<CardListItem4RequestModel> items) {
        this.items = items;
    }
}
