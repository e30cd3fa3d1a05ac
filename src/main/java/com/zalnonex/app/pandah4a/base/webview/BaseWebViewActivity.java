/*
 * Hosts a page in a WebView supplied by a subclass and shapes the screen around it from query
 * parameters of the launch url. initVariable reads url from the view params. initView sets storage
 * settings, binds the two web clients, sets the title and status bar, and starts an optional
 * loading timeout. setupPage, or a subclass, then calls loadUrl to fetch the address as rewritten
 * by WebViewUrlBuilder. The Chrome client fills an empty title, unblocks images at full progress
 * and grants geolocation only to the origin of url. The view client keeps navigation inside the
 * app and hands tel and alipay links to outside handlers.
 */
package com.zalnonex.app.pandah4a.base.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;
import com.zalnonex.app.pandah4a.base.click.ViewClickDispatcher;
import com.zalnonex.app.pandah4a.base.common.webview.ActivityWebViewClient;
import com.zalnonex.app.pandah4a.base.util.StatusBarHelper;
import com.zalnonex.app.pandah4a.base.common.webview.entity.WebViewViewParams;
import com.zalnonex.app.pandah4a.ui.other.webview.WebViewUrlBuilder;
import com.ixrotix.panda.android.lib.tool.ActivityUtils;
import com.ixrotix.panda.android.lib.tool.DialUtils;
import com.ixrotix.panda.android.lib.tool.IdConverter;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.UrlParamUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseWebViewActivity<TParams extends WebViewViewParams, TViewModel extends BaseWebViewViewModel<TParams>>
        extends BaseActivity<TParams, TViewModel> {

    /**
     * Raw address from the view params, before any WebViewUrlBuilder rewriting. Every
     * query-parameter read below and the geolocation origin check use this value, not the page
     * currently shown.
     */
    protected String url;
    /**
     * True when url contains the text disableBack=1 anywhere, so disableBack=10 also sets it. An
     * empty url leaves it false.
     */
    protected boolean isBackDisabled;
    /**
     * Built lazily by getUrlBuilder and reused for every later load.
     */
    private WebViewUrlBuilder urlBuilder;

    private WebChromeClient chromeClient = new WebChromeClient() {

        // Clears the network-image block once progress reaches 100. A null view or lower progress
        // leaves the settings untouched.
        private void updateNetworkImageBlock(WebView view, int newProgress) {
            if (view != null && newProgress >= 100) {
                // 实现图片的重新加载
                view.getSettings().setBlockNetworkImage(false);
            }
        }

        // True only if scheme and host match those of url, ignoring case, and the ports are equal.
        // An origin with an explicit port 8080 checked against a url with no port compares 8080
        // with -1 and fails. An empty origin or url gives false.
        private boolean isPageOrigin(String origin) {
            if (TextUtils.isEmpty(origin) || TextUtils.isEmpty(url)) {
                return false;
            }
            Uri originUri = Uri.parse(origin);
            Uri pageUri = Uri.parse(url);
            return originUri.getHost() != null
                    && originUri.getHost().equalsIgnoreCase(pageUri.getHost())
                    && originUri.getScheme() != null
                    && originUri.getScheme().equalsIgnoreCase(pageUri.getScheme())
                    && originUri.getPort() == pageUri.getPort();
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            if (callback != null) {
                // The false third argument means the grant is not retained, so every prompt is
                // checked again.
                callback.invoke(origin, isPageOrigin(origin), false);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            updateNetworkImageBlock(view, newProgress);
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

            // Fills the title only while it is still empty, for instance when setTitleFromUrl
            // found no title parameter. Titles starting with http are skipped, so a raw address is
            // never shown as the title.
            if (getTitleView() != null && (TextUtils.isEmpty(getTitleView().getText())) && !TextUtils.isEmpty(title) && !title.startsWith("http")) {
                getTitleView().setText(title);
            }
        }
    };

    private WebViewClient webViewClient = new ActivityWebViewClient(this) {

        // Hands the link to whatever app handles it. Any failure, such as no handler being
        // installed, shows the payment-app-missing message instead.
        private void openAlipayUrl(@NonNull String url) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                getMsgBox().showMessage(R.string.un_install_ali_pays_tip);
            }
        }

        // When the split yields two or more pieces, the second is dialed; for tel:123 that is the
        // part after the colon. Fewer than two pieces returns without dialing.
        private void callTel(@NonNull String url) {
            String[] split = StringUtils.split(url, ":");
            if (split == null || split.length <= 1) {
                return;
            }

            DialUtils.dial(BaseWebViewActivity.this, split[1]);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The method always returns true, so the WebView never navigates by itself. A finished
            // or invalid activity swallows the request, and an empty URL is dropped.
            if (ActivityUtils.isActivityInvalid(BaseWebViewActivity.this)) {
                return true;
            }

            String url = request.getUrl().toString();

            if (StringUtils.isEmpty(url)) {
                return true;
            }

            // The alipay prefix also covers alipays:, so both forms go to an outside intent rather
            // than into the page.
            if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                openAlipayUrl(url);
            } else if (url.startsWith("tel:")) {
                callTel(url);
            } else {
                // Any other URL is loaded into the same view and reported to the Sensors tracking
                // helper. This mirrors loadUrl, but without WebViewUrlBuilder rewriting.
                String urlForSensors = request.getUrl().toString();
                view.loadUrl(urlForSensors);
                SensorsDataAutoTrackHelper.loadUrl2(view, urlForSensors);
            }
            return true;
        }
    };

    /**
     * Restarts the page without touching settings or clients. It hides the error view that the
     * loading timeout may have shown, reapplies the status bar, restarts the timer, then loads.
     */
    public void setupPage() {
        ViewUtils.hide(getErrorView());
        applyImmerseStatusBar();
        startLoadingTimer();
        loadUrl();
    }

    /**
     * Lets a web page register itself (its route extras) before it reads its params.
     */
    protected void registerInstance() {
    }

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        // The hook runs before url is taken from the params.
        registerInstance();
        url = getViewParams().getUrl();
        isBackDisabled = StringUtils.isNotEmpty(url) && url.contains("disableBack=1");
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        // Settings and clients are in place before anything loads. Nothing here calls loadUrl, so
        // setupPage or a subclass must do that.
        configWebSettings();
        bindWebClients();
        setTitleFromUrl();
        applyImmerseStatusBar();
        startLoadingTimer();
    }

    protected WebViewUrlBuilder getUrlBuilder() {
        if (urlBuilder == null) {
            urlBuilder = new WebViewUrlBuilder();
        }
        return urlBuilder;
    }

    /**
     * Final, so every load started here goes through the builder and then the tracking helper in
     * the same order. The builder receives the raw url field.
     */
    public final void loadUrl() {
        WebView webView = getWebView();
        String builtUrl = getUrlBuilder().buildUrl(url);
        webView.loadUrl(builtUrl);
        SensorsDataAutoTrackHelper.loadUrl2(webView, builtUrl);
    }

    @NonNull
    public abstract WebView getWebView();

    /**
     * Undoes immersion: makes sure a status bar view exists, shows it with the title bar, and
     * forces dark status-bar text whatever statusBarTextColor asked for.
     */
    private void initStatusBar() {
        ensureStatusBarView();
        ViewUtils.show(getTitleBarView(), findViewById(R.id.m_base_status_bar));
        StatusBarHelper.setStatusBarTextDark(this, true);
    }

    /**
     * Adds the status bar view only when none with id m_base_status_bar exists, so repeated calls
     * from setupPage do not stack duplicates.
     */
    private void ensureStatusBarView() {
        if (findViewById(R.id.m_base_status_bar) == null) {
            StatusBarHelper.addStatusBarView(this);
        }
    }

    public View getErrorView() {
        return null;
    }

    public abstract View getLoadingView();

    @NonNull
    public abstract View getTitleBarView();

    /**
     * A null return turns off both title paths, because setTitleFromUrl and onReceivedTitle each
     * check for it.
     */
    public TextView getTitleView() {
        return null;
    }

    @Override
    public void onViewClick(View view) {
        ViewClickDispatcher.dispatch(this, view);
    }

    private void bindWebClients() {
        getWebView().setWebViewClient(webViewClient);
        getWebView().setWebChromeClient(chromeClient);
    }

    /**
     * Does nothing unless url carries loading=1. In that case the loading view shows until the
     * timer fires.
     */
    private void startLoadingTimer() {
        if (StringUtils.isEmpty(url)) {
            return;
        }

        String loadingValue = UrlParamUtils.getParam(url, "loading");
        int open = StringUtils.isNotEmpty(loadingValue) ? IdConverter.toInt(loadingValue) : 0;

        if (open == 1) {
            ViewUtils.show(getLoadingView());
            String loadingTimeOut = UrlParamUtils.getParam(url, "loadingTimeOut");
            // Worked cases: loadingTimeOut=5 waits 5 seconds, while 20 or an absent value waits
            // 15.
            int time = StringUtils.isNotEmpty(loadingTimeOut) ? IdConverter.toInt(loadingTimeOut) : 0;
            // 未设置或超过 15 秒时按 15 秒处理
            time = (time == 0 || time > 15) ? 15 : time;

            // The timer counts on the io scheduler, delivers on the main thread, and is disposed
            // at ON_DESTROY, so it cannot touch views of a destroyed activity.
            Observable.timer(time, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(aLong -> {
                        // A loading view still visible when the timer fires counts as a failed
                        // load: the status bar and title bar come back and the error view shows.
                        // The loading view is hidden either way.
                        if (getLoadingView() != null && getLoadingView().getVisibility() == View.VISIBLE) {
                            initStatusBar();
                            ViewUtils.show(getErrorView());
                        }
                        ViewUtils.hide(getLoadingView());
                    });
        }
    }

    /**
     * With immerse=1 the title bar and status bar view are hidden; otherwise a status bar view is
     * ensured. statusBarTextColor=1 gives light text, and any other or absent value gives dark
     * text. An empty url returns before initImmersion runs.
     */
    private void applyImmerseStatusBar() {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        StatusBarHelper.initImmersion(this);
        String immerseValue = UrlParamUtils.getParam(url, "immerse");
        int immerse = StringUtils.isNotEmpty(immerseValue) ? IdConverter.toInt(immerseValue) : 0;
        if (immerse == 1) {
            ViewUtils.hide(getTitleBarView(), findViewById(R.id.m_base_status_bar));
        } else {
            ensureStatusBarView();
        }

        String statusBarTextColorValue = UrlParamUtils.getParam(url, "statusBarTextColor");
        int statusBarTextColor = StringUtils.isNotEmpty(statusBarTextColorValue) ? IdConverter.toInt(statusBarTextColorValue) : 0;
        StatusBarHelper.setStatusBarTextDark(this, statusBarTextColor != 1);
    }

    /**
     * Sets the title from the title parameter. onReceivedTitle later fills the title only if this
     * left it empty.
     */
    private void setTitleFromUrl() {
        if (!TextUtils.isEmpty(url) && getTitleView() != null) {
            String titleValue = UrlParamUtils.getParam(url, "title");
            getTitleView().setText(titleValue);
        }
    }

    private void configWebSettings() {
        WebSettings webSettings = getWebView().getSettings();

        // setWebContentsDebuggingEnabled is static and applies to every WebView in the process;
        // only a debug app config turns it on.
        if (BaseApplication.getInstance().getAppConfig().isDebug()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // Enables DOM storage and the database storage API for hosted pages.
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
    }

}
