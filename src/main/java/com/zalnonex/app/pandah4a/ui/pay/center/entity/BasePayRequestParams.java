/*
 * Base for payment request parameters that are filled through a self-typed builder. A subclass
 * builder extends Builder with itself as T, so every chained setter returns that subclass builder
 * and keeps its own build method reachable. The constructor copies the builder's six values once.
 * The object has its own setters, so values can still change later without touching the builder.
 */
package com.zalnonex.app.pandah4a.ui.pay.center.entity;

import androidx.annotation.Keep;

/**
 * description: 支付信息请求参数的基类，子类将增加请求参数
 */
@Keep
public abstract class BasePayRequestParams {

    private String orderSn;
    private String sysType;
    private String isSidePayment;
    private int paymentType;
    private String cityId;
    private String countryCode;

    /**
     * Reads the builder's private fields directly, which the nesting allows; any value never set
     * arrives as null, or 0 for paymentType.
     */
    public <T extends Builder<T>> BasePayRequestParams(Builder<T> builder) {
        this.orderSn = builder.orderSn;
        this.sysType = builder.sysType;
        this.isSidePayment = builder.isSidePayment;
        this.paymentType = builder.paymentType;
        this.cityId = builder.cityId;
        this.countryCode = builder.countryCode;
    }

    public String getCityId() {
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

    public String getSysType() {
        return sysType;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setIsSidePayment(String isSidePayment) {
        this.isSidePayment = isSidePayment;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public void setSysType(String sysType) {
        this.sysType = sysType;
    }

    /**
     * T is unbounded here; the setters' casts give the right type only when a subclass passes
     * itself as T, as CommonPayRequestParams.Builder does.
     */
    @Keep
    public static class Builder<T> {

        private String orderSn;
        private String sysType;
        private String isSidePayment;
        private int paymentType;
        private String cityId;
        private String countryCode;

        public Builder() {
        }

        public T setCityId(String cityId) {
            this.cityId = cityId;

            // The cast is unchecked and erased, so it never fails here; a wrong T would show up as
            // a ClassCastException where the caller uses the result.
            return (T) this;
        }

        public T setCountryCode(String countryCode) {
            this.countryCode = countryCode;

            return (T) this;
        }

        public T setIsSidePayment(String isSidePayment) {
            this.isSidePayment = isSidePayment;

            return (T) this;
        }

        public T setOrderSn(String orderSn) {
            this.orderSn = orderSn;

            return (T) this;
        }

        public T setPaymentType(int paymentType) {
            this.paymentType = paymentType;

            return (T) this;
        }

        public T setSysType(String sysType) {
            this.sysType = sysType;

            return (T) this;
        }
    }
}
