package com.ixrotix.panda.android.lib.pay.stripe.entity.request;

/**
 * Asks the pay channel info (the Stripe publishable key and add-card version) for a country.
 */
public class StripeKeyRequestParams {
    private String countryCode;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
