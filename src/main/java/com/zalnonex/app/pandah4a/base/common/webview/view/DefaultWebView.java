/*
 * Configures a WebView the same way whichever of the three constructors creates it. Each
 * constructor calls initialize, which runs configureScrollBars (hiding the horizontal scroll bar
 * and removing three named JavaScript interfaces) and then configureSettings. The settings turn on
 * JavaScript, DOM and database storage and file access, stop file URLs from reaching other
 * origins, and tie remote content debugging to the app config's debug flag.
 */
package com.zalnonex.app.pandah4a.base.common.webview.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;

/**
 * Web view
 *
 */
public class DefaultWebView extends WebView {
    public DefaultWebView(@NonNull Context context) {
        super(context);
        initialize();
    }

    public DefaultWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public DefaultWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * Runs from inside the constructor, so a subclass override executes before that subclass's own
     * field initializers have run.
     */
    protected void initialize() {
        configureScrollBars();
        configureSettings();
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void configureSettings() {
        WebSettings mSettings = this.getSettings();
        // This is a static call, so it switches content debugging for every WebView in the
        // process, not only this one.
        WebView.setWebContentsDebuggingEnabled(BaseApplication.getInstance().getAppConfig().isDebug());

        // 设置本地存储
        mSettings.setDomStorageEnabled(true);
        mSettings.setDatabaseEnabled(true);
        // 是否支持js
        mSettings.setJavaScriptEnabled(true);
        // 是否支持加载本地文件
        mSettings.setAllowFileAccess(true);
        // 禁止文件URL跨域访问
        mSettings.setAllowFileAccessFromFileURLs(false);
        mSettings.setAllowUniversalAccessFromFileURLs(false);

        mSettings.setSupportMultipleWindows(true);

        mSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        // Network images are not fetched while this is true; a page shows them only after
        // something sets it back to false.
        mSettings.setBlockNetworkImage(true);
        // 兼容模式下允许混合内容
        mSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        applyViewportSettings(mSettings);

        disableFormSaving(mSettings);
    }

    private void applyViewportSettings(@NonNull WebSettings settings) {
        // 支持viewport标签
        settings.setUseWideViewPort(true);
        // 适配屏幕  (useWideViewport 调整页面的大小)
        settings.setLoadWithOverviewMode(true);

        // 支持缩放，默认为true
        settings.setSupportZoom(true);

        // 设置自适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

    }

    private void disableFormSaving(@NonNull WebSettings settings) {
        settings.setSaveFormData(false);
        settings.setSavePassword(false);
    }

    /**
     * Besides the scroll bar, this removes the JavaScript interfaces, so an override that skips
     * super.configureScrollBars() also skips their removal.
     */
    protected void configureScrollBars() {
        setHorizontalScrollBarEnabled(false);
        removeUnsafeJavascriptInterfaces();
    }

    protected void removeUnsafeJavascriptInterfaces() {
        removeJavascriptInterface("searchBoxJavaBridge_");
        removeJavascriptInterface("accessibility");
        removeJavascriptInterface("accessibilityTraversal");
    }

}
