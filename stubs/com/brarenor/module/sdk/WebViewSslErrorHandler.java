// Stand-in for the CIL pay-aggregator SDK whose glue sits in com.brarenor (its jar is not in the tree).
// The SDK web pages' answer to a certificate error: the load is cancelled, so a page with a failing
// certificate is never shown (the app's own web views do the same).
package com.brarenor.module.sdk;

import android.app.Activity;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

final class WebViewSslErrorHandler {

    private WebViewSslErrorHandler() {
    }

    static void onReceivedSslError(Activity activity, WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }
}
