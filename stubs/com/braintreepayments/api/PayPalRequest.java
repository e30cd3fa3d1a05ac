// Stand-in for the Braintree Android SDK (v4 client names, with the v3 names the app still uses; the
// served artifacts need unserved dependencies). No Braintree server, PayPal, Venmo or Google Pay is reached:
// a PayPal request: one-time checkout or vault.
package com.braintreepayments.api;

public abstract class PayPalRequest {
}
