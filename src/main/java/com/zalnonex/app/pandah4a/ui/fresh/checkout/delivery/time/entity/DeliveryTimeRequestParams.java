/*
 * Holds the fields of a delivery-time request as plain mutable properties. Each is set through a
 * void setter and read back through its getter, and the class adds no defaults beyond Java's own
 * and no validation.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.entity;

/**
 * description : 选择配送时间请求参数
 */
public class DeliveryTimeRequestParams {

    /**
     * Boxed, so it stays null until set rather than defaulting to 0.
     */
    private Long addressId;

    private Integer isPreOrder;

    /**
     * Primitive, unlike the boxed isPreOrder above, so an unset value reads as 0 and never as
     * null.
     */
    private int isPreSaleOrder;

    private String orderSn;

    private String preSaleSendDate;

    private String preSellDeliveryDate;

    public Long getAddressId() {

        return addressId;
    }

    public Integer getIsPreOrder() {

        return isPreOrder;
    }

    public int getIsPreSaleOrder() {

        return isPreSaleOrder;
    }

    public String getOrderSn() {

        return orderSn;
    }

    public String getPreSaleSendDate() {

        return preSaleSendDate;
    }

    public String getPreSellDeliveryDate() {

        return preSellDeliveryDate;
    }

    public void setAddressId(Long addressId) {

        this.addressId = addressId;
    }

    public void setIsPreOrder(Integer isPreOrder) {

        this.isPreOrder = isPreOrder;
    }

    public void setIsPreSaleOrder(int isPreSaleOrder) {

        this.isPreSaleOrder = isPreSaleOrder;
    }

    public void setOrderSn(String orderSn) {

        this.orderSn = orderSn;
    }

    public void setPreSaleSendDate(String preSaleSendDate) {

        this.preSaleSendDate = preSaleSendDate;
    }

    public void setPreSellDeliveryDate(String preSellDeliveryDate) {

        this.preSellDeliveryDate = preSellDeliveryDate;
    }

}
