/*
 * Adds page analytics to the MVVM fragment. It builds its own PageInfo in initData and keeps its
 * own event emitter instead of borrowing the parent's. Lifecycle and visibility callbacks feed a
 * FragmentVisibleObserver. When that observer reports the fragment visible, the page is announced
 * to PageTracker and, where tracking applies, an exposure event carrying the page info is
 * recorded. onDestroy removes the page from PageTracker again.
 */
package com.zalnonex.app.pandah4a.base.base.fragment.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import app.analytics.AnalyticsManager;
import app.analytics.Tracker;
import app.tracker.PageInfo;
import app.tracker.PageTracker;

import analytics.event.EventDispatcher;
import analytics.event.PageEventEmitter;

import com.zalnonex.app.pandah4a.base.base.interceptor.clicker.AnalyticsViewClickerInterceptor;
import com.zalnonex.app.pandah4a.base.base.interceptor.clicker.IViewClickerInterceptor;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel;

import com.ixrotix.panda.android.lib.bi.tracker.helper.FragmentVisibleObserver;

import kotlin.Unit;

import java.util.List;
import java.util.Map;

import exposure.ExposureTracker;

/**
 * 1，实现埋点需求。需管理好 PageInfo 以处理页面跳转。
 * 2，生命周期概要：attach -> [isVisibleToUser] -> createView -> activityCreated -> resume -> [isVisibleToUser]
 */
@SuppressWarnings("AlibabaAbstractClassShouldStartWithAbstract")
public abstract class BaseAnalyticsFragment<TParams extends BaseViewParams, TViewModel extends BaseViewModel<TParams>> extends BaseMvvmFragment<TParams, TViewModel> {

	private PageInfo page;

	private boolean isFragmentRemoving;

	protected PageEventEmitter pageAnalytics;

	/**
	 * Runs when the observer decides the fragment has become visible. Exposure is recorded only
	 * while view tracking is on, the lifecycle is at least CREATED and initData has already built
	 * the page.
	 */
	private FragmentVisibleObserver.IVisibleCallback visibleCallback = new FragmentVisibleObserver.IVisibleCallback() {
		@Override
		public void onVisible() {
			PageTracker.getInstance().onPageAppear(BaseAnalyticsFragment.this);
			trackIfVisible();
		}

		private void trackIfVisible() {
			PageInfo pageInfo = getPage();
			if (isNeedTrackView() && isActive() && pageInfo != null) {
				ExposureTracker.expose(BaseAnalyticsFragment.this, map -> trackVisible(pageInfo, map));
			}
		}

		private Unit trackVisible(PageInfo pageInfo, Map map) {
			// Adds the page's fields to the exposure map through this fragment's own emitter.
			getAnaly().addPageInfo(map, pageInfo);
			return Unit.INSTANCE;
		}
	};

	private FragmentVisibleObserver visibleObserver = new FragmentVisibleObserver();
	{
		// This instance initializer runs at construction, so the callback is attached before any
		// lifecycle call can feed the observer.
		visibleObserver.setCallback(visibleCallback);
	}

	/**
	 * true：onAttach 时即视为可见。
	 * false：onAttach 不改变可见性。
	 */
	protected boolean attachMeansVisible() {
		return true;
	}

	private String getLaunchPageKey() {
		if (getArguments() != null) {
			// Returns empty when the fragment has no arguments or no launch-page key.
			return getArguments().getString("key_launch_page", "");
		}
		return "";
	}

	@Override
	public final PageInfo getPage() {
		return page;
	}

	@Override
	public void initData(@NonNull Bundle arguments) {
		super.initData(arguments);
		// The page is rebuilt on each initData call. The old value is passed as the previous page,
		// which is null the first time.
		this.page = PageTracker.builderFor(this, getScreenName())
				.setLaunchPageKey(getLaunchPageKey())
				.setTrackView(isNeedTrackView())
				.setPreviousPage(page)
				.build();
	}

	@NonNull
	protected List<Tracker> createEventCommitters() {
		return AnalyticsManager.getInstance().getTrackers();
	}

	public final boolean isFragmentRemoving() {
		return isFragmentRemoving;
	}

	public final void doFragmentRemoving() {
		isFragmentRemoving = true;
	}

	@Override
	public boolean isNeedTrackView() {
		return true;
	}

	@Override
	public boolean isViewVisible() {
		// The view counts as visible only when the lifecycle is at least STARTED and the host
		// activity reports this fragment as its current view.
		return super.isViewVisible() && isFragmentVisible();
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// A subclass that returns false relies on setUserVisibleHint, onHiddenChanged or resume to
		// report visibility.
		if (attachMeansVisible()) {
			visibleObserver.setVisibleChanged(true);
		}
	}

	@CallSuper
	@Override
	public void onDestroy() {
		super.onDestroy();
		PageTracker.getInstance().clearPage(this);
	}

	@CallSuper
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		visibleObserver.setVisibleChanged(!hidden);
	}

	@CallSuper
	@Override
	public void onPause() {
		super.onPause();
		visibleObserver.onPause();
	}

	@CallSuper
	@Override
	public void onResume() {
		super.onResume();
		visibleObserver.onResume();
	}

	@CallSuper
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		visibleObserver.setVisibleChanged(isVisibleToUser);
	}

	@Override
	public PageEventEmitter getAnaly() {
		if (pageAnalytics == null) {
			// Created once, lazily. It is handed getPage as a method reference rather than the
			// page value present at this moment.
			pageAnalytics = new EventDispatcher(this::getPage);
			pageAnalytics.onTrackersChanged(createEventCommitters());
		}
		return pageAnalytics;
	}

	@NonNull
	@Override
	protected IViewClickerInterceptor getClickerInterceptor() {
		// Uses AnalyticsViewClickerInterceptor in place of the base class's
		// ViewClickerInterceptor; it is created once and reused.
		if (clickerInterceptor == null) {
			clickerInterceptor = new AnalyticsViewClickerInterceptor();
		}
		return clickerInterceptor;
	}

	@Override
	public abstract int getViewCode();
}
