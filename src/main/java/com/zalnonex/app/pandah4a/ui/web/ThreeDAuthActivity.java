package com.zalnonex.app.pandah4a.ui.web;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.AppContext;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.LogUtils;
import com.white.lib.utils.ToastUtil;

public class ThreeDAuthActivity extends BaseActivity {

    private final String TAG = this.getClass().getSimpleName();

    private WebView mWebView;
    private ProgressBar mPb;
    private ProgressBar mPbLoading;
    private String mUrl;
    private String mOrderSn;

    private boolean isLoadError;//判断webView加载是否报错
    private boolean isLoadFinish = true;//上个链接是否加载完毕


    /**
     * Drives the thin progress bar, showing the current value below 100 and hiding the bar at 100.
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (mPb != null) {
                if (newProgress >= 100) {
                    mPb.setVisibility(View.GONE);
                } else {
                    mPb.setProgress(newProgress);
                    mPb.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    private WebViewClient webViewClient = new WebViewClient() {


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LogUtils.logFormat(TAG, "onPageFinished", "");
            setPbLoadingVisibility(false);
            // isLoadError is set by onReceivedError and reset only when a navigation passes
            // through shouldOverrideUrlLoading. Until then, every page finish keeps the WebView
            // hidden.
            if (isLoadError) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
            // The check uses startsWith, so parameters after the status are allowed. The null
            // checks cover a finish reported without a URL.
            if (url != null && url.startsWith("pdapp://authorise?status=success")) {
                ActivityJumpUtils.actPaySuccess(getActivity(), mOrderSn, 0);
                finish();
            }else if (url != null && url.startsWith("pdapp://authorise?status=fail")){
                ToastUtil.show(getString(R.string.支付失败));
                finish();
            }
            // Cleared again in onPageStarted, so initView skips setup while a page is mid-load.
            isLoadFinish = true;
            LogUtils.logFormat(TAG, "onPageFinished", "[url]" + url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            isLoadFinish = false;
            LogUtils.logFormat(TAG, "onPageStarted", "");
            setPbLoadingVisibility(true);
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            LogUtils.logFormat(TAG, "onReceivedError", "");
            isLoadError = true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true tells the WebView that the host handles the navigation. Loading the
            // URL into the same view keeps followed links inside this WebView, where
            // onPageFinished can inspect them.
            super.shouldOverrideUrlLoading(view, url);
            LogUtils.logFormat(TAG, "shouldOverrideUrlLoading", "[url]" + url);
            isLoadError = false;
            if (view != null) {
                view.loadUrl(url);
            }
            return true;
        }
    };

    private void setPbLoadingVisibility(boolean isVisibility) {
        if (mPbLoading != null) {
            mPbLoading.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
        }
    }

    private void setPbLoadingDrawable() {
        // The drawable is set only above API 22; on older versions the loading bar keeps its
        // default drawable.
        if (mPbLoading != null && Build.VERSION.SDK_INT > 22) {
            mPbLoading.setIndeterminateDrawable(getActivity().getDrawable(R.drawable.pb_loading_after6));
        }
    }

    private void webViewSetting() {
        if (mWebView == null) {
            LogUtils.logFormat(TAG, "webViewSetting", "webView is null");
            return;
        }
        final WebSettings webSettings = mWebView.getSettings();
        //添加user-agent 信息
        webSettings.setUserAgentString(AppContext.getUserAgentString());
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 设置是否允许 JavaScript 脚本运行，默认为 false。
        webSettings.setJavaScriptEnabled(true);
        // 设置是否加载图像资源，默认为 true。
        webSettings.setLoadsImagesAutomatically(true);
        // 设置页面布局，默认为 NARROW_COLUMNS。
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 设置允许 JavaScript 打开窗口，默认为 false。
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置加载的页面的默认编码，默认为 UTF-8。
        webSettings.setDefaultTextEncodingName("utf-8");
        //启用地理定位
        webSettings.setGeolocationEnabled(true);
        // 请求焦点(view 可点击)
        mWebView.requestFocusFromTouch();
        // File access stays on for the view, but scripts in file: pages may not read other files
        // or other origins.
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // 启用或禁止使用 Web Storage 中的 localStorage API。
        webSettings.setDomStorageEnabled(true);
        mWebView.setWebChromeClient(webChromeClient);
    }

    private void loadUrl(String url) {
        LogUtils.logFormat(TAG, "loadUrl", "[url]" + url);
        if (mWebView == null) {
            LogUtils.logFormat(TAG, "loadUrl", "webView is null");
            return;
        }
        if (TextUtils.isEmpty(url)) {
            LogUtils.logFormat(TAG, "loadUrl", "url is null");
            return;
        }
        // The client is attached just before loading, so the start, finish and error callbacks
        // cover this first load.
        mWebView.setWebViewClient(webViewClient);
        mWebView.loadUrl(url);
    }

    @Override
    public void setListener() {
        super.setListener();
        setClickListener(R.id.titlebar_iv_return);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_web;
    }

    @Override
    public void getIntentParam(Bundle bundle) {
        super.getIntentParam(bundle);
        // Both extras may be absent. A null or empty url makes loadUrl log and stop, leaving the
        // page blank.
        mUrl = bundle.getString("url");
        mOrderSn = bundle.getString("orderSn");

    }


    @Override
    public void initView() {
        setTvText(R.id.titlebar_tv_title, getString(R.string.threeD));
        // isLoadFinish starts true, so the first initView configures and loads the WebView. A
        // later call made while a page is loading skips the setup.
        if (isLoadFinish) {
            webViewSetting();
            loadUrl(mUrl);
            setPbLoadingDrawable();
        }
    }

    @Override
    public void findView() {
        super.findView();
        mWebView = getView(R.id.web_webView);
        mPb = getView(R.id.web_pb);
        mPbLoading = getView(R.id.web_pb_loading);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // Leaving through the title bar shows the cancel toast before the screen closes.
            case R.id.titlebar_iv_return:
                ToastUtil.show(getString(R.string.支付取消));
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the fields after super.onDestroy drops this activity's references to the two
        // anonymous clients.
        webChromeClient = null;
        webViewClient = null;
    }
}
