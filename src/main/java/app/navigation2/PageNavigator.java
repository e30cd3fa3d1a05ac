/*
 * Implements NavigationApi for one activity and, optionally, one fragment. Page launches and
 * finishes go to ViewNavigator only while the view is active. Dialogs are built from a route
 * Postcard, given the page info and the host's view code, and shown on the fragment's child
 * manager or the activity's manager. Popping back to a route collects the activities above the
 * target, sets the result on the one just above it and finishes them. When the target is missing
 * or the stack doesn't fit, it restarts the loading page instead.
 */
package app.navigation2;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Parcelable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.core.util.Supplier;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.zalnonex.app.pandah4a.base.base.activity.trigger.AbsViewTrigger;
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;
import com.zalnonex.app.pandah4a.base.base.dialog.BaseAnalyticsDialogFragment;
import com.zalnonex.app.pandah4a.base.base.dialog.BaseDialogFragment;
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams;
import com.ixrotix.panda.android.lib.tool.ToastUtils;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;

import java.util.List;
import java.util.Stack;

import app.flags.ActivityStack;
import app.activityresult.ActivityResultHandler;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import callback.ConsumerCallback;
import com.alibaba.android.arouter.facade.Postcard;
import inject.InjectionHelper;
import app.tracker.PageInfo;

public class PageNavigator implements NavigationApi {

    /**
     * Given to every dialog built here; taken from the constructor argument or, when that is null,
     * from the view's getPage.
     */
    private final PageInfo page;
    /**
     * The activity cast to IBaseView; isActive gates launches and finishes, and its view code is
     * the default code. It stays null, with a log message, when the activity isn't an IBaseView.
     */
    private IBaseView<? extends BaseViewParams> baseView;
    /**
     * Set only by the three-argument constructor; getFragmentManager prefers it for hosting
     * dialogs.
     */
    private Fragment fragment;

    public PageNavigator(@NonNull Activity activity) {
        this(activity, (PageInfo) null);
    }

    public PageNavigator(@NonNull Activity activity, @NonNull Fragment fragment, @Nullable PageInfo page) {
        this(activity, page);
        this.fragment = fragment;
    }

    private PageNavigator(@NonNull Activity activity, @Nullable PageInfo page) {
        if (activity instanceof IBaseView) {
            this.baseView = (IBaseView<? extends BaseViewParams>) activity;
        } else {
            ToastUtils.logMessage("DefaultNavigator", "构造函数-> 参数activity未实现IBaseView。");
        }

        // When no page is given it is read from the view, if the activity is a BaseView; otherwise
        // it stays null.
        if (null == page && null != baseView) {
            this.page = baseView.getPage();
        } else {
            this.page = page;
        }
    }

    @Override
    @NonNull
    public Fragment createFragment(@NonNull String path) {
        return createFragmentWithParams(path, null);
    }

    @NonNull
    @Override
    public Fragment createFragmentWithParams(@NonNull String path, @Nullable BaseViewParams baseViewParams) {
        return createFragmentWithCallback(path, baseViewParams, null);
    }

    @NonNull
    public Fragment createFragmentWithCallback(@NonNull String path, @Nullable BaseViewParams baseViewParams,
                                               @Nullable ConsumerCallback<Fragment> callback) {
        return ViewNavigator.createFragment(path, baseViewParams, callback);
    }

    @Override
    public void openPage(@NonNull String path) {
        startPage(path, null, null);
    }

    @Override
    public void openPageWithParams(@NonNull String path, @NonNull BaseViewParams params) {
        startPage(path, params, null);
    }

    @Override
    public void startPage(@NonNull String path, @Nullable BaseViewParams params, @Nullable ConsumerCallback<Postcard> callback) {
        // When the view isn't active the launch is skipped with no message.
        if (baseView.isActive()) {
            ViewNavigator.launch(baseView, path, params, callback);
        }
    }

    @Override
    public void openWithTrigger(@NonNull String path, @NonNull AbsViewTrigger<? extends Parcelable> trigger) {
        // Uses this view's own code as the code.
        openWithTriggerAndCode(path, trigger, baseView.getViewCode());
    }

    public void openWithTriggerAndCode(@NonNull String path, @NonNull AbsViewTrigger<? extends Parcelable> trigger, int requestCode) {
        openWithTriggerIntent(path, trigger, requestCode, null);
    }

    public void openWithTriggerIntent(@NonNull String path, @NonNull AbsViewTrigger<? extends Parcelable> trigger, int requestCode, @Nullable Intent intent) {
        // Only a view that is an Activity sends anything; for any other view the call does
        // nothing.
        if (baseView instanceof Activity) {
            if (null == intent) {
                intent = new Intent();
            }
            // A caller's Intent is changed in place and gains this extra.
            intent.putExtra("KEY_VIEW_ACTION_TRIGGER", trigger);
            popToWithResult(path, requestCode, intent);
        }
    }

    @Override
    public void sendTrigger(@NonNull AbsViewTrigger<? extends Parcelable> trigger) {
        backWithTrigger(trigger, baseView.getViewCode());
    }

    @Override
    public void finish() {
        finishWithCode(baseView.getViewCode());
    }

