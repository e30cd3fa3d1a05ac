/*
 * Mutable parameter holder for a payment step: order and pay-order numbers, shop and city ids,
 * amounts, type codes, an optional password, authorization and verify tokens, a currency and the
 * chosen pay items. It can be filled with plain setters after the no-argument constructor, or
 * built through the nested Builder, whose builder() call copies eleven fields into a new instance.
 * The fields balancePayItemBean, payPwd, addressConfigId, payAuthorizationId,
 * deviceChangeVerifyToken, currencyCode and payItemBean are not in the Builder, so they stay null
 * or 0 until their setters run. Neither path validates any value.
 */
package com.zalnonex.app.pandah4a.ui.pay.center.entity;

import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean;

public class ProcessorParams {

    /**
     * Kept as a String, while paymentAmount is a nullable Integer; neither value is derived from
     * the other here.
     */
    private String amount;
    private PayItemBean balancePayItemBean;
    private long shopId;
    private String orderSn;
    private String payOrderSn;
    private long memberCityId;
    private boolean sidePayment;
    private int payOrderType;
    private int sourceType;
    private String voucherOrderSn;
    private int orderType;
    private String payPwd;
    /**
     * Boxed so that it can be null when never set, which a primitive int cannot express; callers
     * that unbox it must handle null.
     */
    private Integer paymentAmount;
    private long addressConfigId;
    private String payAuthorizationId;
    private String deviceChangeVerifyToken;
    private String currencyCode;
    private PayItemBean payItemBean;

    /**
     * Leaves every field at its Java default (null, 0 or false) for callers that fill the object
     * with setters.
     */
    public ProcessorParams() {
    }

    public long getAddressConfigId() {
        return addressConfigId;
    }

    public String getAmount() {
        return amount;
    }

    public PayItemBean getBalancePayItemBean() {
        return balancePayItemBean;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getDeviceChangeVerifyToken() {
        return deviceChangeVerifyToken;
    }

    public long getMemberCityId() {
        return memberCityId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getPayAuthorizationId() {
        return payAuthorizationId;
    }

    public PayItemBean getPayItemBean() {
        return payItemBean;
    }

    public String getPayOrderSn() {
        return payOrderSn;
    }

    public int getPayOrderType() {
        return payOrderType;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public Integer getPaymentAmount() {
        return paymentAmount;
    }

    public long getShopId() {
        return shopId;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getVoucherOrderSn() {
        return voucherOrderSn;
    }

    public boolean isSidePayment() {
        return sidePayment;
    }

    public void setAddressConfigId(long addressConfigId) {
        this.addressConfigId = addressConfigId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBalancePayItemBean(PayItemBean balancePayItemBean) {
        this.balancePayItemBean = balancePayItemBean;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDeviceChangeVerifyToken(String deviceChangeVerifyToken) {
        this.deviceChangeVerifyToken = deviceChangeVerifyToken;
    }

    public void setMemberCityId(long memberCityId) {
        this.memberCityId = memberCityId;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPayAuthorizationId(String payAuthorizationId) {
        this.payAuthorizationId = payAuthorizationId;
    }

    public void setPayItemBean(PayItemBean payItemBean) {
        this.payItemBean = payItemBean;
    }

    public void setPayOrderSn(String payOrderSn) {
        this.payOrderSn = payOrderSn;
    }

    public void setPayOrderType(int payOrderType) {
        this.payOrderType = payOrderType;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public void setPaymentAmount(Integer paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setSidePayment(boolean sidePayment) {
        this.sidePayment = sidePayment;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setVoucherOrderSn(String voucherOrderSn) {
        this.voucherOrderSn = voucherOrderSn;
    }

    /**
     * Copies only the eleven fields that the Builder holds; the other seven keep their defaults. A
     * built instance therefore needs setters afterwards for the password, tokens, currency,
     * address config and pay items. The constructor is public, so a Builder can also be passed in
     * directly instead of calling builder().
     */
    public ProcessorParams(Builder builder){
        this.shopId = builder.shopId;
        this.orderSn = builder.orderSn;
        this.payOrderSn = builder.payOrderSn;
        this.memberCityId = builder.memberCityId;
        this.sidePayment = builder.sidePayment;
        this.payOrderType = builder.payOrderType;
        this.sourceType = builder.sourceType;
        this.voucherOrderSn = builder.voucherOrderSn;
        this.amount = builder.amount;
        this.orderType = builder.orderType;
        this.paymentAmount = builder.paymentAmount;
    }

    /**
     * Fluent builder in which each setter stores one value and returns this so that calls chain,
     * e.g. new Builder().setShopId(12).setOrderSn(sn).builder(). Fields left unset default to 0,
     * false or null.
     */
    public static class Builder{

        private long shopId;
        private String orderSn;
        private String payOrderSn;
        private long memberCityId;
        private boolean sidePayment;
        private int payOrderType;
        private int sourceType;
        private String voucherOrderSn;
        private String amount;
        private int orderType;
        private Integer paymentAmount;

        public Builder setShopId(long shopId) {
            this.shopId = shopId;
            return this;
        }

        public Builder setOrderSn(String orderSn) {
            this.orderSn = orderSn;
            return this;
        }

        public Builder setPayOrderSn(String payOrderSn) {
            this.payOrderSn = payOrderSn;
            return this;
        }

        public Builder setMemberCityId(long memberCityId) {
            this.memberCityId = memberCityId;
            return this;
        }

        public Builder setSidePayment(boolean sidePayment) {
            this.sidePayment = sidePayment;
            return this;
        }

        public Builder setPayOrderType(int payOrderType) {
            this.payOrderType = payOrderType;
            return this;
        }

        public Builder setSourceType(int sourceType) {
            this.sourceType = sourceType;
            return this;
        }

        public Builder setVoucherOrderSn(String voucherOrderSn) {
            this.voucherOrderSn = voucherOrderSn;
            return this;
        }

        public Builder setAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public Builder setOrderType(int orderType) {
            this.orderType = orderType;
            return this;
        }

        public Builder setPaymentAmount(Integer paymentAmount) {
            this.paymentAmount = paymentAmount;
            return this;
        }

        /**
         * Each call creates a fresh ProcessorParams from the Builder's current values, so one
         * Builder can produce several independent instances. Changes made to the Builder later do
         * not reach instances already built.
         */
        public ProcessorParams builder(){
            return new ProcessorParams(this);
        }
    }
}
