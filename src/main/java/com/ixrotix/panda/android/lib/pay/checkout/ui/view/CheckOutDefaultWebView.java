/*
 * WebView subclass that applies a fixed configuration during construction. Every constructor calls
 * initConfig, which runs initWebViewConfig for the scrollbar and interface removal, then
 * initWebSettingsConfig for JavaScript, storage, file access, layout and form data. These hooks
 * are protected so subclasses can override them. Because they run from the superclass constructor,
 * they execute before any subclass fields are initialised.
 */
package com.ixrotix.panda.android.lib.pay.checkout.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * @see 默认webview 初始化
 */
public class CheckOutDefaultWebView extends WebView {
    public CheckOutDefaultWebView(Context context) {
        super(context);
        initConfig();
    }

    public CheckOutDefaultWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initConfig();
    }

    public CheckOutDefaultWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initConfig();
    }


    /**
     * This runs inside the constructor, so an override in a subclass sees its own instance fields
     * still at their default values.
     */
    protected void initConfig() {
        initWebViewConfig();
        initWebSettingsConfig();
    }


    /**
     * 初始化WebView配置
     */
    protected void initWebViewConfig() {
        this.setHorizontalScrollBarEnabled(false);
        removeDangerousJavascriptInterface();
    }

    /**
     * 移除有漏洞的js接口
     */
    protected void removeDangerousJavascriptInterface() {
        // Each call removes a JavaScript interface name that may have been injected into the page.
        // Removing a name that was never added has no effect.
        this.removeJavascriptInterface("searchBoxJavaBridge_");
        this.removeJavascriptInterface("accessibility");
        this.removeJavascriptInterface("accessibilityTraversal");
    }

    /**
     * 初始化WebSettings配置
     */
    @SuppressWarnings("deprecation")
    protected void initWebSettingsConfig() {
        // setWebContentsDebuggingEnabled, called just below, is static, so it applies to every
        // WebView in the process and not only to this one.
        WebSettings webSetting = this.getSettings();
        // 关闭 web 调试模式
        WebView.setWebContentsDebuggingEnabled(false);
        //开启DomStorage
        webSetting.setDomStorageEnabled(true);
        // 开启database
        webSetting.setDatabaseEnabled(true);
        //设置WebView支持javascript
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        //允许文件访问
        webSetting.setAllowFileAccess(true);
        // File access stays on for file URLs loaded directly, but these two calls stop scripts on
        // such pages from reading other files or cross-origin content.
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        //设置WebView为高优先级
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //支持网络图像
        webSetting.setBlockNetworkImage(false);
        //混合内容采用兼容模式
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        //设置是否支持定位
        webSetting.setGeolocationEnabled(true);
        //设置自动屏幕比例
        initAutoScreen(webSetting);
        //设置网页密码是否保存
        removePassword(webSetting);


    }

    /**
     * 设置自动屏幕比例
     */
    private void initAutoScreen(WebSettings webSetting) {
        webSetting.setUseWideViewPort(true);//设置webview推荐使用的窗口。使用html的viewport标签或者使用wideviewport。
        webSetting.setLoadWithOverviewMode(true);//设置webview加载的页面的模式，也设置为true
        webSetting.setSupportZoom(true);//设置webview支持缩放
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

    }

    /**
     * 设置网页密码是否保存
     */
    @SuppressWarnings("deprecation")
    private void removePassword(WebSettings webSetting) {
        // Both form-data saving and password saving are turned off. setSavePassword is deprecated,
        // which is why this method carries the suppression.
        webSetting.setSaveFormData(false);
        webSetting.setSavePassword(false);
    }

}
