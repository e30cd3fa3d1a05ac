package com.zalnonex.app.pandah4a.model.pay;

import com.zalnonex.app.pandah4a.base.base.entity.model.ParamBaseModel;

/**
 * A Barclays card payment: the order, the card (holder, number, expiry, cvc; a saved card also its
 * email and post code), the payment type and the screen size and user agent the 3-D Secure check
 * asks for; getMap() is the form sent.
 */
public class BarclaysInfo extends ParamBaseModel {

    private String orderSn;
    private String cityId;
    private String holderName;
    private String expiryMonth;
    private String expiryYear;
    private String cvc;
    private String cardNumber;
    private String screenHeight;
    private String screenWidth;
    private int paymentType;
    private String userAgent;
    private String number;
    private String email;
    private String postCode;

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    public void setExpiryMonth(String expiryMonth) {
        this.expiryMonth = expiryMonth;
    }

    public void setExpiryYear(String expiryYear) {
        this.expiryYear = expiryYear;
    }

    public void setCvc(String cvc) {
        this.cvc = cvc;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setScreenHeight(String screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setScreenWidth(String screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }
}
