// Stand-in for the Braintree Android SDK (v4 client names, with the v3 names the app still uses; the
// served artifacts need unserved dependencies). No Braintree server, PayPal, Venmo or Google Pay is reached:
// Google Pay is never ready, and a requested payment ends as cancelled.
package com.braintreepayments.api;

import androidx.fragment.app.FragmentActivity;

public class GooglePayClient {

    private final BraintreeClient braintreeClient;
    private GooglePayListener listener;

    public GooglePayClient(FragmentActivity activity, BraintreeClient braintreeClient) {
        this.braintreeClient = braintreeClient;
    }

    public void setListener(GooglePayListener listener) {
        this.listener = listener;
    }

    public void isReadyToPay(FragmentActivity activity, GooglePayIsReadyToPayCallback callback) {
        BraintreeClient.post(() -> callback.onResult(false, null));
    }

    public void requestPayment(FragmentActivity activity, GooglePayRequest request) {
        GooglePayListener target = listener;
        if (target != null) {
            BraintreeClient.post(() -> target.onGooglePayFailure(new UserCanceledException("Google Pay was cancelled")));
        }
    }
}
