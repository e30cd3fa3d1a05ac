/*
 * Click handler for the payment sheet that finishes the activity with a PaymentResult built from
 * the status value "N" and the activity's transaction id, with analytics click tracking recorded
 * before and after.
 */
package checkout3;

import android.view.View;

import app.payment.auth.PaymentResult;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.selvito.checkout.frames.activity.PaymentSheetActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class PayButtonListener implements View.OnClickListener {
    public final PaymentSheetActivity activity;

    public PayButtonListener(PaymentSheetActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        TrackInstrument.trackViewOnClick(v);
        PaymentResult result = new PaymentResult("N");
        // The transaction id is read from the activity at click time, so it reflects whatever the
        // activity holds then.
        result.setTransactionId(activity.transactionId);
        PaymentSheetActivity.finishWithResult(activity, result);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
