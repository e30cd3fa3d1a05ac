// Stand-in for the Braintree Android SDK (v4 client names, with the v3 names the app still uses; the
// served artifacts need unserved dependencies). No Braintree server, PayPal, Venmo or Google Pay is reached:
// no PayPal page is opened: every PayPal flow ends as cancelled.
package com.braintreepayments.api;

import androidx.fragment.app.FragmentActivity;

public class PayPalClient {

    private final BraintreeClient braintreeClient;
    private PayPalListener listener;

    public PayPalClient(FragmentActivity activity, BraintreeClient braintreeClient) {
        this.braintreeClient = braintreeClient;
    }

    public void setListener(PayPalListener listener) {
        this.listener = listener;
    }

    public void tokenizePayPalAccount(FragmentActivity activity, PayPalRequest request) {
        PayPalListener target = listener;
        if (target != null) {
            BraintreeClient.post(() -> target.onPayPalFailure(new UserCanceledException("PayPal was cancelled")));
        }
    }
}
