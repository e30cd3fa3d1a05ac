/*
 * Base MVVM fragment that lazily creates its ViewModel, hands view creation and initialization to
 * a CreateLifecycle, and routes every click through an interceptor before onViewClick. Arguments
 * are resolved in onActivityCreated, where initData gives the view params to the ViewModel and
 * observes its view actions for messages; the create lifecycle then initializes the page. The
 * analytics emitter, page info and screen name come from the nearest BaseMvvmFragment parent, or
 * else from the BaseMvvmActivity host. When isRecordInitProcess holds, a page transaction begins
 * in onCreate, its init span ends in onActivityCreated, and the page ends in onDestroyView.
 */
package com.zalnonex.app.pandah4a.base.base.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import app.base.LoadingBoxPresenter;
import app.base.LoadingView;
import app.navigation2.NavigationApi;
import app.navigation2.PageNavigator;
import app.tracker.PageInfo;
import analytics.event.PageEventEmitter;

import com.zalnonex.app.pandah4a.base.base.interceptor.clicker.IViewClickerInterceptor;
import com.zalnonex.app.pandah4a.base.base.interceptor.clicker.ViewClickerInterceptor;

import com.zalnonex.app.pandah4a.base.base.interceptor.result.FragmentResultInterceptor;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.IResultInterceptor;

import createlifecycle.CreateLifecycle;
import createlifecycle.DefaultCreateLifecycle;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.FragmentResultModel;
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel;
import com.zalnonex.app.pandah4a.base.logic.optimization.TransactionEventManager;
import com.ixrotix.panda.android.lib.tool.ToastUtils;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.zalnonex.app.pandah4a.base.base.view.IView;
import com.zalnonex.app.pandah4a.base.base.view.FragmentView;

import org.jetbrains.annotations.NotNull;

import app.resources3.ViewIds;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import fragments.FragmentSwitcher;

import com.zalnonex.app.pandah4a.base.base.fragment.base.bridge.IFragmentBridge;

/**
 * 基类Fragment
 */
