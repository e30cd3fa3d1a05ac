/*
 * Runs in-app updates through the Play Core AppUpdateManager. Every path starts with
 * getUpdateInfo, which queries the manager and calls back only while the activity is active.
 * checkMarketUpdateStatus decides whether to show the base class's update dialog, checkForUpdate
 * runs a user-started check with loading and messages, and autoCheckForUpdate runs a silent,
 * throttled check. An available update goes through update, which registers installListener and
 * starts a flexible flow. The listener uses lastInstallState so that its messages fire once per
 * transition, and a finished download leads to showInstallDialog and then install.
 */
package com.zalnonex.app.pandah4a.ui.other.setting.main.update;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallException;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity;
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig;
import com.zalnonex.app.pandah4a.base.manager.MyActivityManager;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams;
import com.zalnonex.app.pandah4a.ui.sale.home.container.entity.UpdateVersionBean;

import java.util.function.Consumer;

/**
 * 谷歌商场更新辅助类
 */
public class AppUpdateVersionHelper extends BaseAppUpdateVersionHelper {

    /**
     * Created in every constructor from the activity and shared by all update calls.
     */
    AppUpdateManager appUpdateManager;

    /**
     * This is the last status installListener saw; starting at UNKNOWN means the first DOWNLOADING
     * or DOWNLOADED event always counts as a new transition.
     */
    private int lastInstallState = InstallStatus.UNKNOWN;

    public AppUpdateVersionHelper(BaseMvvmActivity<?, ?> activity) {
        super(activity);
        appUpdateManager = AppUpdateManagerFactory.create(activity);
    }

    public AppUpdateVersionHelper(BaseMvvmActivity<?, ?> activity, Runnable updateFailedCallback) {
        super(activity, updateFailedCallback);
        appUpdateManager = AppUpdateManagerFactory.create(activity);
    }

    public AppUpdateVersionHelper(Consumer<Boolean> closeDialogConsumer, BaseMvvmActivity<?, ?> activity) {
        super(closeDialogConsumer, activity);
        appUpdateManager = AppUpdateManagerFactory.create(activity);
    }

