/*
 * WebView client for ad pages that cancels every client certificate request, skipping the
 * certificate lookup in DefaultWebViewClient, and loads each navigated URL itself through the
 * JSHookAop hook.
 */
package com.zalnonex.app.pandah4a.base.common.webview;

import android.webkit.ClientCertRequest;
import android.webkit.WebView;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class AdWebViewClient extends DefaultWebViewClient {

    public AdWebViewClient(IBaseView<?> baseView) {
        super(baseView);
    }

    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        if (request != null) {
            request.cancel();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true marks the load as handled here; with a null view or URL it returns false
        // and the WebView loads the URL itself.
        if (view != null && url != null) {
            JSHookAop.loadUrl(view, url);
            view.loadUrl(url);
            return true;
        }

        return false;
    }

}
