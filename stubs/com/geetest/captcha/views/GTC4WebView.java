// Stand-in for the Geetest captcha v4 SDK (com.geetest.captcha is not served on Maven Central).
// The web view the captcha dialog shows.
package com.geetest.captcha.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class GTC4WebView extends WebView {

    public GTC4WebView(Context context) {
        super(context);
    }

    public GTC4WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
