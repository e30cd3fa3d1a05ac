// Stand-in for the Braintree Android SDK (v4 client names, with the v3 names the app still uses; the
// served artifacts need unserved dependencies). No Braintree server, PayPal, Venmo or Google Pay is reached:
// the Venmo app is never available, and a started flow ends as cancelled.
package com.braintreepayments.api;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

public class VenmoClient {

    private final BraintreeClient braintreeClient;
    private VenmoListener listener;

    public VenmoClient(FragmentActivity activity, BraintreeClient braintreeClient) {
        this.braintreeClient = braintreeClient;
    }

    public void setListener(VenmoListener listener) {
        this.listener = listener;
    }

    public boolean isVenmoAppSwitchAvailable(Context context) {
        return false;
    }

    public void tokenizeVenmoAccount(FragmentActivity activity, VenmoRequest request) {
        VenmoListener target = listener;
        if (target != null) {
            BraintreeClient.post(() -> target.onVenmoFailure(new UserCanceledException("Venmo was cancelled")));
        }
    }
}
