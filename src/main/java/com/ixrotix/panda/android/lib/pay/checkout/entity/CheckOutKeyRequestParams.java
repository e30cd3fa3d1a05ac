package com.ixrotix.panda.android.lib.pay.checkout.entity;

/**
 * Asks the pay channel info (the Checkout public key) for a country.
 */
public class CheckOutKeyRequestParams {
    private String countryCode;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
