/*
 * Holds the parameters for requesting the fresh index of one shop. It carries the shop id, given
 * at construction, plus a cart product id list, a delivery type and a member combined state. Unset
 * ints stay 0 and the list stays null, and the list setter stores the caller's reference as it is.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.entity;

import java.util.List;

public class SupermarketV2IndexRequestParams {
    private List<Long> cartProductIdList;
    private int deliveryType;
    private int memberCombinedState;
    private long shopId;

    public SupermarketV2IndexRequestParams(long shopId) {
        this.shopId = shopId;
    }

    public List<Long> getCartProductIdList() {
        return cartProductIdList;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public int getMemberCombinedState() {
        return memberCombinedState;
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

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }
}
