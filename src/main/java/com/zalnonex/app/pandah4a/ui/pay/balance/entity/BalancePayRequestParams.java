package com.zalnonex.app.pandah4a.ui.pay.balance.entity;

/**
 * 余额支付: the order paid from the balance, the encrypted pay password, the payment type and,
 * when the order has one, its city id (null otherwise, so it is left out of the request).
 */
public class BalancePayRequestParams {
    private String orderSn;
    private String password;
    private int paymentType;
    private Long cityId;

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public Long getCityId() {
        return cityId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }
}
