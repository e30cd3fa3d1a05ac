/*
 * Base screen for payment web pages. It configures a WebView, shows load progress and the page
 * title, and offers loadContent and postContent to subclasses. initView applies the web settings
 * first and then calls the abstract initData, where a subclass sets its own WebViewClient and
 * starts loading. The activity registers itself as the JavaScript interface under a name taken
 * from AppConfig. A title set through setCustomTitle wins over titles that pages report.
 */
package com.zalnonex.app.pandah4a.ui.pay.web;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.zalnonex.app.pandah4a.base.click.ViewClickDispatcher;
import com.zalnonex.app.pandah4a.base.common.view.msgbox.MessageBox;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel;
import com.zalnonex.app.pandah4a.base.config.AppConfig;
import com.zalnonex.app.pandah4a.ui.pay.helper.PayMsgBoxFactory;
import com.hungrypanda.waimai.R;

public abstract class BasePayWebViewActivity<TParams extends BaseViewParams, TViewModel extends BaseViewModel<TParams>>
        extends BaseActivity<TParams, TViewModel> {

    @BindView(R.id.m_base_tv_title_center)
    TextView tvTitle;

    @BindView(R.id.wv_pay)
    WebView webView;

    @BindView(R.id.pb_web)
    ProgressBar pbWeb;

    /**
     * When non-empty, stops onReceivedTitle from replacing the header text.
     */
    private String customTitle;

    /**
     * Drives the progress bar and the title from WebView callbacks.
     */
    private WebChromeClient chromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // View fields become null once the binding is cleared, so callbacks that arrive later
            // are ignored.
            if (BasePayWebViewActivity.this.pbWeb == null) {
                return;
            }

            // At 100 or more the bar is hidden; a value such as 40 sets progress to 40 and keeps
            // the bar visible.
            if (newProgress >= 100) {
                BasePayWebViewActivity.this.pbWeb.setVisibility(View.GONE);
            } else {
                BasePayWebViewActivity.this.pbWeb.setProgress(newProgress);
                BasePayWebViewActivity.this.pbWeb.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The page's own title is shown only while no custom title is set.
            if (TextUtils.isEmpty(customTitle)) {
                BasePayWebViewActivity.this.tvTitle.setText(title);
            }
        }

    };

    @SuppressLint("JavascriptInterface")
    private void initWebSettings() {
        if (webView == null) {
            return;
        }

        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setGeolocationEnabled(true);
        webView.requestFocusFromTouch();
        // File URLs may load, but scripts inside them cannot read other files or content from
        // another origin.
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // 告诉js需要使用存储容器
        webSettings.setDomStorageEnabled(true);

        // Android 5.0之后默认不允许加载http与https混合内容，兼容模式只放行图片等被动内容，不放行脚本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Page scripts reach this activity through the interface name from AppConfig.
        webView.addJavascriptInterface(this, AppConfig.getInstance().getJsInterfaceName());

        // 添加cookie
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Cookies set by frames from other domains are also accepted in this WebView.
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        webView.setWebChromeClient(chromeClient);
    }

    @NonNull
    @Override
    public MessageBox getMsgBox() {
        // Created lazily once by PayMsgBoxFactory and then reused by every later call.
        if (msgBox == null) {
            msgBox = PayMsgBoxFactory.create(this);
        }
        return msgBox;
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        // Clicks on the left title area reach onViewClick, which subclasses override.
        getViews().setOnClickListener(R.id.m_base_fl_title_left);
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        // Settings must be in place before initData, because subclasses start loading there.
        initWebSettings();
        initData();
    }

    public abstract void initData();

    public void loadContent(String url) {
        if (webView == null) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            return;
        }

        // A value that starts with neither http nor file: is rendered as raw HTML with no base
        // URL, so '<p>ok</p>' is shown inline. A value starting with http or https is loaded as a
        // URL.
        if (!url.startsWith("http") && !url.startsWith("https") && !url.startsWith("file:")) {
            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        } else {
            webView.loadUrl(url);
        }
    }

    /**
     * Sends postData as the body of a POST to url; does nothing when the WebView is unbound or the
     * url is empty.
     */
    public void postContent(String url, byte[] postData) {
        if (webView == null) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            return;
        }
        webView.postUrl(url, postData);
    }

    /**
     * Stored so that later page titles don't overwrite it; tvTitle must already be bound when this
     * is called.
     */
    public void setCustomTitle(String customTitle) {
        this.customTitle = customTitle;
        tvTitle.setText(customTitle);
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        // Paints the title bar container with the main blue colour.
        getViews().getView(R.id.m_base_tb_title_container).setBackgroundResource(R.color.color_main_blue);
    }

    @Override
    public void onViewClick(View view) {
        // Routes every click through ViewClickDispatcher; subclasses replace this to add their own
        // handling.
        ViewClickDispatcher.dispatch(this, view);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_base_pay_web_view;
    }

}
