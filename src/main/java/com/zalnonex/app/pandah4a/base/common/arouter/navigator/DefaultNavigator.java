/*
 * Navigator bound to one view. It resolves the owning Activity as IBaseView, along with an
 * analytics Page, then opens activities, builds fragments and shows routed dialogs through
 * ViewNavigator and ARouter. It also returns results back one level or several. Multi-level back
 * walks MyActivityManager's activity list from the top, collecting activities until it meets the
 * class resolved from the target route. It then sets the result on the last one collected and
 * finishes that many. Opening and single-level back first check baseView.isActive(), and dialogs
 * are shown only when a usable fragment manager exists.
 */
package com.zalnonex.app.pandah4a.base.common.arouter.navigator;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Parcelable;

import androidx.core.util.Consumer;
import androidx.core.util.Supplier;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.base.activity.trigger.AbsViewTrigger;
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;
import com.zalnonex.app.pandah4a.base.base.dialog.BaseAnalyticsDialogFragment;
import com.zalnonex.app.pandah4a.base.base.dialog.BaseDialogFragment;
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment;
import com.zalnonex.app.pandah4a.base.base.dialog.callback.IDialogCallback;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams;
import com.zalnonex.app.pandah4a.base.manager.MyActivityManager;
import app.tracker.PageInfo;
import com.ixrotix.panda.android.lib.tool.ToolException;
import com.ixrotix.panda.android.lib.tool.ToolList;
import com.ixrotix.panda.android.lib.tool.other.lambda.Consumer2;

import java.util.List;
import java.util.Stack;

/**
 * @Description: 有具体view（Activity，Fragment）实现的导航器
 */
public class DefaultNavigator implements INavigator {

    /**
     * IBaseView，由构造函数传入的Activity提供
     */
    private IBaseView<? extends BaseViewParams> baseView;
    /**
     * Optional fragment whose child fragment manager is preferred for dialogs; null when built
     * through the Activity-only constructor.
     */
    private Fragment fragment;
    /**
     * Page attached to shown dialogs for tracking; it falls back to the view's own page when none
     * is given.
     */
    private final PageInfo page;

    public DefaultNavigator(Activity activity) {
        this(activity, (PageInfo) null);
    }

    public DefaultNavigator(Activity activity, Fragment fragment, PageInfo page) {
        this(activity, page);
        this.fragment = fragment;
    }

    private DefaultNavigator(Activity activity, PageInfo page) {

        // Every later call goes through baseView, so the activity must implement IBaseView.
        if (activity instanceof IBaseView) {
            baseView = (IBaseView<?>) activity;
        } else {
            ToolException.throwException("DefaultNavigator", "构造函数-> 参数activity未实现IBaseView。");
        }

        if (page == null) {
            this.page = baseView.getPage();
        } else {
            this.page = page;
        }
    }

    @Override
    public Postcard buildTarget(String viewPath) {
        return ViewNavigator.buildTarget(viewPath);
    }

    /*
     * Activity
     */
    // 直接降级
    @Override
    public void go(String activityPath) {
        // Passes null params and no postcard hook; all go overloads end in the three-argument
        // form.
        go(activityPath, null, null);
    }

    // 直接降级
    @Override
    public void go(String activityPath, BaseViewParams customViewParams) {
        go(activityPath, customViewParams, null);
    }

    @Override
    public void go(String activityPath, BaseViewParams customViewParams,
                   Consumer2<Postcard> postcardConsumer) {
        // When the view is no longer active the call does nothing and raises no error.
        if (baseView.isActive()) {
            ViewNavigator.go(baseView, activityPath, customViewParams, postcardConsumer);
        }
    }

    @Override
    public void goBackWithResult() {
        // With no explicit code, the view's own view code is used as the result code.
        goBackWithResult(baseView.getViewCode());
    }

    @Override
    public void goBackWithResult(int resultCode) {
        goBackWithResult(resultCode, null);
    }

    @Override
    public void goBackWithResult(int resultCode, Intent intent) {
        if (baseView.isActive()) {
            // 安全判断：只剩一个界面且viewCode为101时不回退
            boolean isSafeBack = ToolList.getSize(MyActivityManager.getInstance()
                    .getAll()) > 1 ||
                    baseView.getViewCode() != 101;
            // Example: with one tracked activity and view code 101, both checks are false and
            // nothing happens. With two activities, or any other view code, the result is
            // delivered.
            if (isSafeBack) {
                ViewNavigator.goBackWithResult(baseView, resultCode, intent);
            }
        }
    }

