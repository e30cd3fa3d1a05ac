/*
 * Base for MVVM pages. onCreate runs a fixed sequence: early hook, system-bar fitting, back-press
 * registration, launch-bundle reading, an app-restart check, then data initialisation and the
 * create-lifecycle callback. If the restart check fires, the page redirects and finishes instead,
 * and onDestroy then skips both teardown hooks because initData never ran. The view model,
 * navigator, loading box, view helper and the click and result interceptors are created on first
 * access and reused. Clicks and activity results pass through their interceptor's first and last
 * calls around the page's own handler.
 */
package com.zalnonex.app.pandah4a.base.base.activity.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import app.activity.ActivityCreateListener;
import app.activity.BaseActivityPresenter;
import app.navigation2.NavigationApi;
import app.navigation2.PageNavigator;

import analytics.event.PageEventEmitter;

import com.zalnonex.app.pandah4a.base.base.fragment.base.bridge.IFragmentBridge;
import com.zalnonex.app.pandah4a.base.base.interceptor.clicker.IViewClickerInterceptor;
import com.zalnonex.app.pandah4a.base.base.interceptor.clicker.ViewClickerInterceptor;

import com.zalnonex.app.pandah4a.base.base.interceptor.result.ActivityResultInterceptor;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.IResultInterceptor;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.base.base.view.ActivityView;
import com.zalnonex.app.pandah4a.base.base.view.IView;
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel;
import com.zalnonex.app.pandah4a.base.logic.optimization.TransactionEventManager;
import com.ixrotix.panda.android.lib.tool.ToastUtils;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.resources3.ViewIds;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import launch.BundleUtils;

import app.base.LoadingBoxPresenter;
import app.base.LoadingView;


/**
 * 描述：Mvvm 的 Activity 基类。
 */
