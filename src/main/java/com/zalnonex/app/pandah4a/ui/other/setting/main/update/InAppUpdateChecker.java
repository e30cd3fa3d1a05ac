/*
 * Checks for and runs updates through the Play in-app update API, building on the base checker's
 * dialog flow. checkInAppUpdate (reached from checkUpdateVersion) and updateNow query availability
 * through checkUpdateAvailability, whose callbacks run only while the activity is active.
 * checkUpdate does the same silently when the 30-day window is due and the store is present.
 * Starting a flexible update registers installStateListener, which shows a toast when downloading
 * begins, prompts for install once the download is done, and unregisters on a terminal status.
 * Confirming the prompt calls completeUpdate, and the shared lastInstallStatus makes each toast
 * and prompt fire once per transition.
 */
package com.zalnonex.app.pandah4a.ui.other.setting.main.update;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallException;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams;
import com.zalnonex.app.pandah4a.ui.sale.home.container.entity.UpdateVersionBean;

import java.util.function.Consumer;

import app.flags.ActivityStack;

import app.qualalix.AppPreferences;

import app.resources3.StringIds;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

/**
 * ClassName: InAppUpdateChecker
 * Description: 应用内升级
 */
public class InAppUpdateChecker extends BaseUpdateChecker {
    /**
     * Lets callers react to a fetched AppUpdateInfo. onFailure does nothing by default, so lambdas
     * such as this::maybeStartUpdate ignore failed or cancelled queries.
     */
    private interface UpdateCallback {
        void onUpdateInfo(AppUpdateInfo info);

        default void onFailure() {
        }
    }

    /**
     * Created in every constructor from the activity; all queries, update flows and listener
     * registrations go through it.
     */
    AppUpdateManager appUpdateManager;
    /**
     * Holds the last status seen by onInstallStateChanged and starts at UNKNOWN, so the first
     * DOWNLOADING or DOWNLOADED event counts as a change.
     */
    private int lastInstallStatus = InstallStatus.UNKNOWN;

    /**
     * Kept in a final field so registerListener and unregisterListener receive the same object. A
     * fresh method reference at each call need not be equal to the first one, so unregistering it
     * would not remove the listener.
     */
    private final InstallStateUpdatedListener installStateListener = this::onInstallStateChanged;

    /**
     * Compares each event with the previous status, so repeated DOWNLOADING events show the toast
     * once and DOWNLOADED shows the prompt once. Example: DOWNLOADING, DOWNLOADING, DOWNLOADED
     * gives one toast and then one prompt.
     */
    private void onInstallStateChanged(InstallState state) {
        if (lastInstallStatus != InstallStatus.DOWNLOADING
                && state.installStatus() == InstallStatus.DOWNLOADING
                && activity.isActive()) {
            activity.getMsgBox().showToast(StringIds.update_downloading_background_waiting);
        }

        if (lastInstallStatus != InstallStatus.DOWNLOADED
                && state.installStatus() == InstallStatus.DOWNLOADED
                && activity.isActive()) {
            showInstallPrompt();
        }

        // Updated before the terminal check so the next event compares against this one;
        // INSTALLED, FAILED and CANCELED stop the listening.
        lastInstallStatus = state.installStatus();
        if (lastInstallStatus == InstallStatus.INSTALLED || lastInstallStatus == InstallStatus.FAILED
                || lastInstallStatus == InstallStatus.CANCELED) {
            appUpdateManager.unregisterListener(installStateListener);
        }
    }

    /**
     * Records the show time that isUpdateCheckDue reads, so checkUpdate stays quiet for the next
     * 30 days. Nothing is recorded if the activity is no longer active.
     */
    private void onStartUpdateSuccess(Integer integer) {
        if (activity.isActive()) {
            AppPreferences.getInstance().markMineAppUpdateDialogShown().apply();
        }
    }

