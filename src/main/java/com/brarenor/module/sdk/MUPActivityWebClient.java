/*
 * WebViewClient for MUPActivity that loads every requested URL in the same WebView and defers SSL
 * errors to WebViewSslErrorHandler on the activity's UI thread.
 */
package com.brarenor.module.sdk;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

class MUPActivityWebClient extends WebViewClient {
    final MUPActivity activity;

    MUPActivityWebClient(MUPActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        TrackInstrument.loadUrl(webView, url);
        JSHookAop.loadUrl(webView, url);
        webView.loadUrl(url);
        return true;
    }


    @Override
    public void onReceivedSslError(WebView view, final SslErrorHandler handler, final SslError error) {
        // The activity field exists so the SSL callback can be moved onto that activity's UI
        // thread.
        activity.runOnUiThread(() -> WebViewSslErrorHandler.onReceivedSslError(activity,view,handler,error));
    }
}
