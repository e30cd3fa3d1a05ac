// Stand-in for the GeeGuard device-risk SDK (com.geetest.core; not served on Maven Central).
// No Geetest server is reached, so there is never a receipt: fetchReceipt answers null.
package com.geetest.core;

import android.content.Context;

public final class GeeGuard {

    private GeeGuard() {
    }

    public static GeeGuardReceipt fetchReceipt(Context context, Object options) {
        return null;
    }
}
