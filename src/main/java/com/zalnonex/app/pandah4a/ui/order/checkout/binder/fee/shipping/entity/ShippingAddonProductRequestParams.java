/*
 * Gathers the inputs for a shipping add-on product request: the shop, the delivery type, the
 * delivery fee gap and the SKU ids already purchased. It has no behaviour beyond getters and
 * setters.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.shipping.entity;

import java.util.List;

public class ShippingAddonProductRequestParams {
    /**
     * Boxed types let every field stay null when unset, whereas primitives would default to 0.
     */
    private Integer deliveryFeeGap;
    private Integer deliveryType;

    private List<Long> purchasedSkuIds;

    private Long shopId;

    public Integer getDeliveryFeeGap() {
        return deliveryFeeGap;
    }

    public Integer getDeliveryType() {
        return deliveryType;
    }

    public List<Long> getPurchasedSkuIds() {
        return purchasedSkuIds;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setDeliveryFeeGap(Integer deliveryFeeGap) {
        this.deliveryFeeGap = deliveryFeeGap;
    }

    public void setDeliveryType(Integer deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setPurchasedSkuIds(List<Long> purchasedSkuIds) {
        this.purchasedSkuIds = purchasedSkuIds;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }
}
