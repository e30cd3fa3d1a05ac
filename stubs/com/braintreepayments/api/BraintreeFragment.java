// Stand-in for the Braintree Android SDK (v4 client names, with the v3 names the app still uses; the
// served artifacts need unserved dependencies). No Braintree server, PayPal, Venmo or Google Pay is reached:
// the v3 entry point: it keeps the host activity and the authorization.
package com.braintreepayments.api;

import android.app.Activity;
import android.text.TextUtils;

import com.braintreepayments.api.exceptions.InvalidArgumentException;

public class BraintreeFragment {

    private final Activity activity;
    private final String authorization;

    private BraintreeFragment(Activity activity, String authorization) {
        this.activity = activity;
        this.authorization = authorization;
    }

    public static BraintreeFragment newInstance(Activity activity, String authorization) throws InvalidArgumentException {
        if (activity == null) {
            throw new InvalidArgumentException("An Activity is required");
        }
        if (TextUtils.isEmpty(authorization)) {
            throw new InvalidArgumentException("Authorization is required");
        }
        return new BraintreeFragment(activity, authorization);
    }

    public Activity getActivity() {
        return activity;
    }

    public String getAuthorization() {
        return authorization;
    }
}
