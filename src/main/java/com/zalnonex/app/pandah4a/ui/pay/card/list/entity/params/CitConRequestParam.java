/*
 * Gathers a card number with city, order and payment values for one request. Its setters return
 * void, so fields are set one statement at a time instead of chained, and any field never set
 * stays null, or 0 for paymentType.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.entity.params;

import androidx.annotation.Keep;

@Keep
public class CitConRequestParam {

    private String cardNumber;
    private String cityId;
    private String isSidePayment;
    private String orderSn;
    private int paymentType;

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCityId() {
        return cityId;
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

    /**
     * Stores the card number as given, with no format or length check.
     */
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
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
}