    @Override
    public void finishWithCode(int resultCode) {
        finishWithIntent(resultCode, null);
    }

    @Override
    public void finishWithIntent(int resultCode, @Nullable Intent intent) {
        if (baseView.isActive()) {
            // the last remaining page with view code 101 is not closed
            if (CollectionUtils.size(ActivityStack.getInstance().getActivities()) <= 1
                    && baseView.getViewCode() == 101) {
                return;
            }
            // Reached for any view code other than 101, or when two or more activities are on the
            // stack.
            ViewNavigator.finishWithResult(baseView, resultCode, intent);
        }
    }

    @Override
    public void popTo(@NonNull String path) {
        // Uses this view's own code, which becomes the result code set on the page above the
        // target.
        popToWithResult(path, baseView.getViewCode(), null);
    }

    @Override
    public void popToWithCode(@NonNull String path, int requestCode) {
        popToWithResult(path, requestCode, null);
    }

    @Override
    public void popToWithResult(@NonNull String path, int requestCode, @Nullable Intent intent) {
        List<Activity> activities = ActivityStack.getInstance().getActivities();
        // The activity list is read now, but the back stack is built only when popBackStack calls
        // the supplier.
        popBackStack(() -> findBackStack(activities, path), requestCode, intent);
    }

    private Stack<Activity> findBackStack(@NonNull List<Activity> activities, @NonNull String targetActivityPath) {
        return buildBackStack(activities, targetActivityPath);
    }

    @Override
    public void openDialog(@NonNull String path, @NonNull BaseViewParams params) {
        // Request code 1 with no handler makes showDialog use a plain show.
        showDialog(path, params, null, 1, null);
    }

    @Override
    public void openDialogWithDefaults(@NonNull String path) {
        openDialog(path, new DefaultViewParams());
    }

    @Override
    public void openDialogForResult(@NonNull String path, @NonNull BaseViewParams params, @NonNull ActivityResultHandler resultCallback) {
        showDialog(path, params, null, 1, resultCallback);
    }

    public void showDialog(@NonNull String path, @NonNull BaseViewParams params,
                           @Nullable Consumer<BaseDialogFragment> callback, @IntRange(from = 0) int requestCode, @Nullable ActivityResultHandler resultCallback) {

        FragmentManager manager = getFragmentManager();
        // With no manager, or one whose state is saved, the call ends with no message and no
        // dialog is built.
        if (null == manager) {
            return;
        }

        if (manager.isStateSaved()) {
            return;
        }

        // The route must resolve to a BaseMvvmDialogFragment, and params travel under
        // key_view_params.
        BaseMvvmDialogFragment<?, ?> dialogFragment = (BaseMvvmDialogFragment<?, ?>) buildPostcard(path)
                .withParcelable("key_view_params", params)
                .navigation();

        // dialog应用页面信息
        applyPageToDialog(dialogFragment, page);

        // The dialog carries the host's view code.
        dialogFragment.setViewCode(baseView.getViewCode());

        if (null != callback) {
            // Runs before the dialog is shown, so it can still configure it.
            callback.accept((BaseDialogFragment) dialogFragment);
        }

        // Worked cases: no handler and code 1 give a plain show; a handler, or any other code such
        // as 0, gives showForResult with that code.
        if (null != resultCallback || requestCode != 1) {
            dialogFragment.showForResult(manager, requestCode, resultCallback);
        } else {
            dialogFragment.show(manager);
        }
    }

    @Override
    public void showDialog(@NonNull String path, @NonNull BaseViewParams params, @NonNull Consumer<BaseDialogFragment> show) {
        FragmentManager manager = getFragmentManager();
        if (null == manager || manager.isStateSaved()) {
            return;
        }
        // Same build steps as the five-argument showDialog, but showing is left to show.
        BaseMvvmDialogFragment<?, ?> dialogFragment = (BaseMvvmDialogFragment<?, ?>) buildPostcard(path)
                .withParcelable("key_view_params", params)
                .navigation();
        applyPageToDialog(dialogFragment, page);
        dialogFragment.setViewCode(baseView.getViewCode());
        show.accept((BaseDialogFragment) dialogFragment);
    }

    private void applyPageToDialog(@NonNull BaseMvvmDialogFragment<?, ?> dialog, @Nullable PageInfo pageInfo) {
        // Only analytics dialogs take page info; other dialogs are left without it.
        if (dialog instanceof BaseAnalyticsDialogFragment) {
            ((BaseAnalyticsDialogFragment) dialog).setPage(pageInfo);
        }
    }

    @Nullable
    private FragmentManager getFragmentManager() {
        // A fragment that isn't added, or that is a DialogFragment, falls back to the activity's
        // manager; a view that isn't a FragmentActivity gives null.
        if (fragment != null && fragment.isAdded() && !(fragment instanceof DialogFragment)) {
            return fragment.getChildFragmentManager();
        } else if (baseView instanceof FragmentActivity) {
            return ((FragmentActivity) baseView).getSupportFragmentManager();
        }
        return null;
    }

