package com.zalnonex.app.pandah4a.ui.other.webview.change;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

/**
 * 打开h5链接：链接交给 {@link BusinessWebView}，由它选择 web 页的路由和导航器。
 */
public final class WebChangeLinkHelper {

    private WebChangeLinkHelper() {
    }

    /**
     * 在 web 页中打开链接
     *
     * @param baseView 发起跳转的页面
     * @param url      h5 链接
     */
    public static void openLink(IBaseView<?> baseView, String url) {
        BusinessWebView.go2WebView(baseView, url);
    }
}