public abstract class BaseMvvmActivity<TParams extends BaseViewParams, TViewModel extends BaseViewModel<TParams>>
        extends AppCompatActivity implements IBaseView<TParams>, View.OnClickListener, IFragmentBridge {

    /**
     * Created on the first getMsgBox call; protected so a subclass can assign its own before then.
     */
    protected LoadingView messageBox;

    protected ActivityCreateListener onCreateEvent;

    protected IResultInterceptor resultInterceptor;

    /**
     * Shared with subclass overrides of getClickerInterceptor, which fill it with their own type;
     * whichever getter runs first decides the instance.
     */
    protected IViewClickerInterceptor clickerInterceptor;

    /**
     * Computed by BundleUtils.isFirstCreate from the saved state before super.onCreate, and read
     * through isActivityFirstCreate.
     */
    private boolean isActivityFirstCreate;

    /**
     * Cached after the first getViewModel call; the instance itself comes from ViewModelProvider,
     * so it outlives configuration changes.
     */
    private TViewModel viewModel;

    private NavigationApi navigator;

    private IView views;

    /**
     * 判断是否当前 Activity 应该重启。
     * {@link BaseApplication 应用重启逻辑}
     */
    private boolean isAppRestarting;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // 1.最先调用的创建回调
        onCreateFirstCall(savedInstanceState);

        isActivityFirstCreate = BundleUtils.isFirstCreate(savedInstanceState);

        super.onCreate(savedInstanceState);

        // The system bars are fitted before the page sets its content view.
        fitSystemBarToWindow();

        // 2.注册返回事件。
        registerBackPressedCallback();

        // The init transaction is keyed by screen name; the layout listener in recordPageEnd and
        // onDestroy use the same key, so getScreenName should return the same value for the page's
        // whole life.
        if (this.isRecordInitProcess()) {
            TransactionEventManager.beginPage(getScreenName());
        }

        // 3.初始化数据
        Bundle initData = BundleUtils.getLaunchBundle(this, isLauncherActivity());
        // 判断是否需要重启应用。
        BaseViewParams viewParams = BundleUtils.getViewParams(initData);
        // Compares the params in the launch bundle with those the view model already holds; this
        // is the first getViewModel call in onCreate, so it creates or retrieves the view model
        // here.
        if (BundleUtils.shouldRestartApp(isLauncherActivity(), viewParams, getViewModel().getViewParams())) {
            // Tells onDestroy to skip onDestroyFirstCall and onDestroyLastCall, since initData and
            // the create lifecycle are not run on this branch.
            isAppRestarting = true;
            BaseApplication.getInstance()
                    .checkNetworkAndRedirect(this);
            finish();
        } else {
            // 4.初始化数据
            initData(initData);

            // 5.回调创建生命周期。
            getActivityCreateLifecycle().onCreate(this, initData, savedInstanceState);
        }

        // Runs on both branches, so the init-end listener is attached even for a page finishing to
        // restart.
        this.recordPageEnd();
    }

    @Override
    protected final void onDestroy() {
        if (!isAppRestarting) {
            onDestroyFirstCall();
        }

        // Drops the transaction begun in onCreate whether or not the restart branch was taken.
        if (this.isRecordInitProcess()) {
            TransactionEventManager.discardPage(getScreenName());
        }

        super.onDestroy();

        if (!isAppRestarting) {
            onDestroyLastCall();
        }
    }

    private void registerBackPressedCallback() {
        // Registered with this activity as lifecycle owner and enabled from the start, so back
        // presses reach onHandleBackPressed while the page is started, and the callback is removed
        // on destroy.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {

            @Override
            public void handleOnBackPressed() {
                onHandleBackPressed();
            }
        });
    }

    /**
     * Passed to both getLaunchBundle and shouldRestartApp in onCreate.
     */
    protected boolean isLauncherActivity() {
        return false;
    }

    /**
     * Transparent system bars with dark icons over content laid out clear of them; a page that
     * draws behind the bars (edge to edge) or keeps the theme's bars overrides this.
     */
    protected void fitSystemBarToWindow() {
        HpWindowsInsetsCompat.setEdgeToEdge(this);
    }

    @CallSuper
    public void initData(@NonNull Bundle bundle) {
        // Params are read from the bundle only when the view model has none, so a view model kept
        // across recreation keeps its existing params and the bundle copy is ignored.
        if (getViewModel().getViewParams() == null) {
            TParams params = bundle.getParcelable("key_view_params");
            getViewModel().setViewParams(params);
        }

        // Registered on each initData call with this page as owner; each handler is given the page
        // so it can show its message here.
        getViewModel().getViewAction()
                .observe(this, msgHandler -> msgHandler.showMessage(this));
    }

    protected void onDestroyFirstCall() {
    }

    protected void onDestroyLastCall() {
    }

    protected void onHandleBackPressed() {
        processBack();
    }

    @Override
    public boolean isActive() {
        // Example: a page that took the restart branch reports false as soon as finish has been
        // called, before it is destroyed.
        return !isFinishing() && !isDestroyed();
    }

    @NonNull
    public final TViewModel getViewModel() {
        // Resolved on first use; onCreate reaches this before initData, so createViewModel must
        // not depend on view params.
        if (viewModel == null) {
            viewModel = createViewModel();
        }

        return viewModel;
    }

    @NonNull
    protected TViewModel createViewModel() {
        ViewModelProvider defaultViewModelProvider = new ViewModelProvider(this);

        // getViewModelClass chooses the type; the provider returns the instance already stored for
        // this activity if there is one.
        return defaultViewModelProvider.get(getViewModelClass());
    }

    protected abstract Class<TViewModel> getViewModelClass();

    @Override
    public Context getActivityCtx() {
        return this;
    }

    @Override
    public PageEventEmitter getAnaly() {
        // Shows a toast and returns null, so callers get a usable emitter only from subclasses
        // such as BaseAnalyticsActivity that override this.
        ToastUtils.show("getAnaly() \u8c03\u7528\u9519\u8bef\uff01\u7ee7\u627f\u5e26\u6709\u5206\u6790\u7684\u57fa\u7c7b\u624d\u80fd\u8c03\u7528\u8be5\u51fd\u6570\uff0c\u8b6c\u5982\uff1aBaseAnalyticsActivity \u7b49\u3002");
        return null;
    }

    @Override
    public String getScreenName() {
        return getClass().getName();
    }

    @Override
    public FragmentManager getCurrentFragmentManager() {
        return getSupportFragmentManager();
    }

    @NonNull
    @Override
    public LoadingView getMsgBox() {
        if (messageBox == null) {
            messageBox = new LoadingBoxPresenter(this);
        }

        return messageBox;
    }

    @NonNull
    @Override
    public NavigationApi getNavi() {
        if (navigator == null) {
            navigator = new PageNavigator(this);
        }
        return navigator;
    }

    @NonNull
    @Override
    public String getTagClassName() {
        return this.getClass()
                .getSimpleName();
    }

    @NonNull
    @Override
    public TParams getViewParams() {
        // Reads straight from the view model, so it reflects whatever params initData set or a
        // kept view model already held.
        return getViewModel().getViewParams();
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        // Both tracking hooks run whether or not the interceptor lets the click through.
        TrackInstrument.trackViewOnClick(v);

        // When onClickFirstCall returns false, both onViewClick and onClickLastCall are skipped.
        if (getClickerInterceptor().onClickFirstCall(this, v)) {
            onViewClick(v);
            getClickerInterceptor().onClickLastCall(this, v);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @NonNull
    protected IViewClickerInterceptor getClickerInterceptor() {
        if (clickerInterceptor == null) {
            clickerInterceptor = new ViewClickerInterceptor();
        }

        return clickerInterceptor;
    }

    @NonNull
    protected ActivityCreateListener getActivityCreateLifecycle() {
        if (onCreateEvent == null) {
            onCreateEvent = new BaseActivityPresenter();
        }

        return onCreateEvent;
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The three arguments are wrapped once, so the interceptor and onActivityResultInner see
        // the same model; a false from doResultFirstCall skips the handler and the last call.
        ActivityResultModel model = new ActivityResultModel(requestCode, resultCode, data);

        if (getResultInterceptor().doResultFirstCall(this, model)) {
            onActivityResultInner(model);
            getResultInterceptor().doResultLastCall(this, model);
        }
    }

    protected void onActivityResultInner(@NonNull ActivityResultModel data) {
    }

    @NonNull
    protected IResultInterceptor getResultInterceptor() {
        if (resultInterceptor == null) {
            resultInterceptor = new ActivityResultInterceptor();
        }

        return resultInterceptor;
    }

    protected final void processBack() {
        // Closes the page through the navigator; processBack is final, so subclasses change back
        // handling by overriding onHandleBackPressed.
        getNavi().finish();
    }

    @Nullable
    @Override
    public ToolbarExt getToolbarExt() {
        // Looks up the toolbar through the view helper by id and casts it.
        return (ToolbarExt) getViews().getView(ViewIds.toolbar_ext_main_view);
    }

    @NonNull
    public IView getViews() {
        if (views == null) {
            // Built with getViewOnClickListener, which returns this page, so the helper's listener
            // is this class's onClick and its interceptor chain.
            views = new ActivityView(this, getViewOnClickListener());
        }
        return views;
    }

    /**
     * Whether the page shows a title bar; the older pages that have one say so.
     */
    public boolean isShowTitleBar() {
        return false;
    }

    /**
     * The page's view helper, as {@link #getViews()} (the older pages' name for it).
     */
    @NonNull
    public IView getViewHelper() {
        return getViews();
    }

    public boolean isShowStatusBar() {
        return false;
    }

    @NonNull
    @Override
    public View.OnClickListener getViewOnClickListener() {
        return this;
    }

    @Override
    public boolean isViewVisible() {
        // True in STARTED and RESUMED, false before onStart and after onStop.
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    /**
     * 监听内容 View 的首次 Layout，记录 Activity 初始化结束。
     */
    public void recordPageEnd() {
        if (this.isRecordInitProcess()) {
            View contentView = findViewById(android.R.id.content);
            // If there is no content view, no listener is added and the init span is not ended
            // here.
            if (contentView != null) {
                contentView.getViewTreeObserver()
                        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                TransactionEventManager.endInitSpan(getScreenName());
                                // Removing itself after the first layout limits endInitSpan to one
                                // call; left attached, it would run on every later layout pass.
                                contentView.getViewTreeObserver()
                                        .removeOnGlobalLayoutListener(this);
                            }
                        });
            }
        }
    }

    public boolean isActivityFirstCreate() {
        return isActivityFirstCreate;
    }
}