    @Override
    public void goBackWithTrigger(AbsViewTrigger<? extends Parcelable> trigger) {
        // Trigger overloads default the result code to the view code and the intent to null before
        // reaching the four-argument form.
        goBackWithTrigger(trigger, baseView.getViewCode());
    }

    @Override
    public void goBackWithTrigger(AbsViewTrigger<? extends Parcelable> trigger, int resultCode) {
        goBackWithTrigger(trigger, resultCode, null);
    }

    @Override
    public void goBackWithTrigger(AbsViewTrigger<? extends Parcelable> trigger, Intent intent) {
        goBackWithTrigger(trigger, baseView.getViewCode(), intent);
    }

    @Override
    public void goBackWithTrigger(AbsViewTrigger<? extends Parcelable> trigger, int resultCode,
                                  Intent intent) {
        // Unlike goBackWithResult, this path does no isActive or last-activity check before
        // handing off.
        ViewNavigator.goBackWithTrigger(trigger, baseView, resultCode, intent);
    }

    @Override
    public void goBackMoreWithTrigger(String targetActivityPath,
                                      AbsViewTrigger<? extends Parcelable> trigger) {
        goBackMoreWithTrigger(targetActivityPath, trigger, baseView.getViewCode());
    }

    @Override
    public void goBackMoreWithTrigger(String targetActivityPath,
                                      AbsViewTrigger<? extends Parcelable> trigger,
                                      int resultCode) {
        goBackMoreWithTrigger(targetActivityPath, trigger, resultCode, null);
    }

    @Override
    public void goBackMoreWithTrigger(String targetActivityPath,
                                      AbsViewTrigger<? extends Parcelable> trigger,
                                      Intent intent) {
        goBackMoreWithTrigger(targetActivityPath, trigger, baseView.getViewCode(), intent);
    }

    @Override
    public void goBackMoreWithTrigger(String targetActivityPath,
                                      AbsViewTrigger<? extends Parcelable> trigger, int resultCode,
                                      Intent intent) {
        // Runs only when the view itself is an Activity; otherwise the call does nothing.
        if (baseView instanceof Activity) {

            if (intent == null) {
                // A fresh Intent gives the trigger a carrier even when the caller passes none.
                intent = new Intent();
            }

            // The trigger reaches the target inside the result intent, under
            // KEY_VIEW_ACTION_TRIGGER.
            intent.putExtra("KEY_VIEW_ACTION_TRIGGER", trigger);

            goBackMoreWithResult(targetActivityPath, resultCode, intent);
        }
    }

    @Override
    public void goBackMoreWithResult(String targetActivityPath) {
        goBackMoreWithResult(targetActivityPath, baseView.getViewCode(), null);
    }

    @Override
    public void goBackMoreWithResult(String targetActivityPath, int resultCode) {
        goBackMoreWithResult(targetActivityPath, resultCode, null);
    }

    @Override
    public void goBackMoreWithResult(String targetActivityPath, int resultCode, Intent intent) {

        // 获取当前需要多级回退的activity列表
        List<Activity> allActivities = MyActivityManager.getInstance().getAll();

        // 分步处理回调
        goBackMoreWithResult(
                () -> getPopActivities(allActivities, targetActivityPath),
                resultCode,
                intent
        );
    }

    @Override
    public void goBackMoreWithResult(Supplier<Stack<Activity>> popActivitySupplier,
                                     int resultCode, Intent intent) {
        // 获取需要手动结束的activity列表
        Stack<Activity> popActivities = popActivitySupplier.get();

        // 获取当前需要多级回退的activity列表
        List<Activity> allActivityList = MyActivityManager.getInstance().getAll();

        // case1 路径不存在
        if (ToolList.isNullOrEmpty(popActivities)) {
            // An empty stack means the target was not found or is already on top. The loading
            // screen is relaunched before the error is raised.
            processGoBackMoreError();
            ToolException.throwException("Navigator", "回退路径不存在，所有Activity Size:" +
                    ToolList.getSize(allActivityList));
            return;
        }

        // case2 路径丢失
        if (ToolList.isNullOrEmpty(allActivityList)) {
            // Reached when there are activities to pop but the tracked list is empty, as with a
            // custom supplier holding activities MyActivityManager does not track.
            String errorMsg = "回退路径丢失，popActivities：" + popActivities
                    + "。如果你是通过指定targetActivityCls回退方式导致该异常，那可以直接使用该函数多级回退，即：自定义popActivitySupplier回退路径。";
            ToolException.throwException("Navigator", errorMsg);

            return;
        }

        // case3 正常回退，否则路径超载
        if (popActivities.size() < allActivityList.size()) {
            // peek returns the last element added, which from getPopActivities is the lowest
            // popped activity, directly above the target.
            Activity activity = popActivities.peek();
            activity.setResult(resultCode, ViewNavigator.putViewParamsToIntent(activity, intent));
            // Only the count is passed to finishMore; the stack's own activities are not used to
            // finish anything here.
            MyActivityManager.getInstance().finishMore(popActivities.size());
        } else {
            processGoBackMoreError();
            String errorMsg = "回退路径超载！所有Activity Size：" + allActivityList.size()
                    + ", Pop Activity Size：" + popActivities.size();
            ToolException.throwException("Navigator", errorMsg);
        }
    }

