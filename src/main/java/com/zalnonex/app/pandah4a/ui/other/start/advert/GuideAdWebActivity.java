/*
 * Shows a splash advert page in a bridge web view, loading the URL carried by
 * GuideAdWebViewParams. initView finds the progress bar, which the chrome client shows while a
 * page loads and hides at 100 percent. loadWebView, started from bindData, wires the clients,
 * loads and tracks the URL and registers one bridge handler. The inner web view client's callbacks
 * share the loadFailed flag: an error sets it, each new navigation clears it, and a finished page
 * hides or shows the web view by it. SSL errors and client certificate requests are passed to
 * ActivityWebViewClient.
 */
package com.zalnonex.app.pandah4a.ui.other.start.advert;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ClientCertRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.zalnonex.app.pandah4a.base.click.ViewClickDispatcher;
import com.zalnonex.app.pandah4a.base.common.webview.ActivityWebViewClient;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.ui.other.start.advert.entity.GuideAdWebViewParams;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 开屏广告WEB
 */
@Route(extras = 1, path = "/app/ui/other/start/advert/GuideAdWebActivity")
public class GuideAdWebActivity extends BaseActivity<GuideAdWebViewParams, GuideAdWebViewModel> {

    /**
     * Set in initView; the chrome client checks it for null, so progress events that come before
     * then are ignored.
     */
    private ProgressBar progressBar;

    /**
     * 是否加载失败
     */
    private boolean loadFailed;

    @Override
    protected Class<GuideAdWebViewModel> getViewModelClass() {
        return GuideAdWebViewModel.class;
    }

    @Override
    public void bindData(@NonNull Bundle bundle) {
        loadWebView();
    }

    @Override
    public void initView(@NonNull Bundle bundle) {
        progressBar = (ProgressBar) getViewHelper().getView(R.id.pb_guide_ad_web);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_start_web;
    }

    @Override
    public int getViewCode() {
        return 20033;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadWebView() {
        // If the layout has no such view, nothing is set up.
        BridgeWebView webView = (BridgeWebView) getViewHelper().getView(R.id.wv_guide_ad_web);
        if (webView == null) {
            return;
        }
        // The chrome client is set before the URL check; with an empty URL no web view client,
        // page load or bridge handler is set.
        webView.setWebChromeClient(chromeClient);
        if (TextUtils.isEmpty(getViewParams().getLoadUrl())) {
            return;
        }

        webView.setWebViewClient(new GuideAdWebViewClient(webView));
        String url = getViewParams().getLoadUrl();
        webView.loadUrl(url);
        // Reports the same URL to the Sensors analytics SDK alongside the real load.
        SensorsDataAutoTrackHelper.loadUrl2(webView, url);

        // Answers the page's weixinShare bridge call with the invite callback string and ignores
        // the data the page sends.
        webView.registerHandler("weixinShare", (data, function) -> function.onCallBack(getString(R.string.invite_call_back)));
    }

    @Override
    public void onViewClick(View v) {
        ViewClickDispatcher.onViewClick(this, v);
    }

    /**
     * Built when the activity is constructed, so it already exists when loadWebView sets it.
     */
    private WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (progressBar != null) {
                // At 100 the bar is hidden; below that it shows the value, so 40 sets progress to
                // 40 and makes the bar visible.
                if (newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * An inner class, so its callbacks can read and write the activity's loadFailed flag.
     */
    private class GuideAdWebViewClient extends BridgeWebViewClient {
        public GuideAdWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        /**
         * Every navigation not handled by the bridge is loaded and tracked in this same web view, and returning true stops
         * WebView from handling it. Clearing the flag lets the new page be shown even after an
         * earlier failure.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (super.shouldOverrideUrlLoading(view, url)) {
                return true;
            }
            loadFailed = false;
            view.loadUrl(url);
            SensorsDataAutoTrackHelper.loadUrl2(view, url);
            return true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // The request isn't checked for being the main frame, so a failed sub-resource also
            // sets the flag, which stays set until the next navigation clears it.
            loadFailed = true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The web view is hidden instead of showing an error page, and becomes visible again
            // once a later page finishes without an error.
            if (loadFailed) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // A new ActivityWebViewClient bound to this activity is made for each callback and
            // decides the SSL error.
            new ActivityWebViewClient(GuideAdWebActivity.this).onReceivedSslError(view, handler, error);
        }

        @Override
        public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
            new ActivityWebViewClient(GuideAdWebActivity.this).onReceivedClientCertRequest(view, request);
        }
    }
}
