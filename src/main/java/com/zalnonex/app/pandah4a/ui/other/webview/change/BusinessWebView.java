/*
 * Routes an H5 URL into a web view screen. It first picks the navigator: if the URL contains
 * "clearStack=1" and a HomeContainerActivity is in the stack, the stack is popped back to that
 * activity and its navigator is used. Otherwise the caller's navigator is used. The "mode" URL
 * parameter then chooses the translucent or the normal web view route. It also builds the article
 * URL from the country H5 prefix and the app config sub path.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.change;

import android.app.Activity;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import app.navigation2.NavigationApi;
import com.zalnonex.app.pandah4a.base.common.config.system.CountryConfig;
import com.zalnonex.app.pandah4a.base.common.webview.entity.WebViewViewParams;
import com.zalnonex.app.pandah4a.base.manager.MyActivityManager;
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt;
import com.zalnonex.app.pandah4a.ui.other.business.BusinessNavigator;
import com.zalnonex.app.pandah4a.ui.sale.home.container.HomeContainerActivity;
import com.ixrotix.panda.android.lib.tool.ToolText;
import com.ixrotix.panda.android.lib.tool.ToolUri;

import java.util.Optional;

/**
 * 跳转h5的业务
 *
 */
public interface BusinessWebView {
    static NavigationApi getWebViewNavigator(IBaseView<?> baseView, String jumpUrl) {
        NavigationApi navigator = baseView.getNavi();
        // This is a plain substring test anywhere in the URL, not a parsed query parameter; a null
        // or empty URL skips the stack handling.
        if (ToolText.isNotEmpty(jumpUrl) && jumpUrl.contains("clearStack=1")) {
            Optional<Activity> temp = MyActivityManager.getInstance().get(filterAct -> filterAct.getClass() == HomeContainerActivity.class);
            // When no HomeContainerActivity is open, the stack is left untouched and the caller's
            // navigator is returned.
            if (temp.isPresent()) {
                HomeContainerActivity target = (HomeContainerActivity) temp.get();
                // Pops first so the web view opens on top of the home container; the navigator
                // comes from the home container because the pop may have removed the caller.
                MyActivityManager.getInstance().popToClass(target.getClass());
                navigator = target.getNavi();
            }
        }
        return navigator;
    }

    static void go2WebView(IBaseView<?> baseView, String url) {
        go2WebView(baseView, new WebViewViewParams(url));
    }

    static void go2WebView(IBaseView<?> baseView, WebViewViewParams webViewParams) {
        String jumpUrl = webViewParams.getUrl();
        // The "mode" parameter decides the route: when BusinessNavigator's check passes, the
        // translucent web view activity is opened instead of the normal one.
        boolean isTranslucent = BusinessNavigator.checkH5UrlParams(jumpUrl, "mode");
        NavigationApi iNavigator = BusinessWebView.getWebViewNavigator(baseView, jumpUrl);
        iNavigator.go(isTranslucent ? "/app/ui/other/webview/TranslucentWebViewActivity" : "/app/ui/other/webview/WebViewActivity", webViewParams);
    }

    /**
     * 资讯地址
     */
    static String getWebArticleUrl(String code) {
        String url = CountryConfig.getH5PackageUrlPrefix() + ToolAppExt.getAppConfig().getWebArticleSubUrl();
        // The code is added as a "code" query parameter; for example, code "a1" gives the prefix
        // plus the sub path with code=a1 appended.
        return ToolUri.appendUrl(url, "code", code);

    }
}