    /*
     * Fragment
     */
    // 直接降级
    @Override
    public Fragment buildFragment(String fragmentPath) {
        // Fragment overloads fill in null params and a null consumer, then return whatever
        // ViewNavigator builds.
        return buildFragment(fragmentPath, null);
    }

    @Override
    public Fragment buildFragment(String fragmentPath, BaseViewParams customViewParams) {
        return buildFragment(fragmentPath, customViewParams, null);
    }

    @Override
    public Fragment buildFragment(String fragmentPath, BaseViewParams customViewParams,
                                  Consumer2<Fragment> fragmentConsumer) {
        return ViewNavigator.buildFragment(fragmentPath, customViewParams, fragmentConsumer);
    }

    /*
     * Dialog
     */
    // 直接降级
    @Override
    public void showDialog(String fragmentDialogPath) {
        // Dialog overloads default to an empty DefaultViewParams (unless the caller gives params),
        // no consumer, DIALOG_DEFAULT_REQUEST_CODE and no callback.
        showDialog(fragmentDialogPath, new DefaultViewParams());
    }

    // 直接降级
    @Override
    public void showDialog(String fragmentDialogPath, BaseViewParams customViewParams) {
        showDialog(fragmentDialogPath, customViewParams, null,
                DIALOG_DEFAULT_REQUEST_CODE, null);
    }

    @Override
    public void showDialog(String fragmentDialogPath, IDialogCallback dialogDismissCallback) {
        showDialog(fragmentDialogPath, new DefaultViewParams(), dialogDismissCallback);
    }

    @Override
    public void showDialog(String fragmentDialogPath, BaseViewParams customViewParams,
                           IDialogCallback dialogDismissCallback) {
        showDialog(fragmentDialogPath, customViewParams, null,
                DIALOG_DEFAULT_REQUEST_CODE, dialogDismissCallback);
    }

    @Override
    public void showDialog(String fragmentDialogPath, int requestCode) {
        showDialog(fragmentDialogPath, new DefaultViewParams(), null,
                requestCode, null);
    }

    @Override
    public void showDialog(String fragmentDialogPath, int requestCode,
                           IDialogCallback dialogDismissCallback) {
        showDialog(fragmentDialogPath, new DefaultViewParams(), null,
                requestCode, dialogDismissCallback);
    }

    @Override
    public void showDialog(String fragmentDialogPath, BaseViewParams customViewParams,
                           Consumer<BaseDialogFragment> dialogConsumer,
                           IDialogCallback dialogDismissCallback) {
        showDialog(fragmentDialogPath, customViewParams, dialogConsumer,
                DIALOG_DEFAULT_REQUEST_CODE, dialogDismissCallback);
    }

    @SuppressWarnings("rawTypes")
    @Override
    public void showDialog(String fragmentDialogPath, BaseViewParams customViewParams,
                           Consumer<BaseDialogFragment> dialogConsumer, int requestCode,
                           IDialogCallback dialogDismissCallback) {

        // 获取当前的view控制器
        FragmentManager fragmentManager = getRightFragmentManager();

        // Once state is saved, a plain fragment commit is refused, so the request is simply
        // dropped; the same happens when no manager is found.
        if (fragmentManager != null && !fragmentManager.isStateSaved()) {

            // 获取对话框
            Postcard postcard = buildTarget(fragmentDialogPath).withParcelable("key_view_params", customViewParams);

            // The route must resolve to a BaseMvvmDialogFragment; navigation() on a fragment route
            // returns a new instance.
            BaseMvvmDialogFragment fragmentDialog = (BaseMvvmDialogFragment)postcard.navigation();

            // 设置页面埋点信息
            setDialogTrackPage(fragmentDialog, page);

            // 设置viewCode传递
            fragmentDialog.setViewCode(baseView.getViewCode());

            // 获取任意弹框
            if (dialogConsumer != null) {
                dialogConsumer.accept(fragmentDialog);
            }

            // 展示
            if (dialogDismissCallback == null && requestCode == DIALOG_DEFAULT_REQUEST_CODE) {
                fragmentDialog.show(fragmentManager);
            } else {
                fragmentDialog.showForResult(fragmentManager, requestCode, dialogDismissCallback);
            }

        }

    }

