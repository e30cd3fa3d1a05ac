/*
 * Request body holding a country code and the payment tokens to delete. With no no-arg
 * constructor, both values are given on creation and can be replaced later through the setters.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.entity.params;

public class DeleteElvavelCardRequestParams {
    private String countryCode;
    private String[] paymentTokenList;

    public DeleteElvavelCardRequestParams(String countryCode, String[] paymentTokenList) {
        this.countryCode = countryCode;
        // The array is kept by reference, and getPaymentTokenList returns that same array, so
        // later changes by the caller show up here.
        this.paymentTokenList = paymentTokenList;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String[] getPaymentTokenList() {
        return paymentTokenList;
    }

    public void setPaymentTokenList(String[] paymentTokenList) {
        this.paymentTokenList = paymentTokenList;
    }
}