public abstract class BaseMvvmFragment<TParams extends BaseViewParams, TViewModel extends BaseViewModel<TParams>>
		extends BaseFragment
		implements IBaseView<TParams> {
	private Activity activity;

	protected LoadingView messageBox;

	private NavigationApi navigator;

	private View fragmentView;

	private TViewModel viewModel;

	protected CreateLifecycle createLifecycle;

	protected IViewClickerInterceptor clickerInterceptor;

	protected IResultInterceptor resultInterceptor;

	private IView viewHelper;

	@NonNull
	protected TViewModel createViewModel() {
		// Scoped to this fragment. It relies on getViewModelClass, which returns null here, so
		// subclasses supply the class or override this method.
		return new ViewModelProvider(this).get(getViewModelClass());
	}

	protected Class<TViewModel> getViewModelClass() {
		return null;
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public TViewModel getViewModel() {
		// Created on first use and kept for the fragment's life; the first call may come from
		// initData or getViewParams.
		if (viewModel == null) {
			viewModel = createViewModel();
		}
		return viewModel;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		// This subclass hook runs before super.onCreate restores the fragment's state.
		onCreateFirstCall(savedInstanceState);
		super.onCreate(savedInstanceState);
		// Cached so that getActivityCtx can still return this context after getActivity returns
		// null on detach.
		this.activity = getActivity();
		if (isRecordInitProcess()) {
			TransactionEventManager.beginPage(getScreenName());
		}
	}

	@Override
	public @NotNull
	final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// This method is final, so subclasses change view creation by supplying another
		// CreateLifecycle instead of overriding it.
		this.fragmentView = getCreateLifecycle().createView(this, inflater, container, savedInstanceState);
		return fragmentView;
	}

	@NonNull
	protected CreateLifecycle getCreateLifecycle() {
		if (createLifecycle == null) {
			createLifecycle = new DefaultCreateLifecycle();
		}
		return createLifecycle;
	}

	@SensorsDataInstrumented
	@Override
	public final void onClick(View view) {
		TrackInstrument.trackViewOnClick(view);
		// If onClickFirstCall returns false, the click is dropped: neither onViewClick nor
		// onClickLastCall runs, though both trackers still record it. This method does not call
		// BaseFragment.onClick, so each tracker is called once here.
		if (getClickerInterceptor().onClickFirstCall(this, view)) {
			onViewClick(view);
			getClickerInterceptor().onClickLastCall(this, view);
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		getCreateLifecycle().onDestroyView();
		// Clearing both fields lets getViews wrap the next view when the fragment's view is
		// created again.
		this.fragmentView = null;
		this.viewHelper = null;
		if (isRecordInitProcess()) {
			TransactionEventManager.endPage(getScreenName());
		}
	}

	/**
	 * 供子View绑定点击事件的监听器，点击统一经过 {@link #onClick(View)} 分发。
	 */
	@NonNull
	public View.OnClickListener getViewOnClickListener() {
		return this;
	}

	@NonNull
	public IView getViews() {
		if (this.viewHelper == null) {
			// Wraps the view held at the first call, so call this only after onCreateView;
			// onDestroyView resets it.
			this.viewHelper = new FragmentView(fragmentView, this);
		}
		return this.viewHelper;
	}

	/**
	 * The view of the given id in this page, as getViews().getView(id) (the older pages' form).
	 */
	public <T extends View> T getView(int viewId) {
		return getViews().getView(viewId);
	}

	@CallSuper
	public void initData(@NonNull Bundle arguments) {
		// Params travel under "key_view_params"; when the entry is absent, the ViewModel keeps
		// whatever params it already has.
		TParams params = arguments.getParcelable("key_view_params");
		if (params != null) {
			getViewModel().setViewParams(params);
		}
		// Observed with the view lifecycle owner, so the view must already exist and the observer
		// ends with onDestroyView.
		getViewModel().getViewAction().observe(getViewLifecycleOwner(), action -> action.showMessage(BaseMvvmFragment.this));
	}

	@Override
	public boolean isViewVisible() {
		return this.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
	}

	@Override
	public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// initData runs before initialize, so the ViewModel holds its params and action observer
		// by the time the create lifecycle sets the page up.
		Bundle arguments = FragmentSwitcher.resolveArguments(this);
		this.initData(arguments);
		getCreateLifecycle().initialize(this, savedInstanceState, arguments);
		if (isRecordInitProcess()) {
			TransactionEventManager.endInitSpan(getScreenName());
		}
	}

	protected void onFragmentResult(@NonNull FragmentResultModel model) {

	}

	protected void onStopActive() {

	}

	public final void onStopActiveFacade() {
		onStopActive();
	}

	@Override
	public boolean isActive() {
		// Active from CREATED upward, whereas isViewVisible requires STARTED.
		return this.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED);
	}

	public boolean isDestroyed() {
		// Returns true once the fragment is detached, because getActivity is then null.
		return getActivity() == null || getActivity().isDestroyed();
	}

	@NonNull
	@Override
	public NavigationApi getNavi() {
		if (navigator == null) {
			// Built once, with the page returned at the first call.
			navigator = new PageNavigator(getActivity(), this, getPage());
		}
		return navigator;
	}

	@Override
	public Context getActivityCtx() {
		// Before onCreate caches the activity, this falls back to getActivity.
		if (activity == null) {
			return getActivity();
		}
		return activity;
	}

	@Override
	public FragmentManager getCurrentFragmentManager() {
		return getChildFragmentManager();
	}

	@NonNull
	@Override
	public LoadingView getMsgBox() {
		if (messageBox == null) {
			messageBox = new LoadingBoxPresenter(this);
		}
		return messageBox;
	}

	@Override
	public PageEventEmitter getAnaly() {
		// Walks up nested BaseMvvmFragment parents to the topmost one and then asks the host
		// activity; returns null when neither kind is present.
		if (getParentFragment() instanceof BaseMvvmFragment) {
			return ((BaseMvvmFragment) getParentFragment()).getAnaly();
		}
		if (getActivity() instanceof BaseMvvmActivity) {
			return ((BaseMvvmActivity) getActivity()).getAnaly();
		}
		return null;
	}

	@Override
	public PageInfo getPage() {
		if (getParentFragment() instanceof BaseMvvmFragment) {
			return ((BaseMvvmFragment) getParentFragment()).getPage();
		}
		if (getActivity() instanceof BaseMvvmActivity) {
			return ((BaseMvvmActivity) getActivity()).getPage();
		}
		return null;
	}

	@NonNull
	protected IViewClickerInterceptor getClickerInterceptor() {
		if (clickerInterceptor == null) {
			clickerInterceptor = new ViewClickerInterceptor();
		}
		return clickerInterceptor;
	}

	@NonNull
	protected IResultInterceptor getResultInterceptor() {
		if (resultInterceptor == null) {
			resultInterceptor = new FragmentResultInterceptor();
		}
		return resultInterceptor;
	}

	@Override
	public String getScreenName() {
		if (getParentFragment() instanceof BaseMvvmFragment) {
			return ((BaseMvvmFragment) getParentFragment()).getScreenName();
		}
		if (getActivity() instanceof BaseMvvmActivity) {
			return ((BaseMvvmActivity) getActivity()).getScreenName();
		}
		// With no BaseMvvmFragment parent and no BaseMvvmActivity host, the class's full name
		// becomes the screen name.
		return this.getClass().getName();
	}

	@NonNull
	@Override
	public String getTagClassName() {
		return getClass().getSimpleName();
	}

	@Nullable
	@Override
	public ToolbarExt getToolbarExt() {
		return getViews().findView(ViewIds.toolbar_ext_main_view);
	}

	@NonNull
	@Override
	public TParams getViewParams() {
		return getViewModel().getViewParams();
	}

	public void onFragmentResultFacade(@NonNull FragmentResultModel model) {
		// Results that arrive while the lifecycle is below CREATED are dropped, not queued.
		if (isActive()) {
			onFragmentResult(model);
		}
	}

	protected boolean isFragmentVisible() {
		boolean res = false;
		// The host activity decides which fragment is current. A host without IFragmentBridge
		// shows a toast naming the screen, and this method returns false.
		if (getActivity() instanceof IFragmentBridge) {
			res = ((IFragmentBridge) getActivity()).isCurrentView(this);
		} else {
			ToastUtils.showToast(getScreenName() + "未实现IFragmentBridge接口。");
		}
		return res;
	}

	@Override
	public abstract int getViewCode();
}
