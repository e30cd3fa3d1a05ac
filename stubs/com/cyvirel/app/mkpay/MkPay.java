// Stand-in for the in-house payment and list library whose glue sits in com.cyvirel (its jar is not in the tree).
// The payment entry point. No wallet or card page is opened: every payment answers cancelled,
// so no payment is ever made.
package com.cyvirel.app.mkpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.cyvirel.app.mkpay.core.MkPayCallback;
import com.cyvirel.app.mkpay.core.MkPayInf;
import com.cyvirel.app.mkpay.core.MkPayResult;

public class MkPay implements MkPayInf {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void pay(Activity activity, String payInfo, int payWay, MkPayCallback callback) {
        if (callback == null) {
            return;
        }
        mainHandler.post(() -> callback.onPayResult(new MkPayResult(MkPayResult.STATUS_CANCELLED, "cancel")));
    }
}
