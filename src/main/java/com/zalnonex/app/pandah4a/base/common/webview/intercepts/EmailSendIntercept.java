/*
 * Opens an email composer for mailto: links, using the URL that intercept() stored before
 * process() runs.
 */
package com.zalnonex.app.pandah4a.base.common.webview.intercepts;

import android.app.Activity;

import com.zalnonex.app.pandah4a.base.tool.ToolCommon;

/**
 * <p>
 * 邮件发送拦截器。<br>
 * </p>
 */
public class EmailSendIntercept implements IWebUrlIntercept {

    String loadUrl = "";

    @Override
    public boolean intercept(String loadUrl) {
        this.loadUrl = loadUrl;
        return loadUrl.startsWith("mailto:");
    }

    @Override
    public void process(Activity activity) {
        String[] email = loadUrl.replace("mailto:", "").split("\\?", 2)[0].trim().split("\\s*,\\s*");
        ToolCommon.jumpToEmailSend(activity, email);
    }
}
