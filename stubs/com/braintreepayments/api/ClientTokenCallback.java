// Stand-in for the Braintree Android SDK (v4 client names, with the v3 names the app still uses; the
// served artifacts need unserved dependencies). No Braintree server, PayPal, Venmo or Google Pay is reached:
// the answer of a ClientTokenProvider.
package com.braintreepayments.api;

public interface ClientTokenCallback {

    void onSuccess(String clientToken);

    void onFailure(Exception error);
}
