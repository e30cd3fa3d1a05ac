// Stand-in for the Braintree Android SDK (v4 client names, with the v3 names the app still uses; the
// served artifacts need unserved dependencies). No Braintree server, PayPal, Venmo or Google Pay is reached:
// no card is ever verified: the lookup answers an error, and a continued challenge fails.
package com.braintreepayments.api;

import androidx.fragment.app.FragmentActivity;

public class ThreeDSecureClient {

    private final BraintreeClient braintreeClient;
    private ThreeDSecureListener listener;

    public ThreeDSecureClient(FragmentActivity activity, BraintreeClient braintreeClient) {
        this.braintreeClient = braintreeClient;
    }

    public void setListener(ThreeDSecureListener listener) {
        this.listener = listener;
    }

    public void performVerification(FragmentActivity activity, ThreeDSecureRequest request,
                                    ThreeDSecureResultCallback callback) {
        BraintreeClient.post(() -> callback.onResult(null, new BraintreeException("3-D Secure is not available")));
    }

    public void continuePerformVerification(FragmentActivity activity, ThreeDSecureRequest request,
                                            ThreeDSecureResult result) {
        ThreeDSecureListener target = listener;
        if (target != null) {
            BraintreeClient.post(() -> target.onThreeDSecureFailure(new BraintreeException("3-D Secure is not available")));
        }
    }
}
