/*
 * Bundles the query used to load delivery addresses at checkout: shop id, order type, the activity
 * SN and the checkout product ids. It is a plain holder set up in one step by its constructor and
 * has no Parcel support.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.address.entity;

import java.util.List;

/**
 * @description: 获取收货地址列表参数
 **/
public class OrderAddressRequestParams {

    private long shopId;
    private int orderType;
    private String activitySn;
    private List<Long> productIdList;

    /**
     * productIdList is kept by reference, so later changes to the caller's list are seen through
     * this object.
     */
    public OrderAddressRequestParams(long shopId, int orderType, String activitySn, List<Long> productIdList) {
        this.shopId = shopId;
        this.orderType = orderType;
        this.activitySn = activitySn;
        this.productIdList = productIdList;
    }

    public String getActivitySn() {
        return activitySn;
    }

    public int getOrderType() {
        return orderType;
    }

    public List<Long> getProductIdList() {
        return productIdList;
    }

    public long getShopId() {
        return shopId;
    }

    public void setActivitySn(String activitySn) {
        this.activitySn = activitySn;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setProductIdList(List<Long> productIdList) {
        this.productIdList = productIdList;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }
}
