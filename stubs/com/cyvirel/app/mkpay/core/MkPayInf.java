// Stand-in for the in-house payment and list library whose glue sits in com.cyvirel (its jar is not in the tree).
// A payment channel: pays the order described by the given text and reports to the callback.
package com.cyvirel.app.mkpay.core;

import android.app.Activity;

public interface MkPayInf {

    void pay(Activity activity, String payInfo, int payWay, MkPayCallback callback);
}
