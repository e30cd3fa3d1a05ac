/*
 * Hosts a web page in an activity: it decorates the page URL with shared query parameters, loads
 * it, reports a browse event, and registers a JavaScript bridge only when the URL passes the
 * bridge's trust check. Query flags in the URL drive behavior: disableBack, immerse and loading
 * are read in initVariable. After that, initView starts the optional loading timer and registers
 * the bridge, and bindData loads the page. The bridge, URL builder, page tracker and address
 * listener are created lazily on first use and then reused. When the timer fires while the loading
 * view is still shown, the page either closes or reveals a failure view.
 */
package com.zalnonex.app.pandah4a.ui.other.webview;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.base.common.webview.BaseWebViewActivity;
import com.zalnonex.app.pandah4a.base.common.webview.entity.WebViewViewParams;
import com.zalnonex.app.pandah4a.ui.other.webview.viewmodel.WebViewViewModel;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.address.listener.AddressListener;
import analytics.event.EventDispatcher;
import analytics.event.PageEventEmitter;
import datashare.DataShareBridgeProvider;
import app.analytics.params.MapBuilder;
import com.ixrotix.panda.android.lib.tool.LogUtils;
import app.flags.ActivityStack;
import forum.PageTrackStack;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import scheduler.SchedulerProvider;
import scheduler.TaskScheduler;
import com.ixrotix.panda.android.lib.share.base.SmartShare;
import com.white.lib.utils.ToastUtil;
import app.tracker.PageInfo;
import app.util3.StatusBarUtil;
import app.webview.address.WebViewAddressDelegate;
import web.bridge.WebJsBridge;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public abstract class BaseProtocolWebViewActivity<TParams extends WebViewViewParams, TViewModel extends WebViewViewModel<TParams>>
        extends BaseWebViewActivity<TParams, TViewModel> {

    /**
     * Set from the disableBack=1 query flag; when true and the failure view is hidden, back
     * presses are passed to the page instead of leaving.
     */
    protected boolean disableBack;
    /**
     * Set in initVariable from the view model's isShareButtonEnabled() result.
     */
    protected boolean loggedIn;
    /**
     * Created lazily by getPageTracker and cleared in onDestroyLastCall.
     */
    private PageTrackStack pageTracker;
    private AddressListener bridgeHelper;

    /**
     * Created lazily by getWebClient and then reused for bridge registration, activity results and
     * back handling.
     */
    private WebJsBridge webClient2;
    private WebViewUrlBuilder urlBuilder;

    /**
     * Set from the immerse=1 query flag; on a load timeout it makes the back button inside the
     * failure view visible.
     */
    private boolean immerse;

    @NonNull
    public WebJsBridge getWebClient() {
        // Built on the first call from the current web view and address listener, so getWebView()
        // must already return the view by then.
        if (webClient2 == null) {
            webClient2 = new WebJsBridge(this, getWebView(), getBridgeHelper());
        }
        return webClient2;
    }

    // 加载网页需要向网页中拼接公共参数
    protected WebViewUrlBuilder getUrlBuilder() {
        if (urlBuilder == null) {
            urlBuilder = new WebViewUrlBuilder();
        }
        return urlBuilder;
    }

    protected void handleRedirectIfNeeded() {
        // 只有传进来的url包含在可信任的域名白名单中，才注册JS桥
        if (getWebClient().isTrustedUrl(getViewParams().getUrl())) {
            // Registration happens in initView, before bindData loads the page, so the bridge is
            // in place for the first load; the check reads the raw URL, not the decorated one.
            getWebClient().registerBridge();
        }
    }

    /**
     * 拼接公共参数后加载网页，并上报浏览事件
     */
    protected void loadWebPage() {
        WebView webView = getWebView();
        // appendStatusBarHeight is passed as the hook, so the status bar height joins the common
        // params only when the view params ask for it.
        String url = getUrlBuilder().buildUrlWith(getViewParams().getUrl(), this::appendStatusBarHeight);
        // Both tracking hooks are told of the URL before the web view itself loads it.
        TrackInstrument.loadUrl(webView, url);

        JSHookAop.loadUrl(webView, url);
        webView.loadUrl(url);

        // The reported url comes from buildUrl, which builds a fresh parameter set without the
        // status bar height and with a new timestamp, so it can differ from the URL just loaded.
        getAnaly().sendEvent("web_browse", mapBuilder -> fillBrowseEvent(mapBuilder));
    }

    /**
     * Hides the failure view and restarts the loading timer; it does not reload the page, so
     * callers load the URL themselves afterwards.
     */
    protected void resetLoadState() {
        ViewUtils.setViewsGone(getExtraView());
        loadUrlIfValid();
    }

    public void setLoadingVisible(boolean visible) {
        ViewUtils.setViewsVisibleIf(visible, getLoadingView());
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        loadWebPage();
    }

    @Override
    public PageEventEmitter getAnaly() {
        // A new dispatcher is built on each call, given getPage as a supplier rather than a fixed
        // page value.
        EventDispatcher eventDispatcher = new EventDispatcher(this::getPage);
        eventDispatcher.onTrackersChanged(createEventCommitters());
        return eventDispatcher;
    }

    @Override
    public PageInfo getPage() {
        PageInfo pilotPage = getPageTracker().getTopPageTracker();
        // Falls back to the activity's own page when the tracker stack has no top entry.
        return pilotPage == null ? super.getPage() : pilotPage;
    }

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        // Flags count as set only when their query value is numeric and equals 1, so
        // disableBack=true leaves the field false.
        disableBack = getUrlBuilder().isFlagEnabled(getViewParams().getUrl(), "disableBack");
        immerse = getUrlBuilder().isFlagEnabled(getViewParams().getUrl(), "immerse");
        loggedIn = getViewModel().isShareButtonEnabled();
    }

    @CallSuper
    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Starts the loading timer before bindData loads the page, so the timeout covers the whole
        // load.
        loadUrlIfValid();
        handleRedirectIfNeeded();
    }

    @Override
    protected void onActivityResultInner(@NonNull ActivityResultModel model) {
        super.onActivityResultInner(model);
        // The bridge gets the result first so the page can react, then focus returns to the web
        // view.
        getWebClient().onActivityResult(model);
        getWebView().requestFocus();
    }

    @Override
    protected void onDestroyLastCall() {
        super.onDestroyLastCall();
        SmartShare.getInstance().clear(this);
        getPageTracker().clearPages();
        // Runs after this page's share and tracker state are cleared, so any data-sharing activity
        // now on top reloads last.
        notifyWebViewCleanup();
    }

    @Override
    protected void onHandleBackPressed() {
        // Example: with disableBack set and the failure view hidden, back calls notifyShow on the
        // page bridge and the activity stays; once the failure view is visible, or if there is
        // none, normal back handling runs.
        if (disableBack && getExtraView() != null && getExtraView().getVisibility() != View.VISIBLE) {
            getWebClient().getWebBridge().notifyShow();
        } else {
            super.onHandleBackPressed();
        }
    }

    @Override
    protected void onPageAppear() {
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        // Page resume is recorded only when this activity is on top of the stack, or when
        // isResultReturned() is true.
        if (topActivity == this || isResultReturned()) {
            getPageTracker().onPageResume();
        }
    }

    protected void appendStatusBarHeight(@NonNull HashMap<String, String> params) {
        if (getViewParams().isAppendBarHeightToUrl()) {
            // The height is converted from pixels to dp before being put in the query as text.
            params.put("statusBarHeight", "" + DimenUtilsKt.pxToDp(StatusBarUtil.getStatusBarHeight(getActivityCtx())));
        }
    }

    @NonNull
    public PageTrackStack getPageTracker() {
        if (pageTracker == null) {
            // Seeded with super.getPage() rather than getPage(), because getPage() itself reads
            // this tracker and would recurse.
            pageTracker = new PageTrackStack(this, super.getPage());
        }
        return pageTracker;
    }

    private void loadUrlIfValid() {
        // An empty or null URL starts no timer and leaves the loading view untouched.
        if (!StringUtilsKt.isEmptyOrNull(getViewParams().getUrl())) {
            startLoadingTimer();
        }
    }

    private void fillBrowseEvent(MapBuilder mapBuilder) {
        // scene is fixed at 1 for this browse event.
        mapBuilder.put("scene", 1);
        mapBuilder.put("url", getUrlBuilder().buildUrl(getViewParams().getUrl()));
    }

    /**
     * 页面仍处于活动状态时关闭页面
     */
    private void finishIfActive() {
        // Skips finishing when the page is no longer active by the time the delayed task runs.
        if (isActive()) {
            finish();
        }
    }

    private void onLoadTimeout(Long t) throws Exception {
        // When loading already ended, meaning the loading view is missing or not visible, only the
        // final hide below runs.
        if (getLoadingView() != null && getLoadingView().getVisibility() == View.VISIBLE) {
            // In immersive mode the user gets a network error toast, and finishIfActive is
            // scheduled with a delay of 20 in runDelayed's units.
            if (isImmersiveMode()) {
                ToastUtil.show(StringIds.net_error_please_try_later);
                TaskScheduler.BackgroundExecutor.getInstance().runDelayed(20L, this::finishIfActive);
            } else {
                // The failure view is shown only while the activity is active.
                if (isActive()) {
                    if (immerse) {
                        // 沉浸式加载失败，显示返回按钮
                        View view = getExtraView();
                        if (view != null) {
                            ViewUtils.setViewsVisible(view.findViewById(ViewIds.img_btn_back));
                        }
                    }
                    ViewUtils.setViewsVisible(getExtraView());
                }
            }
        }
        // Runs on every timeout, so the loading view ends hidden once the timer fires.
        ViewUtils.setViewsGone(getLoadingView());
    }

    private void notifyWebViewCleanup() {
        // Only the topmost activity implementing DataShareBridgeProvider is considered, and one
        // that is finishing or destroyed is skipped.
        ActivityStack.getInstance().findTopActivityOptional(DataShareBridgeProvider.class::isInstance).ifPresent(activity -> {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                ((DataShareBridgeProvider) activity).getDataShareBridge().reload();
            }
        });
    }

    /**
     * url带loading=1时展示loading界面，超时（最长15秒）仍在加载则展示失败界面或关闭页面
     */
    private void startLoadingTimer() {
        LogUtils.logE("webView url = " + getViewParams().getUrl());
        boolean visible = getUrlBuilder().isFlagEnabled(getViewParams().getUrl(), "loading");
        ViewUtils.setViewsVisibleIf(visible, getLoadingView());

        // 如果FLAG为1, 则进入超时加载时间
        if (getUrlBuilder().isFlagEnabled(getViewParams().getUrl(), "loading")) {
            // The timer length comes from getLoadingTimeout, at most 15 seconds; the callback runs
            // on the main thread and is disposed at ON_DESTROY, so it does not fire after the
            // activity is destroyed.
            Observable.timer(getUrlBuilder()
                            .getLoadingTimeout(getViewParams().getUrl()), TimeUnit.SECONDS)
                    .subscribeOn(SchedulerProvider.background())
                    .observeOn(SchedulerProvider.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(this::onLoadTimeout);
        }
    }

    @NonNull
    private AddressListener getBridgeHelper() {
        if (bridgeHelper == null) {
            // The delegate wraps this activity and its view model; getWebClient passes it into the
            // bridge.
            bridgeHelper = new WebViewAddressDelegate<>(this, getViewModel());
        }
        return bridgeHelper;
    }

}
