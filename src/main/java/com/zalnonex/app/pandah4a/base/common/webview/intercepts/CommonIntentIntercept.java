/*
 * Hands URLs whose prefix is in WHITELIST to whatever installed app handles them. intercept()
 * stores the URL and matches its prefix. process() later opens that stored URL with an ACTION_VIEW
 * intent, so it depends on an earlier intercept() call.
 */
package com.zalnonex.app.pandah4a.base.common.webview.intercepts;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ixrotix.panda.android.lib.tool.ToolException;

import java.util.Arrays;

/**
 * <p>
 *     通过系统调用 provider provider外部提供的内容提供者，可以在这里跳其他app中的页面
 * </p>
 */
public class CommonIntentIntercept implements IWebUrlIntercept {
    private static final String ALIPAY_PROTOCOL_PREFIX = "alipays:";
    private static final String ALIPAY_PROTOCOL_PREFIX2 = "alipay";
    private static final String UNIONPAY_PROTOCOL_PREFIX = "upwrp:";
    private static final String UNIONPAY_PROTOCOL_PREFIX2 = "uppaywallet:";
    private static final String WECHAT_PAY_PROTOCOL_PREFIX = "weixin:";

    String[] WHITELIST = new String[]{ALIPAY_PROTOCOL_PREFIX, ALIPAY_PROTOCOL_PREFIX2, UNIONPAY_PROTOCOL_PREFIX, UNIONPAY_PROTOCOL_PREFIX2, WECHAT_PAY_PROTOCOL_PREFIX};

    private String loadUrl;

    @Override
    public boolean intercept(String loadUrl) {
        this.loadUrl = loadUrl;
        // Matching is plain startsWith, so the entry without a colon also accepts any scheme that
        // begins with those letters.
        return Arrays.stream(WHITELIST).anyMatch(tag -> loadUrl.startsWith(tag));
    }

    @Override
    public void process(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(loadUrl)));
        } catch (Exception e) {
            // Reached when, for example, no installed app can handle the URI; the failure is only
            // logged.
            ToolException.printStackTrace("CommonIntentIntercept", e);
        }
    }
}