    /**
     * The flow did not start, so the listener registered in startUpdateFlow is removed first. Then
     * the skip callback runs if one was given; otherwise a toast sends the user to the store.
     */
    private void onStartUpdateFailed(Exception exception) {
        appUpdateManager.unregisterListener(installStateListener);
        if (activity.isActive()) {
            if (onSkipCallback != null) {
                onSkipCallback.run();
            } else {
                activity.getMsgBox().showToast(StringIds.update_failed_go_to_market_for_update);
            }
        }
    }

    /**
     * Handles success and cancellation only. A failed task is neither, so it falls through here
     * and is handled by the failure listener in checkUpdateAvailability. While the activity is
     * inactive, the callback is never called.
     */
    private void onUpdateInfoTask(UpdateCallback callback, Task<AppUpdateInfo> task) {
        if (activity.isActive()) {
            if (task.isSuccessful()) {
                callback.onUpdateInfo(task.getResult());
            } else if (task.isCanceled()) {
                callback.onFailure();
            }
        }
    }

    /**
     * Example: an availableVersionCode of 4042 gives 4042 - 3842 = 200, which starts a flexible
     * flow when an update is available. A code of 4041 gives 199, and nothing happens.
     */
    private void maybeStartUpdate(AppUpdateInfo info) {
        // 可用版本比当前版本高出200及以上时才自动升级
        if (info.availableVersionCode() - 3842 >= 200
                && info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            startUpdateFlow(info);
        }
    }

    @Override
    public boolean isMarketAvailable() {
        // True only if an installed app can resolve the pinned store intent; checkUpdateVersion
        // uses this to choose between the in-app path and the dialog path.
        Intent intent = buildMarketIntent();
        return intent.resolveActivity(activity.getPackageManager()) != null;
    }

