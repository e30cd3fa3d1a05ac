/*
 * Base MVVM dialog that ties a dialog to its ViewModel, a parameter bundle, view lookup,
 * navigation, a loading box and click interception. Creation runs in order: onCreate fires the
 * first-call hook and picks the style; onCreateView builds the view through CreateLifecycle.
 * onViewCreated then extracts the params bundle and runs initData, which injects fields and gives
 * the parcelled params to the ViewModel, and only then calls initView. onStart applies the window
 * background and layout params. Page, analytics emitter and screen name are borrowed from a parent
 * BaseMvvmFragment or a host BaseMvvmActivity. showForResult stores a request code and callback
 * that dismissForResult later invokes.
 */
package com.zalnonex.app.pandah4a.base.base.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.zalnonex.app.pandah4a.base.base.interceptor.clicker.IViewClickerInterceptor;
import com.zalnonex.app.pandah4a.base.base.interceptor.clicker.ViewClickerInterceptor;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment;
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel;
import com.ixrotix.panda.android.lib.tool.ToastUtils;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import createlifecycle.CreateLifecycle;
import createlifecycle.DefaultCreateLifecycle;

import analytics.event.PageEventEmitter;

import app.activityresult.ActivityResultHandler;
import app.tracker.PageInfo;

import com.zalnonex.app.pandah4a.base.base.view.IView;
import com.zalnonex.app.pandah4a.base.base.view.FragmentView;

import app.resources3.AppStyleResources;
import app.resources3.ViewIds;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import app.util3.AppEnvUtil;

import app.base.LoadingBoxPresenter;
import app.base.LoadingView;

import fragments.FragmentSwitcher;

import inject.InjectionHelper;

import app.navigation2.PageNavigator;
import app.navigation2.NavigationApi;

/**
 * Mvvm 通用对话框基类
 *
 */