    @Override
    public void openDialogWithCallback(@NonNull String path, @NonNull BaseViewParams params, @NonNull Consumer<BaseDialogFragment> callback,
                                       @NonNull ActivityResultHandler resultCallback) {
        showDialog(path, params, callback, 1, resultCallback);
    }

    @Override
    public void openDialogForResultWithDefaults(@NonNull String path, @NonNull ActivityResultHandler resultCallback) {
        openDialogForResult(path, new DefaultViewParams(), resultCallback);
    }

    @Override
    public void backWithTriggerIntent(@NonNull AbsViewTrigger<? extends Parcelable> trigger, int resultCode, @Nullable Intent intent) {
        // ViewNavigator.finishWithTrigger does the finishing, with no isActive check.
        ViewNavigator.finishWithTrigger(trigger, baseView, resultCode, intent);
    }

    @Override
    public void backWithTrigger(@NonNull AbsViewTrigger<? extends Parcelable> trigger, int resultCode) {
        backWithTriggerIntent(trigger, resultCode, null);
    }

    public Postcard buildPostcard(String path) {
        return ViewNavigator.buildPostcard(path);
    }

    /**
     * 出栈
     *
     * @param popActivitySupplier 提供出栈的Activity
     * @param resultCode          出栈回调的code
     * @param intent              携带数据
     */
    public void popBackStack(@NonNull Supplier<Stack<Activity>> popActivitySupplier,
                             int resultCode,
                             @Nullable Intent intent) {
        // The supplier is called only once, here.
        Stack<Activity> popActivities = popActivitySupplier.get();
        // This list must be longer than the back path; if they are equal, the target wasn't found
        // and every page was collected.
        List<Activity> activities = ActivityStack.getInstance().getActivities();
        // 1. popActivities 为空，开发者没有找到回退的路径
        if (CollectionUtils.isEmpty(popActivities)) {
            // The path is empty when the route didn't resolve or when the topmost activity is
            // already the target.
            restartLoadingPage();
            ToastUtils.logMessage("Navigator", "回退路径不存在，所有Activity Size:" + CollectionUtils.size(activities));
            return;
        }

        // 2. 回退丢失
        if (CollectionUtils.isEmpty(activities)) {
            ToastUtils.logMessage("Navigator", "回退路径丢失，popActivities：" + popActivities + "。如果你是通过指定targetActivityCls回退方式导致该异常，" +
                    "那可以直接使用该函数多级回退，即：自定义popActivitySupplier回退路径。");
            return;
        }

        // 3. 回退路径小于已有的Activity，正常回退
        if (popActivities.size() < activities.size()) {
            // peek returns the last one pushed, the activity just above the target. Example: stack
            // A, B, C, D with target B gives D then C; C gets the result and finishTopActivities
            // is given 2.
            Activity targetActivity = popActivities.peek();
            Intent realResultIntent = ViewNavigator.getResultIntent(targetActivity, intent);

            targetActivity.setResult(resultCode, realResultIntent);
            // 销毁它上面的所有页面
            ActivityStack.getInstance().finishTopActivities(popActivities.size());
            return;
        }

        // 4. 不正常。回退路径比当前页面还多，判定为不正常返回，重启App
        restartLoadingPage();
        ToastUtils.logMessage("Navigator", "回退路径超载！所有Activity Size：" + activities.size() + ", Pop Activity Size：" + popActivities.size());
    }

    @NonNull
    private Stack<Activity> buildBackStack(@NonNull List<Activity> activities,
                                           @NonNull String targetActivityPath) {
        // Filled from the top of the stack downward; it stays empty when no postcard could be
        // built.
        Stack<Activity> popActivities = new Stack<>();
        Postcard postcard = null;
        try {
            // If completion throws, postcard has already been set, so the loop below still runs
            // with whatever destination it holds.
            targetActivityPath = ViewNavigator.resolvePath(targetActivityPath);
            postcard = InjectionHelper.getInstance().build(targetActivityPath);
            LogisticsCenter.completion(postcard);
        } catch (Exception ignored) {
            ToastUtils.logException("Navigation", ignored);
        }
        if (null != postcard) {
            // 不断出栈，直至找到指定Activity
            for (int i = activities.size() - 1; i >= 0; --i) {
                Activity activity = activities.get(i);
                // Classes are compared exactly, so subclasses don't match; the nearest match from
                // the top ends the walk.
                if (activity.getClass() == postcard.getDestination()) {
                    break;
                }
                popActivities.add(activity);
            }
        }
        return popActivities;
    }

    /**
     * 重启Loading页面
     * <p>
     * 用于回退路径异常，重启App
     */
    private void restartLoadingPage() {
        try {
            Intent intent = new Intent();
            // NEW_TASK is set because the application context, not an activity, starts this page.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(new ComponentName(
                    BaseApplication.getInstance().getPackageName(),
                    "com.zalnonex.app.pandah4a.ui.other.start.LoadingActivity"));
            BaseApplication.getInstance().startActivity(intent);
        } catch (Exception e) {
            // A failed restart is only logged, and navigation just stops.
            ToastUtils.logMessage("Navigator", "重新启动Loading页面失败");
        }
    }
}
