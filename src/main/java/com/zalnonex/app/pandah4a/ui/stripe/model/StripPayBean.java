/*
 * Mutable model that carries payment card input (number, expiry, CVC and postcode) between callers
 * through plain getters and setters, with no validation.
 */
package com.zalnonex.app.pandah4a.ui.stripe.model;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

public class StripPayBean extends BaseModel {
    private String cardNumber;
    /**
     * Expiry month and year are primitive ints, so they read as 0 until set.
     */
    private int cardDateMonth;
    private int cardDateYear;
    private String cvcValue;
    private String postCode;

    public int getCardDateMonth() {
        return cardDateMonth;
    }

    public int getCardDateYear() {
        return cardDateYear;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCvcValue() {
        return cvcValue;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setCardDateMonth(int cardDateMonth) {
        this.cardDateMonth = cardDateMonth;
    }

    public void setCardDateYear(int cardDateYear) {
        this.cardDateYear = cardDateYear;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCvcValue(String cvcValue) {
        this.cvcValue = cvcValue;
    }

    /**
     * Unlike the other setters, this returns the same instance, so a postcode call can be chained
     * onto further calls.
     */
    public StripPayBean setPostCode(String postCode) {
        this.postCode = postCode;
        return this;
    }
}
