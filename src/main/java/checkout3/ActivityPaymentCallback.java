/*
 * Sends payment outcomes back to PaymentSheetActivity, and each path first hides the activity's
 * loading view. A completed result goes to finishWithResult. An error is attached to a result
 * Intent under the "error" key with the PAYMENT_ERROR result code, then the dialog is dismissed
 * and the activity finished.
 */
package checkout3;

import android.content.Intent;
import android.view.View;

import com.selvito.checkout.api.PaymentHandler;
import app.payment.auth.PaymentResult;
import com.selvito.checkout.api.QualanoResultCode;

import com.selvito.checkout.base.exception.QualanoException;
import com.selvito.checkout.frames.activity.PaymentSheetActivity;

public final class ActivityPaymentCallback extends PaymentHandler {

    public final PaymentSheetActivity activity;
    public ActivityPaymentCallback(PaymentSheetActivity activity) {

        this.activity = activity;

    }

    @Override
    public final void onCompleted(PaymentResult result) {
        activity.loadingView.setVisibility(View.GONE);
        PaymentSheetActivity.finishWithResult(activity, result);
    }

    @Override
    public final void onError(QualanoException error) {
        activity.loadingView.setVisibility(View.GONE);
        Intent intent = new Intent();
        intent.putExtra("error", error);
        // setResult has to come before finish so the caller receives the error Intent when the
        // activity closes.
        activity.setResult(QualanoResultCode.PAYMENT_ERROR, intent);
        activity.dialog.dismiss();
        activity.finish();
    }
}
