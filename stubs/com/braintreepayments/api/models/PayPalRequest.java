// Stand-in for the Braintree Android SDK (v4 client names, with the v3 names the app still uses; the
// served artifacts need unserved dependencies). No Braintree server, PayPal, Venmo or Google Pay is reached:
// the v3 PayPal request: the amount to pay.
package com.braintreepayments.api.models;

public class PayPalRequest {

    private final String amount;

    public PayPalRequest(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }
}
