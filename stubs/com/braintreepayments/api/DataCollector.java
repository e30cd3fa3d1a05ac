// Stand-in for the Braintree Android SDK (v4 client names, with the v3 names the app still uses; the
// served artifacts need unserved dependencies). No Braintree server, PayPal, Venmo or Google Pay is reached:
// no device data is collected: the answer is an empty string.
package com.braintreepayments.api;

import android.content.Context;

import com.braintreepayments.api.interfaces.BraintreeResponseListener;

public class DataCollector {

    private final BraintreeClient braintreeClient;

    public DataCollector(BraintreeClient braintreeClient) {
        this.braintreeClient = braintreeClient;
    }

    public void collectDeviceData(Context context, DataCollectorCallback callback) {
        BraintreeClient.post(() -> callback.onResult("", null));
    }

    /** The v3 form. */
    public static void collectDeviceData(BraintreeFragment fragment, BraintreeResponseListener<String> listener) {
        BraintreeClient.post(() -> listener.onResponse(""));
    }
}
