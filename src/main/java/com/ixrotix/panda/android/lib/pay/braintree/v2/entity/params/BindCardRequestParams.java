/*
 * Collects the details for binding a card: raw card fields such as number, expiry, CVC and postal
 * code, along with token, nonce, channel and MD5 values. It is a plain mutable holder with no
 * validation or serialization, so every field is null until set and setters accept any string.
 */
package com.ixrotix.panda.android.lib.pay.braintree.v2.entity.params;

public class BindCardRequestParams {
    /**
     * 信用卡类型.
     */
    private String brand;
    /**
     * 过期年份.
     */
    private String expYear;
    /**
     * 过期月份.
     */
    private String expMonth;
    /**
     * 卡号.
     */
    private String cardNumber;

    /**
     * Nothing here derives cardNoMd5 or last4 from cardNumber; each is set separately, so they can
     * disagree unless the caller sets them together.
     */
    private String cardNoMd5;
    /**
     * 信用卡后4位
     */
    private String last4;
    /**
     * 邮编.
     */
    private String postalCode;

    private String paymentCardToken;

    private String payChannel;

    private String cvc;

    private String paymentMethodNonce;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    /**
     * Expiry year and month are stored as strings with no format or range check, so a padded month
     * such as 01 or a two or four digit year is kept exactly as given.
     */
    public String getExpYear() {
        return expYear;
    }

    public void setExpYear(String expYear) {
        this.expYear = expYear;
    }

    public String getExpMonth() {
        return expMonth;
    }

    public void setExpMonth(String expMonth) {
        this.expMonth = expMonth;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardNoMd5() {
        return cardNoMd5;
    }

    public void setCardNoMd5(String cardNoMd5) {
        this.cardNoMd5 = cardNoMd5;
    }

    public String getLast4() {
        return last4;
    }

    public void setLast4(String last4) {
        this.last4 = last4;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getPaymentCardToken() {
        return paymentCardToken;
    }

    public void setPaymentCardToken(String paymentCardToken) {
        this.paymentCardToken = paymentCardToken;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getCvc() {
        return cvc;
    }

    public void setCvc(String cvc) {
        this.cvc = cvc;
    }

    public String getPaymentMethodNonce() {
        return paymentMethodNonce;
    }

    public void setPaymentMethodNonce(String paymentMethodNonce) {
        this.paymentMethodNonce = paymentMethodNonce;
    }
}