    /**
     * Called by showUpdateDialog when a store exists. The update dialog is shown only if Play
     * reports an available update, and any other answer or a failed query just closes the pending
     * dialog.
     */
    @Override
    void checkMarketUpdateStatus(IBaseView<?> baseView, UpdateVersionBean versionBean) {
        getUpdateInfo(new CheckCanUpdateInterface() {
            @Override
            public void checkSuccess(AppUpdateInfo updateInfo) {
                if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    showUpdateDialogTip(baseView, versionBean);
                } else {
                    processCloseDialog();
                }
            }

            @Override
            public void checkFailed() {
                processCloseDialog();
            }
        });
    }

    @Override
    public void checkForUpdate() {
        activity.getMsgBox().showLoading(true);

        getUpdateInfo(new CheckCanUpdateInterface() {
            @Override
            public void checkSuccess(AppUpdateInfo updateInfo) {
                activity.getMsgBox().hideLoading();
                switch (updateInfo.updateAvailability()) {
                    case UpdateAvailability.UPDATE_AVAILABLE:
                        update(updateInfo);
                        break;
                    case UpdateAvailability.UPDATE_NOT_AVAILABLE:
                        activity.getMsgBox().showMsg(R.string.update_version);
                        break;
                    // An update the app already started is pending, so completeUpdate is asked to
                    // finish it. Only an InstallException with error code -7 shows the in-progress
                    // message, and other failures show nothing.
                    case UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS:
                        appUpdateManager.completeUpdate()
                                .addOnFailureListener(e -> {
                                    if (e instanceof InstallException && ((InstallException) e).getErrorCode() == -7) {
                                        activity.getMsgBox().showMsg(R.string.update_updating_tips);
                                    }
                                });
                        break;
                    default:
                        if (updateFailedCallback != null) {
                            updateFailedCallback.run();
                        }
                        break;
                }
            }

            @Override
            public void checkFailed() {
                activity.getMsgBox().hideLoading();
                if (updateFailedCallback != null) {
                    updateFailedCallback.run();
                }
            }
        });
    }

    @Override
    public void autoCheckForUpdate() {
        // Returns early when the 30-day window since the time stored on the last successful flow
        // start has not passed, or when nothing can open the Play Store intent.
        if (!checkCanShowAppUpdate() || !isExistAppStore()) {
            return;
        }

        getUpdateInfo(updateInfo -> {
            // The available version code minus 5751 must reach VERSION_CODE_DIFFERENCE (200). For
            // example, 5951 gives a difference of 200 and qualifies, while 5950 gives 199 and is
            // skipped.
            if (updateInfo.availableVersionCode() - 5751 >= VERSION_CODE_DIFFERENCE && updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                update(updateInfo);
            }
        });
    }

    @Override
    public boolean isExistAppStore() {
        return createGooglePlayStoreIntent().resolveActivity(activity.getPackageManager()) != null;
    }

    private void update(AppUpdateInfo updateInfo) {
        // Registering before the flow starts lets the listener see the install states the flow
        // produces.
        appUpdateManager.registerListener(installListener);
        // FLEXIBLE lets the download run in the background while the app stays usable, and asset
        // packs are kept.
        appUpdateManager.startUpdateFlow(updateInfo, activity, AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE)
                .setAllowAssetPackDeletion(false)
                .build())
                .addOnSuccessListener(integer -> {
                    if (activity.isActive()) {
                        // Records the time the flow started, which checkCanShowAppUpdate later
                        // uses to throttle automatic checks.
                        UserConfig.getInstance().setShowAppUpdateDialogTime().apply();
                    }
                })
                .addOnFailureListener(e -> {
                    appUpdateManager.unregisterListener(installListener);
                    if (activity.isActive()) {
                        if (updateFailedCallback != null) {
                            updateFailedCallback.run();
                        } else {
                            activity.getMsgBox().showMsg(R.string.update_failed_go_to_market_for_update);
                        }
                    }
                });
    }

    private final InstallStateUpdatedListener installListener = installState -> {
        // Each message fires only on the change into a status, so repeated DOWNLOADING events
        // during one download do not repeat the message.
        if (lastInstallState != InstallStatus.DOWNLOADING && installState.installStatus() == InstallStatus.DOWNLOADING && activity.isActive()) {
            activity.getMsgBox().showMsg(R.string.update_downloading_background_waiting);
        }
        if (lastInstallState != InstallStatus.DOWNLOADED && installState.installStatus() == InstallStatus.DOWNLOADED && activity.isActive()) {
            showInstallDialog();
        }
        lastInstallState = installState.installStatus();
        if (lastInstallState == InstallStatus.INSTALLED || lastInstallState == InstallStatus.FAILED
                || lastInstallState == InstallStatus.CANCELED) {
            appUpdateManager.unregisterListener(this.installListener);
        }
    };

    private void showInstallDialog() {
        IBaseView<?> baseView = null;
        // The dialog goes on whichever activity is currently in front, which may not be the one
        // that started the update. If that activity is not an IBaseView, no dialog appears.
        Activity currentActivity = MyActivityManager.getInstance().getCurrentActivity();
        if (currentActivity instanceof IBaseView) {
            baseView = (IBaseView<?>) currentActivity;
        }
        if (baseView != null) {
            // The prompt cannot be cancelled by back or an outside touch, and its result is routed
            // to install.
            baseView.getNavi().showDialog("/app/ui/other/prompt/normal/NormalPromptDialogFragment", new PromptDialogViewParams()
                            .setContentStrRes(R.string.update_downloaded_request_install)
                            .setNegativeBtnTextRes(R.string.cancel)
                            .setPositiveBtnTextRes(R.string.confirm)
                            .setIsHighLightBtn(1),
                    dialog -> dialog.setCancelable(false),
                    this::install);
        }
    }

    private void install(int requestCode, int responseCode, Intent intent) {
        // Only response code 2052 from the prompt calls completeUpdate to install the download;
        // any other response leaves the update downloaded but not installed.
        if (responseCode == 2052) {
            appUpdateManager.completeUpdate()
                    .addOnFailureListener(e -> {
                        if (activity.isActive()) {
                            if (updateFailedCallback != null) {
                                updateFailedCallback.run();
                            } else {
                                activity.getMsgBox().showMsg(R.string.update_install_failed_tips);
                            }
                        }
                    });
        }
    }

    /**
     * Routes the result through one callback: a successful task calls checkSuccess, an
     * unsuccessful one calls checkFailed, and nothing is called once the activity is no longer
     * active.
     */
    private void getUpdateInfo(CheckCanUpdateInterface checkCanUpdateInterface) {
        Task<AppUpdateInfo> appUpdateInfo = appUpdateManager.getAppUpdateInfo();
        appUpdateInfo
                .addOnCompleteListener(task -> {
                    if (activity.isActive()) {
                        if (task.isSuccessful()) {
                            checkCanUpdateInterface.checkSuccess(task.getResult());
                        } else if (task.getException() == null) {
                            checkCanUpdateInterface.checkFailed();
                        }
                    }
                })
                .addOnFailureListener(e -> {
                    if (activity.isActive()) {
                        checkCanUpdateInterface.checkFailed();
                    }
                });
    }

    /**
     * This is the callback for getUpdateInfo. checkFailed does nothing by default, which lets
     * autoCheckForUpdate pass a single lambda that ignores failures.
     */
    private interface CheckCanUpdateInterface {

        /**
         * 检查成功
         *
         * @param updateInfo 更新信息
         */
        void checkSuccess(AppUpdateInfo updateInfo);

        /**
         * 检查失败
         */
        default void checkFailed() {
        }
    }
}
