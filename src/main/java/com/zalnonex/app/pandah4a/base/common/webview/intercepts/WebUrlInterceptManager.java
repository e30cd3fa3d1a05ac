/*
 * Registers shared intercept instances and picks which one handles a loaded URL. Each intercept
 * keeps the URL it last saw, so the chosen instance's process() acts on the URL passed here.
 */
package com.zalnonex.app.pandah4a.base.common.webview.intercepts;

import com.ixrotix.panda.android.lib.tool.ToolList;

import java.util.List;
import java.util.stream.Collectors;

/**
 * <p>
 *     新加拦截需要新写拦截类，然后在此处注册
 * </p>
 */
public class WebUrlInterceptManager {

    public static final IWebUrlIntercept[] INTERCEPT_ARRAY = new IWebUrlIntercept[]{
            new CallPhoneIntercept(), // 直接拨打电话。
            new EmailSendIntercept(), // 邮件发送
            new CommonIntentIntercept(),
            new EasiKycVerifyIntercept(),
            new SmsInterceptor(),
            new ForeignBusinessIntercept()
    };


    public static IWebUrlIntercept findIntercept(List<IWebUrlIntercept> interceptList, String loadUrl) {
        List<IWebUrlIntercept> urlIntercepts = interceptList
                .stream()
                .filter(iWebUrlIntercept -> iWebUrlIntercept.intercept(loadUrl))
                .collect(Collectors.toList());
        // Every intercept in the list is asked, and each records the URL. List order decides
        // precedence: the first match is returned, or null when nothing matched.
        return ToolList.hasPosition(urlIntercepts, 0) ? urlIntercepts.get(0) : null;
    }
}
