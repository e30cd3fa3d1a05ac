/*
 * A WebView whose three constructors all end in the same settings routine. Every instance, whether
 * created in code or inflated from XML, therefore starts with one fixed configuration: some named
 * script bridges removed, JavaScript and file access on, network images blocked, a wide-viewport
 * zoomable layout, geolocation on, form and password saving off, and mixed content in
 * compatibility mode.
 */
package com.zalnonex.app.pandah4a.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class DefaultWebView extends WebView {

    public DefaultWebView(Context context) {
        super(context);
        initSettings();
    }

    public DefaultWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public DefaultWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings();
    }

    /**
     * Runs after the superclass constructor, so getSettings() already returns this view's own
     * settings object.
     */
    private void initSettings() {
        // --------------------------- delete for security ------------------------------
        removeJavascriptInterface("searchBoxJavaBridge_");
        removeJavascriptInterface("accessibility");
        removeJavascriptInterface("accessibilityTraversal");
        setHorizontalScrollBarEnabled(false);
        WebSettings webSetting = getSettings();

        webSetting.setJavaScriptEnabled(true);//表示支持js
        webSetting.setAllowFileAccess(true);//设置可以访问文件
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级
        // Pages load with network images held back until some caller turns this flag off again.
        webSetting.setBlockNetworkImage(true);//阻止加载网络图片

        // File URLs may still be opened, but scripts in them cannot read other files or reach
        // other origins.
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webSetting.setAllowFileAccessFromFileURLs(false);
        //支持html中的viewport属性
        webSetting.setUseWideViewPort(true);
        //以概览模式加载页面，内容缩放至适配屏幕宽度
        webSetting.setLoadWithOverviewMode(true);
        //支持缩放
        webSetting.setSupportZoom(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局(单列渲染)

        webSetting.setGeolocationEnabled(true);
        webSetting.setSaveFormData(false);
        webSetting.setSavePassword(false);

        //兼容模式下允许混合内容
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

}
