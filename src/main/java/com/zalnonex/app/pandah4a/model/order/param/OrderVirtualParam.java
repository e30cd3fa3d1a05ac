/*
 * Collects the inputs for an order request, filled one setter at a time: the cart contents as a
 * string, delivery type, address, shop, tableware count, currency and order reference. It has no
 * Parcel handling, and setRedUseSn alone returns the object so that it can be chained.
 */
package com.zalnonex.app.pandah4a.model.order.param;

import com.zalnonex.app.pandah4a.base.base.entity.model.ParamBaseModel;

public class OrderVirtualParam extends ParamBaseModel {


    private String productCartList;
    private String deliveryType;
    private String address;
    private String country;
    private Long shopId;
    private int tablewareCount;
    /**
     * A primitive long, so it starts at 0 and can never be null, unlike the boxed shopId.
     */
    private long addressId;
    private String currency;
    private String orderSn;
    private String redUseSn;

    public String getAddress() {
        return address;
    }

    /**
     * Boxes the primitive field, so this never returns null; an unset id comes back as 0.
     */
    public Long getAddressId() {
        return addressId;
    }

    public String getCountry() {
        return country;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getProductCartList() {
        return productCartList;
    }

    public Long getShopId() {
        return shopId;
    }

    public int getTablewareCount() {
        return tablewareCount;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setProductCartList(String productCartList) {
        this.productCartList = productCartList;
    }

    /**
     * Returns this object so the call can be chained, for example new
     * OrderVirtualParam().setRedUseSn(sn) yields the new instance.
     */
    public OrderVirtualParam setRedUseSn(String redUseSn) {
        this.redUseSn = redUseSn;
        return this;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setTablewareCount(int tablewareCount) {
        this.tablewareCount = tablewareCount;
    }

    /**
     * Unboxes into the primitive field, so passing null throws NullPointerException; a plain long
     * argument picks the other overload instead.
     */
    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }
}
