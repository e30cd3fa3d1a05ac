// Stand-in for the Braintree Android SDK (v4 client names, with the v3 names the app still uses; the
// served artifacts need unserved dependencies). No Braintree server, PayPal, Venmo or Google Pay is reached:
// the client keeps its authorization and answers a configuration with nothing enabled.
package com.braintreepayments.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class BraintreeClient {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final String authorization;
    private final ClientTokenProvider clientTokenProvider;

    public BraintreeClient(Context context, String authorization) {
        this.context = context;
        this.authorization = authorization;
        this.clientTokenProvider = null;
    }

    public BraintreeClient(Context context, ClientTokenProvider clientTokenProvider) {
        this.context = context;
        this.authorization = null;
        this.clientTokenProvider = clientTokenProvider;
    }

    public Context getContext() {
        return context;
    }

    public String getAuthorization() {
        return authorization;
    }

    public ClientTokenProvider getClientTokenProvider() {
        return clientTokenProvider;
    }

    public void getConfiguration(ConfigurationCallback callback) {
        post(() -> callback.onResult(new Configuration(), null));
    }

    static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
