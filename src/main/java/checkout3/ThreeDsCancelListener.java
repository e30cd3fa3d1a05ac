/*
 * Cancel click handler for Auth3dsActivity. It dismisses the activity's dialog, finishes the
 * activity with a PaymentResult of status "N" and closes it, with click tracking before and after.
 */
package checkout3;

import android.view.View;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import app.payment.auth.PaymentResult;
import com.selvito.checkout.frames.activity.Auth3dsActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class ThreeDsCancelListener implements View.OnClickListener {
    public final Auth3dsActivity activity;

    public ThreeDsCancelListener(Auth3dsActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        TrackInstrument.trackViewOnClick(v);
        activity.dialog.dismiss();
        // finishWithResult receives the "N" result before finish() closes the activity.
        Auth3dsActivity.finishWithResult(activity, new PaymentResult("N"));
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
