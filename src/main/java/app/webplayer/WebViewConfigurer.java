/*
 * Sets a WebView's SSL client and a Chrome client that reports load progress to TrackInstrument
 * and, at 100, re-enables network images and hides the progress view while the activity is active.
 */
package app.webplayer;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity;
import com.zalnonex.app.pandah4a.base.common.webview.view.DefaultWebView;

import app.web2.SslWebViewClient;

public class WebViewConfigurer {

    public void configure(BaseMvvmActivity<?, ?> activity, DefaultWebView webView, View progressView) {
        webView.setWebViewClient(new SslWebViewClient(activity));
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int i) {
                // Reports the progress before the superclass call and before the hiding check.
                TrackInstrument.onProgressChanged(view, i);
                super.onProgressChanged(view, i);
                hideProgressWhenDone(view, i);
            }

            private void hideProgressWhenDone(WebView webView, int progress) {
                // At 100 or more, images are re-enabled even if the activity is gone; only hiding
                // the view needs an active activity.
                if (webView != null && progress >= 100) {
                    webView.getSettings().setBlockNetworkImage(false);
                    if (activity != null && activity.isActive()) {
                        if (progressView != null) {
                            progressView.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }
}
