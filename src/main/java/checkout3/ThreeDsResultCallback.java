/*
 * Handles the response that starts the Auth3dsActivity web flow. A non-empty "returnUrl" is stored
 * as the activity's extraUrl, a ThreeDsWebViewClient that watches for it is installed, and the
 * redirect URL is loaded. Without a return URL the activity closes with status "N".
 */
package checkout3;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import app.payment.auth.PaymentResult;
import com.selvito.checkout.base.network.RequestCallback;
import com.selvito.checkout.base.exception.QualanoException;
import com.selvito.checkout.frames.activity.Auth3dsActivity;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import org.json.JSONObject;

public final class ThreeDsResultCallback implements RequestCallback {
    public final Auth3dsActivity activity;

    public ThreeDsResultCallback(Auth3dsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(@NonNull Object value) {
        JSONObject response = (JSONObject) value;
        // optString returns "" for a missing key, so a response without returnUrl takes the else
        // branch.
        activity.extraUrl = response.optString("returnUrl");
        if (!StringUtils.isEmpty(activity.extraUrl)) {
            WebView webView = activity.webView;
            String redirectUrl = activity.redirectUrl;
            ThreeDsWebViewClient webViewClient = new ThreeDsWebViewClient(activity);
            // The client is installed before loading, so the first navigation to the return URL is
            // already intercepted.
            TrackInstrument.setWebViewClient(webView, webViewClient);
            webView.setWebViewClient(webViewClient);
            TrackInstrument.loadUrl(webView, redirectUrl);
            JSHookAop.loadUrl(webView, redirectUrl);
            webView.loadUrl(redirectUrl);
        } else {
            activity.loadingView.setVisibility(View.GONE);
            activity.dialog.dismiss();
            Auth3dsActivity.finishWithResult(activity, new PaymentResult("N"));
            activity.finish();
        }
    }

    @Override
    public final void onError(@NonNull QualanoException e) {
        // On error only the loading view is hidden; the dialog and activity stay open.
        activity.loadingView.setVisibility(View.GONE);
    }
}
