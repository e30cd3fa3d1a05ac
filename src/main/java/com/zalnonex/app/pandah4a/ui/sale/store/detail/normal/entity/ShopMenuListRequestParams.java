/*
 * Plain holder for the values of a shop menu list request: a shop id, a delivery type, a member
 * combined state and two id lists, each with a getter and a setter and no validation.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity;

import java.util.List;

public class ShopMenuListRequestParams {

    private long shopId;
    private int deliveryType;
    /**
     * Both id lists are null until set, and they are stored and returned by reference, so later
     * changes by the caller show through.
     */
    private List<Long> cartProductIdList;
    private int memberCombinedState;
    private List<Long> searchMenuIdList;

    public List<Long> getCartProductIdList() {
        return cartProductIdList;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public int getMemberCombinedState() {
        return memberCombinedState;
    }

    public List<Long> getSearchMenuIdList() {
        return searchMenuIdList;
    }

    public long getShopId() {
        return shopId;
    }

    public void setCartProductIdList(List<Long> cartProductIdList) {
        this.cartProductIdList = cartProductIdList;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setMemberCombinedState(int memberCombinedState) {
        this.memberCombinedState = memberCombinedState;
    }

    public void setSearchMenuIdList(List<Long> searchMenuIdList) {
        this.searchMenuIdList = searchMenuIdList;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }
}
