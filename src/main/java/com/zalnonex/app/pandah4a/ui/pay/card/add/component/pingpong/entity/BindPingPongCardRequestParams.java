/*
 * Plain mutable holder for the fields of a card-binding request: brand, a card number digest
 * string, expiry month and year, last four digits, payment channel, payment card token and postal
 * code. Every field is a String with a plain getter and setter, and there is no validation or
 * default, so any field that is never set stays null.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.component.pingpong.entity;

/**
 * 绑卡请求参数
 */
public class BindPingPongCardRequestParams {
    private String brand;
    private String cardNoMd5;
    /**
     * Month and year are kept as separate strings, so the caller decides any formatting, such as
     * leading zeros.
     */
    private String expMonth;
    private String expYear;
    private String last4;
    private String payChannel;
    private String paymentCardToken;
    private String postalCode;

    public String getBrand() {
        return brand;
    }

    public String getCardNoMd5() {
        return cardNoMd5;
    }

    public String getExpMonth() {
        return expMonth;
    }

    public String getExpYear() {
        return expYear;
    }

    public String getLast4() {
        return last4;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getPaymentCardToken() {
        return paymentCardToken;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCardNoMd5(String cardNoMd5) {
        this.cardNoMd5 = cardNoMd5;
    }

    public void setExpMonth(String expMonth) {
        this.expMonth = expMonth;
    }

    public void setExpYear(String expYear) {
        this.expYear = expYear;
    }

    public void setLast4(String last4) {
        this.last4 = last4;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setPaymentCardToken(String paymentCardToken) {
        this.paymentCardToken = paymentCardToken;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }
}
