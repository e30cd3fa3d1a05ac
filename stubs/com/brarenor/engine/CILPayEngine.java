// Stand-in for the CIL pay-aggregator SDK whose glue sits in com.brarenor (its jar is not in the tree).
// No wallet page is opened: pay() answers the activity at once with state "cancel", so no payment
// is ever made. mWxPayErrorCode keeps the last WeChat answer the app hands in.
package com.brarenor.engine;

import android.app.Activity;

import com.brarenor.activity.PayModule;

public final class CILPayEngine {

    public static int mWxPayErrorCode = -200;
    public static boolean isDebug = false;

    private CILPayEngine() {
    }

    public static void pay(Activity activity, String tokenNo) {
        PayModule.deliver(activity, "cancel", "user cancel operation");
    }
}
