// Stand-in for the UnionPay SDK's LogUtil (vendor jar, not on Maven Central): writes to the Android log.
package com.unionpay.utils;

import android.util.Log;

public final class LogUtil {

    private LogUtil() {
    }

    public static int log(String tag, String message) {
        return Log.d(tag, message == null ? "" : message);
    }
}
