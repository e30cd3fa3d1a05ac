/*
 * A WebView that configures itself in every constructor, so it is set up whether built in code or
 * inflated from XML. initConfig first applies view-level setup: it hides the horizontal scrollbar
 * and removes three named JavaScript interfaces. It then applies WebSettings: JavaScript, storage,
 * file access and geolocation, a fit-to-screen layout, and no saved form data or passwords.
 * Because these protected steps run from the constructor, a subclass override runs before that
 * subclass's own fields are initialised.
 */
package com.ixrotix.panda.android.lib.pay.web.verify.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class DefaultWebView extends WebView {

    public DefaultWebView(Context context) {
        super(context);
        initConfig();
    }

    public DefaultWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initConfig();
    }

    public DefaultWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initConfig();
    }


    protected void initConfig() {
        initWebViewConfig();
        initWebSettingsConfig();
    }


    protected void initWebViewConfig() {
        setHorizontalScrollBarEnabled(false);
        // This runs from the constructor, before any page is loaded, so these names are already
        // removed when the first page's scripts run.
        removeDangerousJavascriptInterface();
    }


    protected void removeDangerousJavascriptInterface() {
        removeJavascriptInterface("searchBoxJavaBridge_");
        removeJavascriptInterface("accessibility");
        removeJavascriptInterface("accessibilityTraversal");
    }


    protected void initWebSettingsConfig() {
        WebSettings webSetting = getSettings();

        // 关闭debug信息输出
        WebView.setWebContentsDebuggingEnabled(false);

        // 打开DOM Storage local和 session storage存储API
        webSetting.setDomStorageEnabled(true);
        // 开启http DatabaseAPI
        webSetting.setDatabaseEnabled(true);
        // 设置能够解析Javascript
        webSetting.setJavaScriptEnabled(true);
        // 支持通过JS打开新窗口
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        // 允许访问文件
        webSetting.setAllowFileAccess(true);
        // 禁止文件中的脚本访问其他文件及任意来源
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        // 渲染优先级：高
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 加载网络图片：开
        webSetting.setBlockNetworkImage(false);
        // 混合内容：兼容模式
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // 定位信息：开
        webSetting.setGeolocationEnabled(true);

        initAutoScreen(webSetting);

        removePassword(webSetting);
    }


    private void initAutoScreen(WebSettings webSetting) {
        // 自适应屏幕
        webSetting.setUseWideViewPort(true);
        // A wide viewport combined with overview mode makes a page laid out for a wider viewport
        // open zoomed out to fit the view's width.
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setSupportZoom(true); // 支持缩放
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }


    private void removePassword(WebSettings webSetting) {
        // 密码存储
        webSetting.setSaveFormData(false);
        webSetting.setSavePassword(false);
    }
}
