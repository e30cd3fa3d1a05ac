/*
 * Decides whether a server-reported version needs an upgrade, then sends it either to a
 * store-backed in-app check that a subclass supplies or to an update dialog. checkUpdateVersion is
 * the entry point: needsUpgrade filters the bean and isMarketAvailable picks the path. The
 * no-upgrade path calls notifyFinished directly, and the dialog path calls it only when the dialog
 * returns result code 1. Subclasses share the activity, the optional skip callback and the store
 * intent from buildMarketIntent. They can use isUpdateCheckDue to space out prompts using the
 * last-shown time kept in AppPreferences.
 */
package com.zalnonex.app.pandah4a.ui.other.setting.main.update;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity;
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;
import com.zalnonex.app.pandah4a.ui.other.setting.main.update.entity.UpdateVersionViewParams;
import com.zalnonex.app.pandah4a.ui.sale.home.container.entity.UpdateVersionBean;

import java.util.function.Consumer;

import app.qualalix.AppPreferences;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

/**
 * ClassName: BaseUpdateChecker
 * Description: 检查升级基类
 */
abstract class BaseUpdateChecker {
    /**
     * Supplies the package name in buildMarketIntent, and the UI and isActive checks used by the
     * in-app checker.
     */
    protected BaseMvvmActivity<?, ?> activity;
    /**
     * Set only by the Consumer constructor; the other two constructors leave it null, so
     * notifyFinished does nothing for them.
     */
    @Nullable
    private Consumer<Boolean> resultCallback;
    /**
     * Null when built with the single-argument constructor or the Consumer constructor.
     */
    @Nullable
    protected Runnable onSkipCallback;

    public abstract boolean isMarketAvailable();

    abstract void checkInAppUpdate(
            IBaseView<?> view,
            @Nullable UpdateVersionBean updateVersionBean
    );

    protected BaseUpdateChecker(BaseMvvmActivity<?, ?> activity) {
        this(activity, null);
    }

    protected BaseUpdateChecker(
            BaseMvvmActivity<?, ?> activity,
            @Nullable Runnable onSkipCallback
    ) {
        this.activity = activity;
        this.onSkipCallback = onSkipCallback;
    }

    protected BaseUpdateChecker(@NonNull Consumer<Boolean> callback, BaseMvvmActivity<?, ?> activity) {
        this.resultCallback = callback;
        this.activity = activity;
    }

    /**
     * Due when no show time was ever stored (0), or when more than 30 days have passed since it.
     * The limit is computed in long arithmetic because of 30L, giving 2,592,000,000 ms, which
     * would overflow an int. Example: a stored value of 1,000 and an elapsed time of 2,592,001,001
     * give a difference of 2,592,000,001, which is above the limit, so the check is due.
     */
    protected boolean isUpdateCheckDue() {
        long lastShowTime = AppPreferences.getInstance().getMineAppUpdateDialogLastShowTime();
        if (lastShowTime == 0L) {
            return true;
        }
        return ((SystemClock.elapsedRealtime() - lastShowTime) > 30L * 24 * 60 * 60 * 1_000);
    }

    /**
     * Appends ?id= and this app's package name to the configured store URL. It pins the intent to
     * the com.android.vending package, so the intent resolves only when that app can handle the
     * URL.
     */
    protected Intent buildMarketIntent() {
        String url = BaseApplication.getInstance()
                .getAppConfig()
                .getAppStoreUrl() + "?id=" + activity.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage("com.android.vending");
        return intent;
    }

    /**
     * Reports true whenever it is called; callers decide when the check counts as finished.
     */
    protected void notifyFinished() {
        if (resultCallback != null) {
            resultCallback.accept(true);
        }
    }

    public void checkUpdateVersion(IBaseView<?> view, @Nullable UpdateVersionBean updateVersionBean) {
        if (needsUpgrade(updateVersionBean)) {
            if (isMarketAvailable()) {
                checkInAppUpdate(view, updateVersionBean);
            } else {
                showUpdateDialog(view, updateVersionBean);
            }
        } else {
            notifyFinished();
        }
    }

    /**
     * Requires a non-null bean with a non-empty upgrade URL and a status of 1, 2 or 10. Any other
     * status, including 0, means no upgrade.
     */
    private boolean needsUpgrade(@Nullable UpdateVersionBean updateVersionBean) {
        return updateVersionBean != null && !TextUtils.isEmpty(updateVersionBean.getAppUpgradeUrl()) &&
                (updateVersionBean.getAppUpgradeStatus() == 1 ||
                        updateVersionBean.getAppUpgradeStatus() == 2 ||
                        updateVersionBean.getAppUpgradeStatus() == 10
                );
    }

    /**
     * Only result code 1 finishes the check; any other dialog result leaves resultCallback
     * uncalled.
     */
    private void onUpgradeResult(int requestCode, int resultCode, @Nullable Intent intent) {
        if (resultCode == 1) {
            notifyFinished();
        }
    }

    /**
     * Opens the dialog by its route path with the bean wrapped in view params, and routes the
     * dialog's result to onUpgradeResult.
     */
    protected void showUpdateDialog(@NonNull IBaseView<?> baseView, UpdateVersionBean updateVersionBean) {
        baseView.getNavi().openDialogForResult("/app/ui/other/setting/main/update/UpdateVersionDialogFragment",
                new UpdateVersionViewParams(updateVersionBean),
                this::onUpgradeResult);
    }
}
