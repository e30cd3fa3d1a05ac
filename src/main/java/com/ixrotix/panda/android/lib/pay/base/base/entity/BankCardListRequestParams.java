/*
 * Mutable request bean with two strings and a nullable no-password status.
 */
package com.ixrotix.panda.android.lib.pay.base.base.entity;

public class BankCardListRequestParams {
    private String payChannel;
    private String paymentPattern;
    /**
     * Boxed Integer rather than int, so "not set" stays null instead of turning into 0; callers
     * that unbox it must check for null first.
     */
    private Integer noPasswordStatus;

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getPaymentPattern() {
        return paymentPattern;
    }

    public void setPaymentPattern(String paymentPattern) {
        this.paymentPattern = paymentPattern;
    }

    public Integer getNoPasswordStatus() {
        return noPasswordStatus;
    }

    public void setNoPasswordStatus(Integer noPasswordStatus) {
        this.noPasswordStatus = noPasswordStatus;
    }
}
