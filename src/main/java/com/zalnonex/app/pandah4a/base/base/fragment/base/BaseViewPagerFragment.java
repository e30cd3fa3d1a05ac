/*
 * Older-style base page built directly on Fragment. It has the same ViewModel, navigation,
 * message-box and analytics lookups as BaseMvvmFragment but its own setup sequence. The content
 * view is created once and kept across view re-creation, and ButterKnife binds its fields. The
 * first onActivityCreated runs initData, initVariable, initView, showTitleBar, initListener and
 * initAdapter in that order; later calls only re-observe view actions and call onReVisit. Data
 * binding waits for the first onResume, which runs bindData and, when offline, initOnNoNet. Click
 * and lifecycle events go to the RUM and Sensors Data trackers as in BaseFragment.
 */
package com.zalnonex.app.pandah4a.base.base.fragment.base;

import app.tracker.PageInfo;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import butterknife.ButterKnife;

import analytics.event.PageEventEmitter;

import app.base.LoadingBoxPresenter;
import app.base.LoadingView;
import com.zalnonex.app.pandah4a.base.common.view.msgbox.MessageBox;
import com.zalnonex.app.pandah4a.base.common.view.msgbox.PageMessageBox;
import app.navigation2.NavigationApi;
import app.navigation2.PageNavigator;
import app.util3.AppEnvUtil;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel;
import com.ixrotix.panda.android.lib.tool.NetworkUtilsKt;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.zalnonex.app.pandah4a.base.base.view.IView;
import com.zalnonex.app.pandah4a.base.base.view.FragmentView;

import app.resources3.ViewIds;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import fragments.FragmentSwitcher;

