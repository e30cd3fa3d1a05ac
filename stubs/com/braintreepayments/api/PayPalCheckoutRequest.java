// Stand-in for the Braintree Android SDK (v4 client names, with the v3 names the app still uses; the
// served artifacts need unserved dependencies). No Braintree server, PayPal, Venmo or Google Pay is reached:
// a one-time PayPal checkout of an amount.
package com.braintreepayments.api;

public class PayPalCheckoutRequest extends PayPalRequest {

    private final String amount;

    public PayPalCheckoutRequest(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }
}
