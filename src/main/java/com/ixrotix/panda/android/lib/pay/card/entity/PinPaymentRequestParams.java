package com.ixrotix.panda.android.lib.pay.card.entity;

import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayRequestParams;

/**
 * The Pin Payments (pay type 54) card payment request: the card and its billing address, sent as set.
 */
public class PinPaymentRequestParams extends BasePayRequestParams {
    /**
     * 邮件
     */
    private String email;

    /**
     * 卡号
     */
    private String cardNumber;

    /**
     * 月份
     */
    private String expiryMonth;

    /**
     * 年
     */
    private String expiryYear;

    /**
     * 验证码
     */
    private String cvc;

    /**
     * 持卡人
     */
    private String nameOnCard;

    /**
     * 地址
     */
    private String addressLine1;

    /**
     * 城市
     */
    private String addressCity;

    /**
     * 邮编
     */
    private String addressPostcode;

    /**
     * 国家
     */
    private String addressCountry;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getExpiryMonth() {
        return expiryMonth;
    }

    public void setExpiryMonth(String expiryMonth) {
        this.expiryMonth = expiryMonth;
    }

    public String getExpiryYear() {
        return expiryYear;
    }

    public void setExpiryYear(String expiryYear) {
        this.expiryYear = expiryYear;
    }

    public String getCvc() {
        return cvc;
    }

    public void setCvc(String cvc) {
        this.cvc = cvc;
    }

    public String getNameOnCard() {
        return nameOnCard;
    }

    public void setNameOnCard(String nameOnCard) {
        this.nameOnCard = nameOnCard;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressCity() {
        return addressCity;
    }

    public void setAddressCity(String addressCity) {
        this.addressCity = addressCity;
    }

    public String getAddressPostcode() {
        return addressPostcode;
    }

    public void setAddressPostcode(String addressPostcode) {
        this.addressPostcode = addressPostcode;
    }

    public String getAddressCountry() {
        return addressCountry;
    }

    public void setAddressCountry(String addressCountry) {
        this.addressCountry = addressCountry;
    }
}
