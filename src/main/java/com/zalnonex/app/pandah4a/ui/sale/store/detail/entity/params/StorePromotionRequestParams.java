/*
 * Holds the shop id, delivery type and member combined state for a store promotion request. These
 * are filled either through the all-arguments constructor or through the no-argument constructor
 * plus setters.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params;

public class StorePromotionRequestParams {
    private long shopId;
    private int deliveryType;
    private int memberCombinedState;

    public int getDeliveryType() {
        return deliveryType;
    }

    public int getMemberCombinedState() {
        return memberCombinedState;
    }

    public long getShopId() {
        return shopId;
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

    public StorePromotionRequestParams(long shopId, int deliveryType, int memberCombinedState) {
        this.shopId = shopId;
        this.deliveryType = deliveryType;
        this.memberCombinedState = memberCombinedState;
    }

    /**
     * Leaves shopId, deliveryType and memberCombinedState at 0 until their setters run.
     */
    public StorePromotionRequestParams() {
    }

}
