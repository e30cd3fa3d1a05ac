// Stand-in for the Braintree Android SDK (v4 client names, with the v3 names the app still uses; the
// served artifacts need unserved dependencies). No Braintree server, PayPal, Venmo or Google Pay is reached:
// no payment method is enabled.
package com.braintreepayments.api;

public class Configuration {

    public boolean isVenmoEnabled() {
        return false;
    }
}
