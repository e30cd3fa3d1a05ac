// Stand-in for the Braintree Android SDK (v4 client names, with the v3 names the app still uses; the
// served artifacts need unserved dependencies). No Braintree server, PayPal, Venmo or Google Pay is reached:
// the v3 host listener for errors.
package com.braintreepayments.api.interfaces;

public interface BraintreeErrorListener {

    void onError(Exception error);
}
