// Stand-in for the Braintree Android SDK (v4 client names, with the v3 names the app still uses; the
// served artifacts need unserved dependencies). No Braintree server, PayPal, Venmo or Google Pay is reached:
// the v3 PayPal flow: no PayPal page is opened. The host hears onCancel when it listens for
// cancels, else onError; it never receives a nonce.
package com.braintreepayments.api;

import android.app.Activity;

import com.braintreepayments.api.interfaces.BraintreeCancelListener;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.models.PayPalRequest;

public final class PayPal {

    public static final int PAYPAL_REQUEST_CODE = 13591;

    private PayPal() {
    }

    public static void requestOneTimePayment(BraintreeFragment fragment, PayPalRequest request) {
        Activity host = fragment.getActivity();
        BraintreeClient.post(() -> {
            if (host instanceof BraintreeCancelListener) {
                ((BraintreeCancelListener) host).onCancel(PAYPAL_REQUEST_CODE);
            } else if (host instanceof BraintreeErrorListener) {
                ((BraintreeErrorListener) host).onError(new BraintreeException("PayPal is not available"));
            }
        });
    }
}
