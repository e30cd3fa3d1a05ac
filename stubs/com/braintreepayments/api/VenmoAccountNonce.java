// Stand-in for the Braintree Android SDK (v4 client names, with the v3 names the app still uses; the
// served artifacts need unserved dependencies). No Braintree server, PayPal, Venmo or Google Pay is reached:
// a tokenized payment method; the stand-in never creates one.
package com.braintreepayments.api;

public class VenmoAccountNonce extends PaymentMethodNonce {

    protected VenmoAccountNonce(String string, boolean isDefault) {
        super(string, isDefault);
    }
}
