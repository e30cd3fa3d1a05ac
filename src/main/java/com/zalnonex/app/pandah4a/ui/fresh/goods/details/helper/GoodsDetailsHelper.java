/*
 * Wires a goods-details WebView to the app's default client and to a progress listener. Once the
 * page reports full progress, the listener re-enables network images and hides the given progress
 * view.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.helper;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity;
import com.zalnonex.app.pandah4a.base.common.webview.DefaultWebViewClient;
import com.zalnonex.app.pandah4a.base.common.webview.view.DefaultWebView;

public class GoodsDetailsHelper {
    public void initGoodsDetailsWebView(BaseMvvmActivity<?, ?> activity, DefaultWebView webView, View processView) {
        webView.setWebViewClient(new DefaultWebViewClient(activity));

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                showProgress(view, newProgress);
            }

            private void showProgress(WebView view, int newProgress) {
                // Only a progress of 100 or more does anything. Earlier callbacks leave the
                // image-blocking setting and the progress view unchanged.
                if (view != null && newProgress >= 100) {
                    view.getSettings().setBlockNetworkImage(false);
                    // The view is hidden only while the activity is still active, so a late
                    // callback after the screen closes changes nothing. processView may be null.
                    if (activity != null && activity.isActive()) {
                        if (null != processView) {
                            processView.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }
}
