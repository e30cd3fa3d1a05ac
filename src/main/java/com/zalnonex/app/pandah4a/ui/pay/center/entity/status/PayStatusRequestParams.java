/*
 * Request parameters for a payment status query. The payment type is fixed at construction and has
 * no setter, while the order sn and city id are filled in later.
 */
package com.zalnonex.app.pandah4a.ui.pay.center.entity.status;

/**
 * 支付状态请求参数
 *
 */
public class PayStatusRequestParams {

    private int paymentType;
    private String orderSn;
    /**
     * cityId stays 0 and orderSn stays null unless their setters are called.
     */
    private long cityId;


    public PayStatusRequestParams(int paymentType) {
        this.paymentType = paymentType;
    }


    public int getPaymentType() {
        return paymentType;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public long getCityId() {
        return cityId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }
}
