/*
 * Fixes an order number and an isSidePayment flag when the object is built; with no setters, the
 * pair can't change afterward.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.entity.params;

import androidx.annotation.Keep;

/**
 * description:
 * 请求支付订单的secret key参数
 */

@Keep
public class OrderStripeClientSecretRequestParams {

    private String orderSn;
    /**
     * An int here, unlike the String isSidePayment in the other request classes.
     */
    private int isSidePayment;

    public OrderStripeClientSecretRequestParams(String orderSn, int isSidePayment) {
        this.orderSn = orderSn;
        this.isSidePayment = isSidePayment;
    }

    public int getIsSidePayment() {
        return isSidePayment;
    }

    public String getOrderSn() {
        return orderSn;
    }
}
