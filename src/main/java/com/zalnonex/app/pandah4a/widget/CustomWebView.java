/*
 * A WebView whose constructors all pass the context through createCompatContext before calling the
 * WebView superclass.
 */
package com.zalnonex.app.pandah4a.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class CustomWebView extends WebView{
    public CustomWebView(Context context) {
        super(createCompatContext(context));
    }

    /**
     * 创建兼容context，Android 5.0 至 5.1 上使用默认 Configuration 创建
     */
    public static Context createCompatContext(Context context) {
        // The range covers SDK 21 and 22 only. For example, SDK 22 gets a context built from a
        // default Configuration, while SDK 23 or SDK 20 gets the caller's context back unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(createCompatContext(context), attrs);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyle) {
        super(createCompatContext(context), attrs, defStyle);
    }
}
