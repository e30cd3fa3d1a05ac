/*
 * Gives a dialog its own page record and its own analytics emitter instead of borrowing the
 * host's. getAnaly builds an EventDispatcher on first use, hands it a method reference to getPage,
 * and loads it with the trackers from createEventCommitters. getScreenName reads the page, so
 * setPage has to be called before it. When isSupportExposure returns true, initData renders
 * tracker views over the inflated view and subscribes to exposure events, adding page info to each
 * event map.
 */
package com.zalnonex.app.pandah4a.base.base.dialog;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel;

import app.analytics.AnalyticsManager;
import app.analytics.Tracker;
import app.tracker.PageInfo;

import analytics.event.EventDispatcher;
import analytics.event.PageEventEmitter;

import exposure.ExposureTracker;

import trackerview.TrackerRenderer;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * 基类对话框(集成统计)
 *
 */
public abstract class BaseAnalyticsDialogFragment<TParams extends BaseViewParams, TViewModel extends BaseViewModel<TParams>> extends BaseMvvmDialogFragment<TParams, TViewModel> {

    /**
     * 对话框页面信息
     */
    private PageInfo page;

    private PageEventEmitter pageAnalytics;

    @Override
    public PageEventEmitter getAnaly() {
        if (this.pageAnalytics == null) {
            // A reference to getPage is passed rather than the current page, so a page set later
            // through setPage can still be reached through it.
            this.pageAnalytics = new EventDispatcher(this::getPage);
            this.pageAnalytics.onTrackersChanged(createEventCommitters());
        }
        return this.pageAnalytics;
    }

    /**
     * Subclasses can override this to send events to a narrower set of trackers; it is read once,
     * when the emitter is first built.
     */
    @NonNull
    protected List<Tracker> createEventCommitters() {
        return AnalyticsManager.getInstance().getTrackers();
    }

    @Override
    public final PageInfo getPage() {
        return this.page;
    }

    public final void setPage(PageInfo page) {
        this.page = page;
    }

    @Override
    public String getScreenName() {
        return getPage().getPageName();
    }

    @Override
    public final int getViewCode() {
        // Returns the inherited field set by setViewCode; being final, it replaces the parent
        // version that only logs an error and returns 0.
        return this.viewCode;
    }

    @Override
    public void initData(@NonNull Bundle bundle) {
        super.initData(bundle);

        if (isSupportExposure()) {
            TrackerRenderer.render(getContext(), fragmentView);
            ExposureTracker.subscribe(this, map -> {

                // Exposure events that arrive before setPage are passed on without page info.
                if (page != null) {
                    getAnaly().addPageInfo(map, page);
                }
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * 该页面是否支持曝光埋点, 用于绑定曝光埋点订阅工具
     */
    protected boolean isSupportExposure() {
        return false;
    }
}
