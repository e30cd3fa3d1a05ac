package com.zalnonex.app.pandah4a.base.common.webview;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

/**
 * The web client of a page (activity or fragment) hosting a WebView: the app's DefaultWebViewClient
 * (client certificates, SSL error dialog, render process loss) for that page.
 */
public class ActivityWebViewClient extends DefaultWebViewClient {

    public ActivityWebViewClient(IBaseView<?> baseView) {
        super(baseView);
    }
}
