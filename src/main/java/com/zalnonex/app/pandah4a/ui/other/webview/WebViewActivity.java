/*
 * Routed H5 screen that fills in the protocol web view activity with the concrete layout: web,
 * loading, failure and toolbar views, plus retry, back and logout handling. Only URLs judged
 * internal, or all URLs when the app config says so, get the shared query parameters; others load
 * exactly as given. Load timing starts in initView and ends on the web view's first global layout.
 * A logout result from the view model signs the user out and opens the login screen.
 */
package com.zalnonex.app.pandah4a.ui.other.webview;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.zalnonex.app.pandah4a.base.common.webview.entity.WebViewViewParams;
import com.zalnonex.app.pandah4a.base.logic.optimization.TransactionEventManager;
import com.zalnonex.app.pandah4a.ui.other.webview.viewmodel.DefaultWebViewViewModel;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import app.analytics.params.MapBuilder;
import app.xhs.jump.XhsJumpHelper;
import link.intercept.LinkHandler;
import login.LoginHelper;
import app.flags.LoginManager;
import app.resources3.LayoutIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import com.alibaba.android.arouter.facade.annotation.Route;
import app.util3.AppEnvUtil;
import app.web.WebNavigator;

import java.util.ArrayList;
import java.util.List;

@Route(path = WebViewActivity.PATH, extras = 1)
public class WebViewActivity extends BaseProtocolWebViewActivity<WebViewViewParams, DefaultWebViewViewModel> {

    public static final String PATH = "/app/ui/other/webview/WebViewActivity";

    @Override
    protected void loadWebPage() {
        // 配置开启或内部url时加载前拼接公共参数
        if (AppEnvUtil.getAppConfig().isAppendParamsToAllUrls() || getUrlBuilder().isInternalUrl(getViewParams().getUrl())) {
            // Example: with appending off, an internal host gets the decorated URL through super,
            // while any other address takes the else branch unchanged.
            super.loadWebPage();
        } else {
            // 其他url直接加载原始url
            WebView webView = getWebView();
            String url = getViewParams().getUrl();
            TrackInstrument.loadUrl(webView, url);

            JSHookAop.loadUrl(webView, url);
            webView.loadUrl(url);

            // The browse event reports the raw URL here, matching what was loaded.
            getAnaly().sendEvent("web_browse", mapBuilder -> fillBrowseEvent2(mapBuilder));
        }
    }

    @Override
    @Nullable
    protected List<LinkHandler> getExtraProtocolHandlers() {
        // A fresh list holding one handler is returned on each call.
        List<LinkHandler> list = new ArrayList<>();
        list.add(new XhsJumpHelper());
        return list;
    }

    @Override
    protected Class<DefaultWebViewViewModel> getViewModelClass() {
        return DefaultWebViewViewModel.class;
    }

    @Override
    public View getExtraView() {
        // Looked up on each call; the base activity reads its visibility for back handling and
        // timeout display.
        return getViews().findView(ViewIds.ll_loading_fail_container);
    }

    @Override
    protected View getLoadingView() {
        return getViews().findView(ViewIds.fl_web_view_loading);
    }

    @NonNull
    @Override
    protected View getToolbarView() {
        return getViews().findView(ViewIds.toolbar_ext_main_view);
    }

    @Nullable
    @Override
    public TextView getTitleView() {
        ToolbarExt toolbarExt = getViews().findView(ViewIds.toolbar_ext_main_view);
        if (toolbarExt == null) {
            return null;
        }
        // Expects the toolbar's center view to be a TextView; the cast throws otherwise.
        return (TextView) toolbarExt.getCenterView_2();
    }

    @Override
    public int getContentViewResId() {
        return LayoutIds.activity_webview;
    }

    @Override
    public String getScreenName() {
        return "H5";
    }

    @Override
    public int getViewCode() {
        return 20016;
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        super.bindData(savedInstanceState);
        // Observed after super.bindData has started loading the page, and bound to this activity's
        // lifecycle.
        getViewModel().getLogoutLiveData().observe(this, this::onLogoutResult);
    }

    private void fillBrowseEvent2(MapBuilder mapBuilder) {
        mapBuilder.put("scene", 1);
        mapBuilder.put("url", getViewParams().getUrl());
    }

    private void onLogoutResult(Boolean success) {
        // The Boolean argument is not read, so every emitted value leads to the toast, local
        // logout and the login screen.
        getMsgBox().showToast(StringIds.logout_success);
        LoginManager.getInstance().logout(true);
        LoginHelper.navigateToLogin(this);
    }

    @Override
    protected void openExternalUrl(@NonNull String route) {
        WebNavigator.openWebView(this, route);
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        // Clicks on the retry button and the failure view's back button are told apart by ID in
        // onViewClick.
        getViews().setOnClickListeners(ViewIds.btn_loading_fail_again, ViewIds.img_btn_back);
        ToolbarExt toolbar = getToolbarExt();
        if (toolbar != null) {
            // The toolbar back goes through the back dispatcher rather than finishing directly, so
            // it is handled like a system back press.
            toolbar.setOnLeftViewClick(this::onLeftBackClick);
        }
        // 监听WebView首次布局完成
        ViewTreeObserver viewTreeObserver = getWebView().getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 布局完成后结束加载计时并移除监听
                TransactionEventManager.endLoadSpan(getScreenName());
                // Removing the listener makes the span end only on the first layout pass; later
                // layouts would call endLoadSpan again.
                getWebView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        // The span starts after super.initView has started the loading timer and bridge
        // registration.
        super.initView(savedInstanceState);
        // 开始记录页面加载耗时
        TransactionEventManager.startLoadSpan(getScreenName());
    }

    @Override
    public boolean isRecordInitProcess() {
        return true;
    }

    @Override
    public void onViewClick(View v) {
        TrackInstrument.trackViewOnClick(getClass(), v);
        int vId = v.getId();

        if (vId == ViewIds.img_btn_back) {
            // 返回上一个页面
            processBack();
        } else if (vId == ViewIds.btn_loading_fail_again) {
            // 重新加载页面
            resetLoadState();
            // resetLoadState has just hidden the failure view and restarted the loading timer; the
            // page is loaded again below.
            WebView webView = getWebView();
            // Same decoration rule as loadWebPage, but no browse event is sent for a retry.
            String url = AppEnvUtil.getAppConfig().isAppendParamsToAllUrls() || getUrlBuilder().isInternalUrl(getViewParams().getUrl())
                    ? getUrlBuilder().buildUrlWith(getViewParams().getUrl(), this::appendStatusBarHeight)
                    : getViewParams().getUrl();
            TrackInstrument.loadUrl(webView, url);

            JSHookAop.loadUrl(webView, url);
            webView.loadUrl(url);
        }
    }

    @NonNull
    @Override
    public WebView getWebView() {
        // Looked up on each call rather than cached.
        return getViews().findView(ViewIds.wv_web_view_content);
    }

    private void onLeftBackClick(View view) {
        // Dispatches back exactly as a system back press would.
        getOnBackPressedDispatcher().onBackPressed();
    }

}
