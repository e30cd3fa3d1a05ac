/*
 * Watches navigation in the Auth3dsActivity WebView and closes the activity when a request matches
 * the stored return URL. It turns the "status" and "reason" query parameters into a PaymentResult.
 * Other navigations get the default handling, and each finished page hides the loading view.
 */
package checkout3;

import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.payment.auth.PaymentResult;
import com.selvito.checkout.frames.activity.Auth3dsActivity;

public final class ThreeDsWebViewClient extends WebViewClient {
    public final Auth3dsActivity activity;

    public ThreeDsWebViewClient(Auth3dsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (request != null && request.getUrl() != null) {
            if (matchesReturnUrl(request.getUrl(), activity.extraUrl)) {
                // Status "S" or "F" is passed through; anything else, including a missing
                // parameter, yields "P". The message is the "reason" value, or null.
                String status = request.getUrl().getQueryParameter("status");
                String msg = request.getUrl().getQueryParameter("reason");
                PaymentResult result = new PaymentResult("P");
                if ("S".equals(status)) {
                    result = new PaymentResult("S");
                } else if ("F".equals(status)) {
                    result = new PaymentResult("F");
                }
                result.setMessage(msg);
                activity.dialog.dismiss();
                Auth3dsActivity.finishWithResult(activity, result);
                activity.finish();
                // Returning true stops the WebView from loading the return URL itself.
                return true;
            }
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    /**
     * Scheme and host compare case-insensitively, and port and path exactly, with an empty path
     * read as "/". The query and fragment are ignored, and an empty or null return URL matches
     * nothing. Port is -1 when not written, so an explicit ":443" does not match an https URL
     * without one.
     */
    private static boolean matchesReturnUrl(Uri url, String returnUrl) {
        if (returnUrl == null || returnUrl.isEmpty()) {
            return false;
        }
        Uri expected = Uri.parse(returnUrl);
        return expected.getScheme() != null && expected.getScheme().equalsIgnoreCase(url.getScheme())
                && expected.getHost() != null && expected.getHost().equalsIgnoreCase(url.getHost())
                && expected.getPort() == url.getPort()
                && normalizedPath(expected).equals(normalizedPath(url));
    }

    private static String normalizedPath(Uri uri) {
        String path = uri.getPath();
        return path == null || path.isEmpty() ? "/" : path;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        activity.loadingView.setVisibility(View.GONE);
        super.onPageFinished(view, url);
    }
}
