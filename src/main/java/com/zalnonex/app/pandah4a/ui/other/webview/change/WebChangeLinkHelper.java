package com.zalnonex.app.pandah4a.ui.other.webview.change;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.ui.other.business.BusinessNavigator;
import com.ixrotix.panda.android.lib.tool.ToolText;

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

    /**
     * 是否为需要 {@link BusinessWebView} 选择路由的链接：带 clearStack=1（回到首页容器后打开）或 mode=1（半透明 web 页）
     *
     * @param url h5 链接
     */
    public static boolean isChangeLink(String url) {
        return ToolText.isNotEmpty(url)
                && (url.contains("clearStack=1") || BusinessNavigator.checkH5UrlParams(url, "mode"));
    }
}
