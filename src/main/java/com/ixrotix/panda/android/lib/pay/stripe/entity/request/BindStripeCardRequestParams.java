/*
 * Holds the card details sent when binding a Stripe card, as plain strings filled through setters
 * and read back through getters. No field is checked, trimmed or defaulted, so anything left unset
 * stays null, and every value is passed on exactly as the caller supplied it.
 */
package com.ixrotix.panda.android.lib.pay.stripe.entity.request;

/**
 * 绑定STRIPE卡请求参数
 */
public class BindStripeCardRequestParams {
    /**
     * 卡号加密字符串
     */
    private String cardNoMd5;
    /**
     * 帐单邮寄地址邮编
     */
    private String postalCode;
    /**
     * 客户密钥
     */
    private String paymentCardToken;
    /**
     * 卡后4位
     */
    private String last4;
    /**
     * 到期年份
     */
    private String expYear;
    /**
     * 到期月份
     */
    private String expMonth;
    /**
     * CVC
     */
    private String cvc;
    /**
     * 支付渠道
     */
    private String payChannel;


    /**
     * Expiry year and month are kept as separate strings, so no numeric range or format is
     * enforced here.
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

    /**
     * The CVC is held in plain form next to the other card fields, for as long as this object
     * lives.
     */
    public String getCvc() {
        return cvc;
    }

    public void setCvc(String cvc) {
        this.cvc = cvc;
    }
}
