package com.zalnonex.app.pandah4a.base.common.webview.intercepts;

import android.app.Activity;

/**
 * <p>
 * WebUrl拦截接口<br/>
 * WebView 加载的 url 命中拦截器时，由对应的拦截器处理。<br/>
 * </p>
 */
public interface IWebUrlIntercept {

    /**
     * WebView url 是否由 Intercept来处理拦截
     *
     * @param url url
     * @return true：拦截<br/>，false：不拦截<br/>
     */
    boolean intercept(String url);

    /**
     * 处理url
     *
     * @param activity Activity
     */
    void process(Activity activity);
}