    /**
     * Shows the dialog only when Play reports an available update. Otherwise, and on a failed
     * query, the check ends through notifyFinished.
     */
    @Override
    void checkInAppUpdate(IBaseView<?> view, @Nullable UpdateVersionBean updateVersionBean) {
        checkUpdateAvailability(new UpdateCallback() {
            @Override
            public void onUpdateInfo(AppUpdateInfo info) {
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    showUpdateDialog(view, updateVersionBean);
                } else {
                    notifyFinished();
                }
            }

            @Override
            public void onFailure() {
                notifyFinished();
            }
        });
    }

    /**
     * Receives the install prompt's result. Only result code 2052 asks Play to install the
     * downloaded update; any other result does nothing.
     */
    private void handleFlexibleResult(int requestCode, int resultCode, @Nullable Intent intent) {
        if (resultCode == 2052) {
            appUpdateManager.completeUpdate().addOnFailureListener(this::onCompleteUpdateFailed);
        }
    }

    private void onCompleteUpdateFailed(Exception exception) {
        if (activity.isActive()) {
            if (onSkipCallback != null) {
                onSkipCallback.run();
            } else {
                activity.getMsgBox().showToast(StringIds.update_install_failed_tips);
            }
        }
    }

    /**
     * Both listeners are attached to the same task. On failure the complete listener does nothing,
     * so apart from cancellation the failure listener is the only route to onFailure.
     */
    private void checkUpdateAvailability(UpdateCallback callback) {
        appUpdateManager
                .getAppUpdateInfo()
                .addOnCompleteListener(task -> onUpdateInfoTask(callback, task))
                .addOnFailureListener(e -> notifyCheckFailed(callback, e));
    }

    private void notifyCheckFailed(UpdateCallback callback, Exception exception) {
        if (activity.isActive()) {
            callback.onFailure();
        }
    }

    /**
     * Registers the listener before starting the flow so that no install state from it is missed;
     * onStartUpdateFailed unregisters it if the start fails. Asset packs are not deleted.
     */
    private void startUpdateFlow(AppUpdateInfo appUpdate) {
        appUpdateManager.registerListener(installStateListener);

        appUpdateManager
                .startUpdateFlow(
                        appUpdate,
                        activity,
                        AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE)
                                .setAllowAssetPackDeletion(false)
                                .build()
                )
                .addOnSuccessListener(this::onStartUpdateSuccess)
                .addOnFailureListener(this::onStartUpdateFailed);
    }

    /**
     * Uses the activity currently on top of the stack rather than the stored one, so the prompt
     * appears over whatever screen is showing when the download finishes. If that activity is not
     * an IBaseView, no prompt appears. The dialog is made non-cancelable, so the user must choose
     * a button.
     */
    private void showInstallPrompt() {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity instanceof IBaseView) {
            IBaseView<?> baseView = (IBaseView<?>) activity;
            baseView.getNavi().openDialogWithCallback(
                    "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
                    new PromptDialogViewParams()
                            .setContentStrRes(StringIds.update_downloaded_request_install)
                            .setNegativeBtnTextRes(StringIds.cancel)
                            .setPositiveBtnTextRes(StringIds.confirm)
                            .setIsHighLightBtn(1),
                    fragment -> fragment.setCancelable(false),
                    this::handleFlexibleResult
            );
        }
    }

    public InAppUpdateChecker(BaseMvvmActivity<?, ?> activity) {
        super(activity);
        appUpdateManager = AppUpdateManagerFactory.create(activity);
    }

    public InAppUpdateChecker(BaseMvvmActivity<?, ?> activity, @Nullable Runnable onSkipCallback) {
        super(activity, onSkipCallback);
        appUpdateManager = AppUpdateManagerFactory.create(activity);
    }

    public InAppUpdateChecker(@NonNull Consumer<Boolean> resultCallback, BaseMvvmActivity<?, ?> activity) {
        super(resultCallback, activity);
        appUpdateManager = AppUpdateManagerFactory.create(activity);
    }

    /**
     * Silent background path: runs only when the check is due and the store is present, and the
     * default onFailure ignores errors.
     */
    public void checkUpdate() {
        if (isUpdateCheckDue() && isMarketAvailable()) {
            checkUpdateAvailability(this::maybeStartUpdate);
        }
    }

    /**
     * User-triggered path: shows a loading indicator, and each callback hides it before acting.
     */
    public void updateNow() {
        activity.getMsgBox().showLoading(true);
        checkUpdateAvailability(new UpdateCallback() {

            @Override
            public void onUpdateInfo(AppUpdateInfo info) {
                activity.getMsgBox().hideLoading();
                switch (info.updateAvailability()) {
                    case UpdateAvailability.UPDATE_AVAILABLE:
                        launchUpdateFlow(InAppUpdateChecker.this, info);
                        break;

                    // An update that is already in progress is pushed to install. Error code -7 is
                    // the only failure reported to the user.
                    case UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS:
                        appUpdateManager.completeUpdate()
                                .addOnFailureListener(this::handleUpdateException);
                        break;

                    // UPDATE_NOT_AVAILABLE shows a toast. Any other availability value falls to
                    // default and runs the skip callback if one is set.
                    case UpdateAvailability.UPDATE_NOT_AVAILABLE:
                        activity.getMsgBox().showToast(StringIds.update_version);
                        break;

                    default:
                        if (onSkipCallback != null) {
                            onSkipCallback.run();
                        }
                }
            }

            @Override
            public void onFailure() {
                activity.getMsgBox().hideLoading();
                if (onSkipCallback != null) {
                    onSkipCallback.run();
                }
            }

            private void handleUpdateException(Exception exception) {
                if (exception instanceof InstallException) {
                    int errorCode = ((InstallException) exception).getErrorCode();
                    if (errorCode == -7) {
                        activity.getMsgBox().showToast(StringIds.update_updating_tips);
                    }
                }
            }
        });
    }

    /**
     * Lets the anonymous callback in updateNow start the flow on the outer checker instance.
     */
    static void launchUpdateFlow(InAppUpdateChecker checker, AppUpdateInfo info) {
        checker.startUpdateFlow(info);
    }
}
