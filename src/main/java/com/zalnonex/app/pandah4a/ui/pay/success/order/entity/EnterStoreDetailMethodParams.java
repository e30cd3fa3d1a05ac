/*
 * Holds a list position and an order serial number for one call. Each setter returns the same
 * instance, so both values can be set in one chained expression.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.entity;

public class EnterStoreDetailMethodParams {

    private int position;
    private String orderSn;

    public int getPosition() {
        return position;
    }

    public EnterStoreDetailMethodParams setPosition(int position) {
        this.position = position;
        return this;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public EnterStoreDetailMethodParams setOrderSn(String orderSn) {
        this.orderSn = orderSn;
        return this;
    }
}
