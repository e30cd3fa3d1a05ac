// Stand-in for the Braintree Android SDK (v4 client names, with the v3 names the app still uses; the
// served artifacts need unserved dependencies). No Braintree server, PayPal, Venmo or Google Pay is reached:
// the app hands in its client token through this provider.
package com.braintreepayments.api;

public interface ClientTokenProvider {

    void getClientToken(ClientTokenCallback callback);
}
