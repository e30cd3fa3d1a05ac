// Stand-in for the UnionPay payment control UPPayAssistEx (vendor jar, not on Maven Central).
// No UnionPay app or payment page is reached: startPay answers the calling activity at once through
// onActivityResult (request code 10) with pay_result "cancel", so no payment is ever made.
package com.unionpay;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public final class UPPayAssistEx {

    public static final int PAY_REQUEST_CODE = 10;
    public static final int PLUGIN_VALID = 0;
    public static final int PLUGIN_NOT_FOUND = -1;

    private UPPayAssistEx() {
    }

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        if (!(context instanceof Activity)) {
            return PLUGIN_NOT_FOUND;
        }
        Intent data = new Intent();
        data.putExtra("pay_result", "cancel");
        PendingIntent result = ((Activity) context).createPendingResult(PAY_REQUEST_CODE, data,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        if (result != null) {
            try {
                result.send(Activity.RESULT_CANCELED);
            } catch (PendingIntent.CanceledException ignored) {
                // The activity is gone: nobody waits for the answer.
            }
        }
        return PLUGIN_VALID;
    }
}
