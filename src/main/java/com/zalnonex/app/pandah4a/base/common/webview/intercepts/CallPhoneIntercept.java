/*
 * Handles tel: links from a WebView. intercept() records the URL and reports whether it starts
 * with tel:, and process() then dials the number from that stored URL, so intercept() must run
 * first.
 */
package com.zalnonex.app.pandah4a.base.common.webview.intercepts;

import android.app.Activity;

import com.ixrotix.panda.android.lib.tool.ToolIntent;

/**
 * <p>
 * 直接拨打电话。<br>
 * </p>
 */
public class CallPhoneIntercept implements IWebUrlIntercept {

    private static final String PHONE_PROTOCOL_PREFIX = "tel:";

    private String loadUrl;

    @Override
    public boolean intercept(String url) {
        loadUrl = url;
        return url.startsWith(PHONE_PROTOCOL_PREFIX);
    }

    @Override
    public void process(Activity activity) {
        ToolIntent.jumpToPhonePanel(activity, loadUrl.replace(PHONE_PROTOCOL_PREFIX, ""));
    }
}