    private FragmentManager getRightFragmentManager() {
        // 优先选择子（孙）Fragment的控制器
        if (fragment != null && fragment.isAdded() && !(fragment instanceof DialogFragment)) {
            return fragment.getChildFragmentManager();
        }

        // 再次选择Activity的控制器
        if (baseView instanceof FragmentActivity) {
            return ((FragmentActivity) baseView).getSupportFragmentManager();
        }

        return null;
    }

    private void setDialogTrackPage(BaseMvvmDialogFragment<?, ?> fragmentDialog, PageInfo page) {
        // Only analytics dialogs receive the page; other dialogs are left untouched.
        if (fragmentDialog instanceof BaseAnalyticsDialogFragment) {
            ((BaseAnalyticsDialogFragment) fragmentDialog).setPage(page);
        }
    }

    private FragmentManager getSupportFragmentManager() {

        // 优先选择Activity的控制器
        if (baseView instanceof FragmentActivity) {
            return ((FragmentActivity) baseView).getSupportFragmentManager();
        }

        // 再次选择含有效Activity的Fragment所在Activity的控制器
        if (baseView instanceof Fragment) {
            Fragment fragment = (Fragment) baseView;
            if (fragment.getActivity() != null && !fragment.getActivity().isDestroyed()) {
                return fragment.getActivity().getSupportFragmentManager();
            }
        }

        return null;
    }

    /**
     * 获取需要移除的activity列表
     *
     * @param currentActivityStack 当前的activity栈列表
     * @param targetViewPath       目标父Activity路径
     * @return activity列表
     */
    private Stack<Activity> getPopActivities(List<Activity> currentActivityStack, String targetViewPath) {

        // Activities are added from the top of the list downward, so the stack's top ends up as
        // the lowest one to pop.
        Stack<Activity> popActivityStack = new Stack<>();

        Postcard postcard = null;
        try {
            String fromRoutePath = targetViewPath;
            // The path is mapped through getFinalRoutePath first. completion then fills in the
            // destination class used for matching.
            String finalRoutePath = ViewNavigator.getFinalRoutePath(fromRoutePath);
            postcard = ARouter.getInstance().build(finalRoutePath);
            LogisticsCenter
                    .completion(postcard);
        } catch (Exception e) {
            ToolException.printStackTrace("Navigation", e);
        }

        // 从栈顶开始遍历
        if (postcard != null) {
            // Example: with the list [Main, List, Detail, Pay] and target List, Pay then Detail
            // are collected, and the walk stops at List, which is kept. If nothing matches, every
            // activity is collected and the caller reports overload.
            for (int i = currentActivityStack.size() - 1; i >= 0; i--) {
                Activity activity = currentActivityStack.get(i);

                // 如果遍历栈中遇到目标父Activity，结束遍历
                if (activity.getClass() == postcard.getDestination()) {
                    break;
                }

                // 将要弹出的activity加入列表
                popActivityStack.add(activity);
            }
        }

        return popActivityStack;
    }

    /**
     * 处理goBackMoreWithResult遇到错误
     * <p>
     * 重新启动LoadingActivity
     */
    private void processGoBackMoreError() {
        // The loading screen is started by its fully qualified class name from the application
        // context, which needs FLAG_ACTIVITY_NEW_TASK.
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(new ComponentName(BaseApplication.getInstance().getPackageName(),
                   "com.zalnonex.app.pandah4a.ui.other.start.LoadingActivity"));
            BaseApplication.getInstance().startActivity(intent);
        } catch (Exception e) {
            // A failed start is reported through throwException with a fixed message; the caught
            // exception is not included.
            ToolException.throwException("Navigator", "重新启动Loading页面失败");
        }
    }

}
