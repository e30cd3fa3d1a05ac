/*
 * Adds page analytics on top of the MVVM activity base. After the base has stored the view params,
 * initData builds the PageInfo that identifies this screen. Each resume then registers that page
 * with the shared PageTracker and attaches it to exposure events. Click handling switches to the
 * analytics interceptor, and the event emitter is created lazily. PageTracker is global state:
 * this class adds to it on resume and clears its own entry in the last destroy step.
 */
package com.zalnonex.app.pandah4a.base.base.activity.base;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.analytics.AnalyticsManager;
import app.analytics.Tracker;
import app.tracker.PageInfo;
import app.tracker.PageTracker;

import analytics.event.EventDispatcher;
import analytics.event.PageEventEmitter;

import com.zalnonex.app.pandah4a.base.base.interceptor.clicker.AnalyticsViewClickerInterceptor;
import com.zalnonex.app.pandah4a.base.base.interceptor.clicker.IViewClickerInterceptor;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment;
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel;

import exposure.ExposureTracker;

import java.util.List;

import kotlin.Unit;

/**
 * 描述：分析的 Activity 基类。
 */
public abstract class BaseAnalyticsActivity<TParams extends BaseViewParams, TViewModel extends BaseViewModel<TParams>>
        extends BaseMvvmActivity<TParams, TViewModel> {

    /**
     * Built lazily by getAnaly; it stays null until that first call, so subclasses reading it
     * directly must call getAnaly first.
     */
    protected PageEventEmitter pageAnalytics;

    /**
     * Set in initData; it is null before that runs, which getTrackPage and bindPageToView both
     * allow for.
     */
    private PageInfo page;

    /**
     * 是否需要埋点。
     */
    @Override
    public boolean isNeedTrackView() {
        return true;
    }

    @Override
    public final void initData(@NonNull Bundle bundle) {
        super.initData(bundle);

        // The launch page comes from the bundle, defaulting to an empty string; setLastPage
        // receives whatever this field held before the rebuild, which is null on the first call.
        page = PageTracker.builderFor(this, getScreenName())
                .setLaunchPage(bundle.getString("key_launch_page", ""))
                .setNeedTrack(isNeedTrackView())
                .setLastPage(page)
                .build();
    }

    /**
     * Uses the simple class name rather than the base class's full name, so same-named pages in
     * different packages share a screen name.
     */
    @Override
    public String getScreenName() {
        return getTagClassName();
    }

    @Override
    public PageEventEmitter getAnaly() {
        if (pageAnalytics == null) {
            // The supplier is read for each event, so events use the value of page at send time
            // rather than a copy taken here.
            pageAnalytics = new EventDispatcher(this::getPage);
            // Trackers are fetched once, when the emitter is built; overriding
            // createEventCommitters changes which trackers this emitter feeds.
            pageAnalytics.onTrackersChanged(createEventCommitters());
        }

        return pageAnalytics;
    }

    @NonNull
    protected List<Tracker> createEventCommitters() {
        return AnalyticsManager.getInstance()
                .getTrackers();
    }

    @CallSuper
    @Override
    protected void onResume() {
        super.onResume();

        onPageAppear();
    }

    /**
     * The base class calls this last in onDestroy and skips it when the page finished early to
     * restart the app.
     */
    @CallSuper
    @Override
    protected void onDestroyLastCall() {
        PageTracker.getInstance()
                .clearPage(this);
    }

    protected void onPageAppear() {
        PageTracker.getInstance()
                .onPageAppear(this);

        bindPageToView();
    }

    @Override
    public PageInfo getPage() {
        return page;
    }

    /**
     * 优先取可见且需要埋点的 Fragment 页面，其次为当前页面或全局当前页面，都没有时新建一个。
     */
    @NonNull
    protected PageInfo getTrackPage(@Nullable Fragment f) {
        PageInfo p = null;
        if (f instanceof BaseAnalyticsFragment) {
            BaseAnalyticsFragment fa = (BaseAnalyticsFragment) f;
            // Example: a fragment that is active but returns false from isNeedTrackView is passed
            // over, so the activity's own page is used; if initData has not run yet the global
            // current page is tried next, and only when that is also null is a fresh tracked page
            // built.
            if (fa.isActive() && fa.isNeedTrackView()) {
                p = fa.getPage();
            }
        }

        if (p == null) {
            p = page;
            if (p == null) {
                p = PageTracker.getInstance()
                        .getCurrentPage();
            }
        }

        if (p == null) {
            p = PageTracker.builderFor(this, getScreenName())
                    .setNeedTrack(true)
                    .build();
        }
        return p;
    }

    private void bindPageToView() {
        PageInfo p = getPage();
        if (isNeedTrackView() && p != null) {
            // p is captured at this resume, so events bound here carry that page even if the page
            // field is rebuilt later.
            ExposureTracker.bindPageParams(this, e -> {
                getAnaly().addPageInfo(e, p);
                return Unit.INSTANCE;
            });
        }
    }

    @NonNull
    @Override
    protected IViewClickerInterceptor getClickerInterceptor() {
        // Fills the clickerInterceptor field shared with the base class; because this override
        // replaces the base getter, the base's plain interceptor is not created for these pages.
        if (clickerInterceptor == null) {
            clickerInterceptor = new AnalyticsViewClickerInterceptor();
        }

        return clickerInterceptor;
    }
}
