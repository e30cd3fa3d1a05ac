/*
 * Holds the order number, the paltform and version strings and a payment type for an order payment
 * request, all reachable through getters and setters; unlike the other entities here it has no
 * parcel support.
 */
package com.zalnonex.app.pandah4a.ui.pay.order.entity;

public class OrderPaymentRequestParams {
    private String orderSn;
    private String paltform;
    private String version;
    private int paymentType;

    /**
     * The constructor leaves paymentType unset, so it stays 0 until setPaymentType is called.
     */
    public OrderPaymentRequestParams(String orderSn, String paltform, String version) {
        this.orderSn = orderSn;
        this.paltform = paltform;
        this.version = version;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getPaltform() {
        return paltform;
    }

    public void setPaltform(String paltform) {
        this.paltform = paltform;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }
}
