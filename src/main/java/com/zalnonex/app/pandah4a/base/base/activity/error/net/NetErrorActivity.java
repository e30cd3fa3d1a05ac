/*
 * Shown when the network is unavailable: tapping refresh checks connectivity and, if connected,
 * moves on; otherwise it shows loading and checks again after 1.5 seconds, then reports failure
 * with a toast. Once the network is back there are two routes. In the launcher flow, detected from
 * an intent extra, it starts the next page or the home container and finishes itself. Outside that
 * flow it redirects to the next page through a trigger, or goes back. In the launcher flow the
 * toolbar's left view is also hidden.
 */
package com.zalnonex.app.pandah4a.base.base.activity.error.net;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.base.base.activity.error.net.entity.NetErrorInterceptorViewModel;
import com.zalnonex.app.pandah4a.base.base.activity.trigger.redirection.ActivityRedirectionTrigger;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.common.arouter.interceptor.entity.DefaultInterceptorViewParams;
import com.zalnonex.app.pandah4a.base.logic.entity.HomeViewParams;
import com.ixrotix.panda.android.lib.tool.NetworkUtilsKt;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;

import com.alibaba.android.arouter.facade.Postcard;

import scheduler.TaskScheduler;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;
import app.resources3.StringIds;

/**
 * 网络错误拦截页.
 */
@Route(extras = 3, path = NetErrorActivity.PATH)
public class NetErrorActivity extends
        BaseAnalyticsActivity<DefaultInterceptorViewParams, NetErrorInterceptorViewModel> {

    public static final String PATH = "/m_base/base/base/activity/error/net/NetErrorActivity";

    /**
     * The first check is immediate; only when offline is a single delayed recheck queued, so each
     * tap while offline leads to one toast.
     */
    private void refresh() {
        if (NetworkUtilsKt.isNetworkConnected(this)) {
            navigateOnRecovered();
        } else {
            scheduleRetry();
        }
    }

    /**
     * The trigger is used only when both a non-empty path and non-null params are present; the
     * item spm travels with it. Otherwise the page simply goes back.
     */
    private void navigateToNext() {
        String nextPath = getViewParams().getNextPath();
        BaseViewParams nextViewParams = getViewParams().getNextViewParams();

        if (StringUtils.isNotEmpty(nextPath) && nextViewParams != null) {
            getNavi().sendTrigger(
                    new ActivityRedirectionTrigger(nextPath, nextViewParams, getViewParams().getItemSpm()));
        } else {
            getNavi().back();
        }
    }

    private void navigateOnRecovered() {
        // Here the next page is started directly with greenChannel, which in ARouter skips
        // interceptors. Without that it could be intercepted again by this error page.
        if (isLauncherFlow()) {
            if (StringUtils.isNotEmpty(getViewParams().getNextPath())) {
                // The path alone decides this branch; the params are passed as they are, even if
                // null.
                getNavi().startPage(getViewParams().getNextPath(),
                        getViewParams().getNextViewParams(),
                        Postcard::greenChannel);
            } else {
                // With no next path, the home container is opened with fresh default params.
                getNavi().startPage("/app/ui/sale/home/container/HomeContainerActivity", new HomeViewParams(),
                        Postcard::greenChannel);
            }
            // Finishing removes this error page so it is not left under the started page.
            finish();
        } else {
            navigateToNext();
        }
    }

    private boolean isLauncherFlow() {
        // A missing extra defaults to 0, so any intent without launcher_view_code equal to 100
        // counts as the normal flow.
        return getIntent() != null &&
                100 == getIntent().getIntExtra("launcher_view_code", 0);
    }

    private void retryCheck() {
        // The delayed callback may fire after the page is no longer active; this guard turns it
        // into a no-op then.
        if (isActive()) {
            if (NetworkUtilsKt.isNetworkConnected(this)) {
                navigateOnRecovered();
            } else {
                // Loading is hidden only on this failure path; on success the page navigates away
                // instead.
                getMsgBox().showToast(StringIds.m_base_net_error_refresh_fail_tip);
                getMsgBox().hideLoading();
            }
        }
    }

    private void scheduleRetry() {
        // Example: a tap at t=0 while offline shows loading, and retryCheck runs at about 1500 ms
        // to toast and hide it.
        getMsgBox().showLoading();
        TaskScheduler.Companion.getInstance().postDelayed(this::retryCheck, 1500L);
    }

    @Override
    public int getContentViewResId() {
        return LayoutIds.m_base_activity_net_error;
    }

    @Override
    public int getViewCode() {
        return 10001;
    }

    @Override
    protected Class<NetErrorInterceptorViewModel> getViewModelClass() {
        return NetErrorInterceptorViewModel.class;
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        // Clicks on the refresh button are routed to onViewClick.
        getViews().setOnClickListener(ViewIds.m_base_btn_refresh);
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        // The toolbar may be absent, so it is null-checked before its left view is hidden.
        if (isLauncherFlow() && (getToolbarExt()) != null) {
            ViewUtils.setViewsGone(getToolbarExt().getLeftView());
        }
    }

    @Override
    public void onViewClick(View view) {
        // The click is recorded for tracking before it is dispatched, so every click is tracked,
        // refresh or not.
        TrackInstrument.trackViewOnClick(getClass(), view);
        if (view.getId() == ViewIds.m_base_btn_refresh) {
            refresh();
        }
    }
}
