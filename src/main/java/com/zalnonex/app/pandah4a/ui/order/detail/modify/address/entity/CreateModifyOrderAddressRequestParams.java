/*
 * Plain request object holding the address id, order activity type, order number, shop id and
 * total price for creating an address-change order. It has no Parcel support and offers only
 * getters and setters.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.modify.address.entity;

public class CreateModifyOrderAddressRequestParams {

    /**
     * 地址ID
     */
    private Long addressId;
    /**
     * 订单活动类型
     */
    private String orderActivityType;
    /**
     * 订单编号
     */
    private String orderSn;
    /**
     * 店铺ID
     */
    private Long shopId;
    /**
     * 付款总额
     */
    private Long totalPrice;

    public Long getAddressId() {
        return addressId;
    }

    public String getOrderActivityType() {
        return orderActivityType;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public Long getShopId() {
        return shopId;
    }

    public Long getTotalPrice() {
        return totalPrice;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public void setOrderActivityType(String orderActivityType) {
        this.orderActivityType = orderActivityType;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setTotalPrice(Long totalPrice) {
        this.totalPrice = totalPrice;
    }

}