public abstract class BaseViewPagerFragment<TParams extends BaseViewParams, TViewModel extends BaseViewModel<TParams>> extends Fragment
        implements IBaseView<TParams>, View.OnClickListener {

    /**
     * Cleared by the first onResume, so bindData runs once per instance.
     */
    private boolean isFirstLoad = true;

    /**
     * Set after the first full setup in onActivityCreated; after that only the revisit path runs.
     */
    private boolean isInitView;

    /**
     * This class never clears this field, so a re-created view reuses the same inflated hierarchy.
     */
    protected View fragmentView;

    protected LoadingView messageBox;

    /**
     * The older pages' message box: they build it themselves in getMsgBox.
     */
    protected MessageBox msgBox;

    private NavigationApi navigator;

    private TViewModel viewModel;

    private Activity activity;

    private IView viewHelper;

    /**
     * Assigned in onCreate from the class's log tag.
     */
    private String viewUniqueId;

    @Override
    public Context getActivityCtx() {
        if (null == activity) {
            return getActivity();
        } else {
            return activity;
        }
    }

    @NonNull
    public String getViewUniqueId() {
        return viewUniqueId;
    }

    @NonNull
    public IView getViews() {
        if (this.viewHelper == null) {
            // Wraps the view held at the first call. Because fragmentView is kept, the helper
            // stays valid across view re-creation.
            this.viewHelper = new FragmentView(fragmentView, this);
        }
        return this.viewHelper;
    }

    @NonNull
    protected TViewModel createViewModel() {
        // Scoped to this fragment. The default getViewModelClass returns null, so subclasses
        // supply the class or override this method.
        return new ViewModelProvider(this).get(getViewModelClass());
    }

    protected Class<TViewModel> getViewModelClass() {
        return null;
    }

    @NonNull
    protected TViewModel getViewModel() {
        // Created on first use and kept for the fragment's life.
        if (viewModel == null) {
            viewModel = createViewModel();
        }
        return viewModel;
    }

    @NonNull
    @Override
    public String getTagClassName(){
        return getClass().getSimpleName();
    }

    /**
     * Final and without an interceptor, so every click reaches onViewClick, with the RUM report
     * before it and the Sensors report after it.
     */
    @SensorsDataInstrumented
    @Override
    public final void onClick(View v) {
        //RUM监控代码 start
        TrackInstrument.trackViewOnClick(v);
        //RUM监控代码 end DON'T DELETE THIS !!!
        onViewClick(v);
        //sensors modify start
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        //sensors modify end DON'T DELETE THIS !!!
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The older pages read msgBox straight from the field: unless the page builds its own box
        // (in getMsgBox), it stands for the page's message box.
        LoadingView box = getMsgBox();
        if (msgBox == null) {
            msgBox = PageMessageBox.of(box);
        }
        // The subclass hook and super.onCreate run after the message box exists, so both can
        // already use msgBox.
        onCreateFirstCall(savedInstanceState);
        super.onCreate(savedInstanceState);
        this.activity = getActivity();
        // getViewUniqueId has no value before this line runs.
        viewUniqueId = AppEnvUtil.buildLogTag(getClass());
    }

    @SensorsDataInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @SensorsDataInstrumented
    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume binds data; later resumes just report to the tracker. Missing
        // arguments are replaced by an empty Bundle.
        if (isFirstLoad) {
            operateData(getArguments() != null ? getArguments() : new Bundle());
            isFirstLoad = !isFirstLoad;
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @SensorsDataInstrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @SensorsDataInstrumented
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call builds the view. Later calls return the cached one, which also skips
        // the ButterKnife bind.
        if (fragmentView == null) {
            // A subclass may build the view in code. A null result falls back to inflating
            // getContentViewResId without attaching it to the container.
            fragmentView = createContentView();
            if (fragmentView == null) {
                fragmentView = inflater.inflate(getContentViewResId(), container, false);
            }
            // Older pages hold their views in @BindView fields (as DefaultCreateLifecycle binds).
            ButterKnife.bind(this, fragmentView);
        }
        return fragmentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When the view is re-created, the old view lifecycle owner is gone, so the view-action
        // observer is attached again for the new owner.
        if (isInitView) {
            getViewModel().getViewAction().observe(getViewLifecycleOwner(), action -> action.showMessage(BaseViewPagerFragment.this));
            onReVisit();
        } else {
            // Each init step receives the same resolved arguments. initData comes first, so the
            // ViewModel holds its params before the view steps run.
            Bundle arguments = FragmentSwitcher.resolveArguments(this);
            initData(arguments);
            initVariable(arguments);
            initView(arguments);
            showTitleBar(arguments);
            initListener(arguments);
            initAdapter(arguments);
            isInitView = true;
        }
    }

    protected void onReVisit() {

    }

    /**
     * 无网络时在 bindData 之后回调，交给 {@link #bindData4NoNet(Bundle)}（同 BaseActivity）。
     */
    @Override
    public void initOnNoNet(@NonNull Bundle savedInstanceState) {
        // Called from operateData after bindData when no network connection is detected.
        bindData4NoNet(savedInstanceState);
    }

    /**
     * 无网络时的数据绑定
     */
    public void bindData4NoNet(@NonNull Bundle savedInstanceState) {
    }

    /**
     * The older pages' load step; they run it themselves (from bindData).
     */
    protected void loadData() {
    }

    private void operateData(Bundle arguments) {
        bindData(arguments);
        // The offline check uses the cached activity context. bindData always runs first, whether
        // the device is online or not.
        if (!NetworkUtilsKt.isNetworkConnected(getActivityCtx())) {
            // 无网络时的初始化
            initOnNoNet(arguments);
        }
    }

    @CallSuper
    public void initData(@NonNull Bundle arguments) {
        // Handles params as BaseMvvmFragment does: a missing "key_view_params" entry leaves the
        // ViewModel's params unchanged.
        TParams params = arguments.getParcelable("key_view_params");
        if (params != null) {
            getViewModel().setViewParams(params);
        }
        // This needs the view lifecycle owner, which already exists in onActivityCreated, where
        // this method is called.
        getViewModel().getViewAction().observe(getViewLifecycleOwner(), action -> action.showMessage(BaseViewPagerFragment.this));
    }

    @Override
    public boolean isActive() {
        return this.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED);
    }

    @Override
    public boolean isViewVisible() {
        return this.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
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

    @NonNull
    @Override
    public LoadingView getMsgBox() {
        if (messageBox == null) {
            // Created on the first getMsgBox call, which onCreate makes before super.onCreate.
            messageBox = new LoadingBoxPresenter(this);
        }
        return messageBox;
    }

    @Override
    public FragmentManager getCurrentFragmentManager() {
        return getChildFragmentManager();
    }

    @Override
    public String getScreenName() {
        // Unlike BaseMvvmFragment, this does not inherit the parent's or the activity's screen
        // name.
        return this.getClass().getName();
    }

    @Override
    public PageEventEmitter getAnaly() {
        // Borrows the emitter of the parent BaseMvvmFragment, or else of the BaseMvvmActivity
        // host; returns null otherwise.
        if (getParentFragment() instanceof BaseMvvmFragment) {
            return ((BaseMvvmFragment) getParentFragment()).getAnaly();
        }
        if (getActivity() instanceof BaseMvvmActivity) {
            return ((BaseMvvmActivity) getActivity()).getAnaly();
        }
        return null;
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

    @NonNull
    public View.OnClickListener getViewOnClickListener() {
        return this;
    }

    @Override
    public abstract int getViewCode();

    /**
     * The page of the parent fragment, else of the activity (as BaseMvvmFragment's).
     */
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
}
