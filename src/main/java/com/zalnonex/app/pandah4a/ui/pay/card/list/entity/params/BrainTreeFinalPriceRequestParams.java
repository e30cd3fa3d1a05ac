/*
 * Gathers five order and payment values for one request in a mutable object. Each setter stores
 * its argument and returns the same instance, so a caller can fill every field in one chained
 * expression. Unset Strings stay null and unset numbers stay 0.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.entity.params;

import androidx.annotation.Keep;

/**
 * description: 支付信息请求参数
 */

@Keep
public class BrainTreeFinalPriceRequestParams {

    /**
     * cityId is a long here, while CitConRequestParam and BasePayRequestParams hold it as a
     * String.
     */
    private long cityId;
    private String countryCode;
    /**
     * isSidePayment is a String here but an int in OrderStripeClientSecretRequestParams.
     */
    private String isSidePayment;
    private String orderSn;
    private int paymentType;


    public long getCityId() {
        return cityId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getIsSidePayment() {
        return isSidePayment;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public BrainTreeFinalPriceRequestParams setCityId(long cityId) {
        this.cityId = cityId;

        return this;
    }

    public BrainTreeFinalPriceRequestParams setCountryCode(String countryCode) {
        this.countryCode = countryCode;

        return this;
    }

    public BrainTreeFinalPriceRequestParams setIsSidePayment(String isSidePayment) {
        this.isSidePayment = isSidePayment;

        return this;
    }

    public BrainTreeFinalPriceRequestParams setOrderSn(String orderSn) {
        this.orderSn = orderSn;

        return this;
    }

    public BrainTreeFinalPriceRequestParams setPaymentType(int paymentType) {
        this.paymentType = paymentType;

        return this;
    }
}
