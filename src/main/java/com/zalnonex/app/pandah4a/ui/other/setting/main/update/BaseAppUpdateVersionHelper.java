/*
 * Holds shared logic for deciding when to show an app-update prompt, while subclasses supply the
 * store-specific checks. showUpdateDialog filters the server version info, then either lets the
 * subclass query the store or shows the update dialog directly. Every path that does not leave a
 * dialog open calls processCloseDialog. Each constructor sets a different callback, so at most one
 * of updateFailedCallback and closeDialogCallback is non-null.
 */
package com.zalnonex.app.pandah4a.ui.other.setting.main.update;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity;
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;
import com.zalnonex.app.pandah4a.base.common.config.system.ISystemConfig;
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig;
import com.zalnonex.app.pandah4a.ui.other.setting.main.update.entity.UpdateVersionViewParams;
import com.zalnonex.app.pandah4a.ui.sale.home.container.entity.UpdateVersionBean;

import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/**
 * 判断更新信息抽象类
 */
@SuppressWarnings("all")
abstract class BaseAppUpdateVersionHelper {

    /**
     * 弹出更新Dialog时间间隔（单位：天）
     */
    private static final int DAY_INTERVAL = 30;

    /**
     * 应用商店应用版本号差值
     */
    protected static final int VERSION_CODE_DIFFERENCE = 200;

    /**
     * Run by the subclass when a check or update fails; it is null when the helper was built with
     * the close-dialog callback.
     */
    protected Runnable updateFailedCallback;

    protected BaseMvvmActivity<?, ?> activity;

    /**
     * Receives true whenever the update dialog flow ends without a dialog staying open; it is null
     * unless the third constructor was used.
     */
    private Consumer<Boolean> closeDialogCallback;

    protected BaseAppUpdateVersionHelper(BaseMvvmActivity<?, ?> activity) {
        this(activity, null);
    }

    protected BaseAppUpdateVersionHelper(BaseMvvmActivity<?, ?> activity, Runnable updateFailedCallback) {
        this.activity = activity;
        this.updateFailedCallback = updateFailedCallback;
    }

    protected BaseAppUpdateVersionHelper(Consumer<Boolean> closeDialogConsumer, BaseMvvmActivity<?, ?> activity) {
        this.closeDialogCallback = closeDialogConsumer;
        this.activity = activity;
    }

    /**
     * 显示应用更新Dialog
     *
     * @param versionBean 版本信息对象
     */
    public void showUpdateDialog(IBaseView<?> baseView, final UpdateVersionBean versionBean) {
        if (isShowUpdateDialog(versionBean)) {
            if (isExistAppStore()) {
                checkMarketUpdateStatus(baseView, versionBean);
            } else {
                showUpdateDialogTip(baseView, versionBean);
            }
        } else {
            processCloseDialog();
        }
    }

    abstract void checkMarketUpdateStatus(IBaseView<?> baseView, final UpdateVersionBean versionBean);

    /**
     * 检查app是否有新版本
     */
    public abstract void checkForUpdate();

    /**
     * 判断是否存在应用商店
     *
     * @return true存在，false不存在
     */
    public abstract boolean isExistAppStore();

    /**
     * 自动检测更新 app
     */
    public abstract void autoCheckForUpdate();

    /**
     * 判断是否需要显示更新Dialog
     *
     * @param versionBean 版本Bean
     * @return true 显示，false不显示
     */
    private boolean isShowUpdateDialog(final UpdateVersionBean versionBean) {
        // Nothing is shown without version info and a non-empty upgrade URL.
        if (versionBean == null || TextUtils.isEmpty(versionBean.getAppUpgradeUrl())) {
            return false;
        }

        final int updateType = versionBean.getAppUpgradeStatus();
        // Only status values 1, 2 and 10 show the dialog; every other value, including 0, is
        // treated as no update.
        return updateType == 1 || updateType == 2 || updateType == 10;
    }

    protected void showUpdateDialogTip(IBaseView<?> baseView, final UpdateVersionBean versionBean) {
        baseView.getNavi().showDialog("/app/ui/other/setting/main/update/UpdateVersionDialogFragment",
                new UpdateVersionViewParams(versionBean),
                (requestCode, responseCode, intent) -> {
                    // The close callback runs only when the dialog returns response code 1.
                    if (responseCode == 1) {
                        processCloseDialog();
                    }
                });
    }

    protected void processCloseDialog() {
        if (closeDialogCallback != null) {
            closeDialogCallback.accept(true);
        }
    }

    protected Intent createGooglePlayStoreIntent() {
        ISystemConfig config = BaseApplication.getInstance().getAppConfig();
        // Builds the URL from the configured store address followed by ?id= and this package name,
        // then pins the intent to the com.android.vending package so only that app resolves it.
        String url = config.getAppStoreUrl()
                + "?id="
                + activity.getPackageName();

        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage("com.android.vending");
        return intent;
    }

    protected boolean checkCanShowAppUpdate() {
        final long lastShowTime = UserConfig.getInstance().getShowAppUpdateDialogTime();
        // Zero means no time was ever stored, so the prompt is allowed.
        if (lastShowTime == 0L) {
            return true;
        }
        final long interval = TimeUnit.DAYS.toMillis(DAY_INTERVAL);
        // The prompt is allowed only after more than 30 days (2,592,000,000 ms) have passed since
        // the stored time, measured on the wall clock.
        return System.currentTimeMillis() - lastShowTime > interval;
    }
}