public abstract class BaseMvvmDialogFragment<TParams extends BaseViewParams, TViewModel extends BaseViewModel<TParams>>
        extends BaseDialogFragment implements IBaseView<TParams> {


    /**
     * Set in onCreateView; getViews and subclasses read it, and it is null before the view exists.
     */
    protected View fragmentView;
    protected IViewClickerInterceptor clickerInterceptor;
    /**
     * Assigned only in initData, so read it after the view has been created.
     */
    private String viewUniqueId;
    /**
     * Set through setViewCode and returned by the analytics subclass's getViewCode.
     */
    protected int viewCode;
    private TViewModel viewModel;

    /**
     * 当调用 showForResult() 方法调起当前对话框时，关闭对话框后，会触发该回调
     */
    @Nullable
    private ActivityResultHandler dismissCallback;
    /**
     * Cleared in onCreateView so getViews binds a new helper to the new view instead of the one
     * from a previous view.
     */
    private IView viewHelper;
    private NavigationApi navigator;
    protected LoadingView messageBox;
    protected CreateLifecycle createLifecycle;
    /**
     * Stays 0 unless showForResult is given a code; it is handed back unchanged in callback.
     */
    protected int requestCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The first-call hook runs before the framework's onCreate. setStyle must come before the
        // dialog is built, which happens after onCreate, so the style is set here.
        onCreateFirstCall(savedInstanceState);
        super.onCreate(savedInstanceState);
        setDialogStyle();
    }

    /**
     * Dialog样式设置
     * See more -> {@link #onStart()}
     */
    protected void setDialogStyle() {
        setStyle(DialogFragment.STYLE_NO_FRAME, AppStyleResources.Theme_Base_Dialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = getCreateLifecycle().createView(this, inflater, container, savedInstanceState);
        viewHelper = null;
        return fragmentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the lifecycle helper release its view state after the framework has torn the view
        // down.
        getCreateLifecycle().onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = FragmentSwitcher.extractParams(this);
        // initData runs before initView, so the ViewModel already holds its params when the view
        // is bound.
        initData(bundle);
        getCreateLifecycle().initView(this, savedInstanceState, bundle);
    }

    @NonNull
    protected CreateLifecycle getCreateLifecycle() {
        // Subclasses can assign createLifecycle before onCreateView to replace the default.
        if (createLifecycle == null) {
            createLifecycle = new DefaultCreateLifecycle();
        }
        return createLifecycle;
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
        // A fragment not shown as a dialog has no dialog or window, so the window attributes are
        // skipped.
        if (getDialog() != null && getDialog().getWindow() != null) {
            setDialogWindowAttributes(getDialog().getWindow());
        }
    }

    @CallSuper
    public void initData(@NonNull Bundle bundle) {
        // Injection comes first so injected fields are ready for the rest of initData and for
        // initView.
        InjectionHelper.getInstance().inject(this);
        this.viewUniqueId = AppEnvUtil.buildLogTag(getClass());
        // Params travel under the "key_view_params" key; a bundle without it yields null, which is
        // passed to the ViewModel as is.
        BaseViewParams viewParams = bundle.getParcelable("key_view_params");
        FragmentSwitcher.applyParams(this, viewParams);
        getViewModel().setViewParams((TParams) viewParams);
        // Observed with the view lifecycle owner, so the observer stops when the view is destroyed
        // and is not duplicated when a new view is created; each action shows its message against
        // this dialog.
        getViewModel().getViewAction().observe(getViewLifecycleOwner(), action -> action.showMessage(this));
    }

    @Override
    public boolean isActive() {
        // True from CREATED onward, so also when started or resumed.
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED);
    }

    @Override
    public boolean isViewVisible() {
        // True from STARTED onward, which includes RESUMED.
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    @NonNull
    public IView getViews() {
        if (viewHelper == null) {
            // Bound to the fragmentView present at the first call and kept until a new view is created.
            viewHelper = new FragmentView(fragmentView, this);
        }
        return viewHelper;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        // The RUM click is recorded before interception. If onClickFirstCall returns false, both
        // onViewClick and onClickLastCall are skipped, but the Sensors click tracking below still
        // runs.
        TrackInstrument.trackViewOnClick(v);
        if (getClickerInterceptor().onClickFirstCall(this, v)) {
            onViewClick(v);
            getClickerInterceptor().onClickLastCall(this, v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @NonNull
    protected IViewClickerInterceptor getClickerInterceptor() {
        if (clickerInterceptor == null) {
            this.clickerInterceptor = new ViewClickerInterceptor();
        }
        return clickerInterceptor;
    }

    /**
     * Set dialog windows attributes
     *
     * @param window window
     */
    protected void setDialogWindowAttributes(@NonNull Window window) {
        @DrawableRes int resId = getDialogBackgroundDrawableRes();
        // Any positive resource id is used as the background; the default 0 falls through to a
        // transparent fill, since the 0x00 alpha byte makes the white fully invisible.
        if (resId > 0) {
            window.setBackgroundDrawableResource(resId);
        } else {
            // 背景设为透明
            window.setBackgroundDrawable(new ColorDrawable(0x00FFFFFF));
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Subclasses edit the window's current attributes here, and setAttributes then makes the
        // window apply them.
        setDialogLayoutParams(attributes);
        window.setAttributes(attributes);
    }

    /**
     * Set dialog layout params
     *
     * @param attributes attributes
     */
    protected void setDialogLayoutParams(@NonNull WindowManager.LayoutParams attributes) {

    }

    /**
     * 无网络时在 bindData 之后回调，交给 {@link #bindData4NoNet(Bundle)}（同 BaseActivity）。
     */
    @Override
    public void initOnNoNet(@NonNull Bundle savedInstanceState) {
        // Forwards to bindData4NoNet, which does nothing unless overridden.
        bindData4NoNet(savedInstanceState);
    }

    /**
     * 无网络时的数据绑定
     */
    public void bindData4NoNet(@NonNull Bundle savedInstanceState) {
    }

    @DrawableRes
    protected int getDialogBackgroundDrawableRes() {
        // Returning 0 means a transparent window background.
        return 0;
    }

    @Override
    public PageInfo getPage() {
        // The parent fragment wins over the activity. Example: a dialog shown from a
        // BaseMvvmFragment inside a BaseMvvmActivity reports the fragment's page. With neither
        // host type, the result is null.
        if (getParentFragment() instanceof BaseMvvmFragment) {
            return ((BaseMvvmFragment) getParentFragment()).getPage();
        } else if (getActivity() instanceof BaseMvvmActivity) {
            return ((BaseMvvmActivity) getActivity()).getPage();
        } else {
            return null;
        }
    }

    @Override
    public PageEventEmitter getAnaly() {
        if (getParentFragment() instanceof BaseMvvmFragment) {
            return ((BaseMvvmFragment) getParentFragment()).getAnaly();
        } else if (getActivity() instanceof BaseMvvmActivity) {
            return ((BaseMvvmActivity) getActivity()).getAnaly();
        } else {
            // Null when hosted by neither base type, so callers must handle a missing emitter.
            return null;
        }
    }

    @Override
    @NonNull
    public String getTagClassName() {
        return getClass().getSimpleName();
    }

    @Override
    public String getScreenName() {
        if (getParentFragment() instanceof BaseMvvmFragment) {
            return ((BaseMvvmFragment) getParentFragment()).getScreenName();
        } else if (getActivity() instanceof BaseMvvmActivity) {
            return ((BaseMvvmActivity) getActivity()).getScreenName();
        } else {
            // Falls back to the fully qualified class name, unlike getTagClassName, which uses the
            // simple name.
            return getClass().getName();
        }
    }

    @Override
    public int getViewCode() {
        // Only the analytics subclass keeps a real view code; here the error is logged and 0 is
        // returned.
        ToastUtils.logError(getClass().getSimpleName(), "调用getViewCode()错误！应该继承 BaseAnalyticsDialogFragment。");
        return 0;
    }

    @Nullable
    @Override
    public ToolbarExt getToolbarExt() {
        // The toolbar is found through the view helper by the shared toolbar id and cast to
        // ToolbarExt.
        return (ToolbarExt) getViews().findView(ViewIds.toolbar_ext_main_view);
    }

    @NonNull
    public String getViewUniqueId() {
        return this.viewUniqueId;
    }

    @Override
    public FragmentManager getCurrentFragmentManager() {
        // Returns the child manager, so fragments added through it are nested inside this dialog.
        return getChildFragmentManager();
    }

    @Override
    @NonNull
    public LoadingView getMsgBox() {
        if (this.messageBox == null) {
            // Created once with this view and reused by later calls.
            this.messageBox = new LoadingBoxPresenter(this);
        }
        return this.messageBox;
    }

    @Override
    @NonNull
    public NavigationApi getNavi() {
        if (this.navigator == null) {
            // Activity and page are captured at the first call; the navigator is cached, so later
            // changes to either are not seen.
            this.navigator = new PageNavigator(getActivity(), this, getPage());
        }
        return this.navigator;
    }

    @Override
    public Context getActivityCtx() {
        return getActivity();
    }

    @NonNull
    public View.OnClickListener getViewOnClickListener() {
        return this;
    }

    /**
     * Create view model
     *
     * @return View model
     */
    @NonNull
    protected TViewModel createViewModel() {
        // Scoped to this fragment through ViewModelProvider, so repeated lookups and configuration
        // changes return the same instance.
        return new ViewModelProvider(this).get(getViewModelClass());
    }

    /**
     * Get view model class
     *
     * @return View model class
     */
    protected abstract Class<TViewModel> getViewModelClass();

    @NonNull
    public TViewModel getViewModel() {
        if (this.viewModel == null) {
            this.viewModel = createViewModel();
        }
        return this.viewModel;
    }

    @Override
    @NonNull
    public TParams getViewParams() {
        // Comes from the ViewModel, which receives its params in initData.
        return this.getViewModel().getViewParams();
    }

    public void setViewCode(int viewCode) {
        this.viewCode = viewCode;
    }

    @Override
    public void showForResult(@NonNull FragmentManager fragmentManager, @Nullable ActivityResultHandler dismissResult) {
        // Uses request code 0 when the caller does not need to tell requests apart.
        showForResult(fragmentManager, 0, dismissResult);
    }

    @Override
    public void showForResult(@NonNull FragmentManager fragmentManager, @IntRange(from = 0L) int requestCode, @Nullable ActivityResultHandler dismissCallback) {
        // show commits its transaction without waiting, so the code and callback stored next are
        // in place before the dialog can be dismissed.
        this.show(fragmentManager);
        this.requestCode = requestCode;
        this.dismissCallback = dismissCallback;
    }

    @Override
    public void dismissForResult(@IntRange(from = 1) int resultCode, @Nullable Intent data) {
        // The callback fires right after dismiss is requested, whether dismiss took the normal or
        // the state-loss path.
        this.dismiss();
        callback(resultCode, data);
    }

    /**
     * 对外提供dismiss回调
     *
     * @param resultCode 结果码
     * @param data       意图
     */
    public void callback(@IntRange(from = 1) int resultCode, @Nullable Intent data) {
        // Hands back the stored request code with the result; without a stored callback the result
        // is only logged and dropped.
        if (dismissCallback != null) {
            dismissCallback.handleActivityResult(this.requestCode, resultCode, data);
        } else {
            ToastUtils.logError(this.getClass().getSimpleName(), "callback is null！尝试使用show(xx, dialogConsumer) 调起对话框，可解决该问题。");
        }
    }
}
