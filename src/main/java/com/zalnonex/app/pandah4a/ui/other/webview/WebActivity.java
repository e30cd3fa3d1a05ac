/*
 * Hosts a single web fragment for a url taken from the activity's view params, and sends back
 * navigation through the page's history first. initView adds the fragment to the rootView
 * container or reuses a restored one. initListener subscribes to WebCloseEvent on the main thread
 * until ON_DESTROY. Both that event and the back key go back in the web view when it has history,
 * and only otherwise fall through to the activity's own back handling.
 */
package com.zalnonex.app.pandah4a.ui.other.webview;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnonex.app.pandah4a.bus.event.WebCloseEvent;
import com.zalnonex.app.pandah4a.base.click.ViewClickDispatcher;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.base.fragment.BaseWebFragment;
import com.zalnonex.app.pandah4a.base.manager.bus.BusSubscriptionHelper;
import com.zalnonex.app.pandah4a.base.manager.bus.Rx2Bus;
import com.zalnonex.app.pandah4a.base.common.webview.entity.WebViewViewParams;
import com.hungrypanda.waimai.R;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Opened through this ARouter path; the page url comes from WebViewViewParams.
 */
@Route(extras = 1, path = "/app/ui/other/webview/WebActivity")
public class WebActivity extends BaseActivity<WebViewViewParams, WebViewModel> {

    /**
     * Set in initView; the close-event handler and onKeyDown dereference it, so they assume
     * initView has already run.
     */
    private BaseWebFragment webFragment;

    @Override
    protected Class<WebViewModel> getViewModelClass() {
        return WebViewModel.class;
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        Disposable closeEvent = Rx2Bus.getInstance().toObservable(WebCloseEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(item -> {
                    WebView webView = webFragment.getWebView();
                    if (webView != null && webView.canGoBack()) {
                        webView.goBack();
                        return;
                    }

                    onHandleBackPressed();
                });

        // Also registered under this class with BusSubscriptionHelper, alongside the AutoDispose
        // scope that ends the subscription at ON_DESTROY.
        BusSubscriptionHelper.addSubscription(WebActivity.class, closeEvent);
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        // A fragment restored after recreation is kept, so no second one is added on top of it.
        webFragment = (BaseWebFragment) getSupportFragmentManager().findFragmentById(R.id.rootView);
        if (webFragment != null) {
            return;
        }
        webFragment = WebFragment.newInstance(getViewParams().getUrl(), "");
        // Reached only when no fragment was found, so the url comes from the current view params
        // and the title is empty.
        getSupportFragmentManager().beginTransaction().add(R.id.rootView, webFragment).show(webFragment).commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key when the page can go back, so the activity stays open; returning
        // true skips the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            WebView webView = webFragment.getWebView();
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_web;
    }

    @Override
    public int getViewCode() {
        return 20037;
    }

    @Override
    public void onViewClick(View view) {
        ViewClickDispatcher.dispatchClick(WebActivity.this, view);
    }
}
