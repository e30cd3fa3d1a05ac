/*
 * Asks the server for a forced-update record for the installed version name as soon as the
 * controller is built. When the queue reaches this controller, a received record is handed to
 * InAppUpdateChecker, and the turn ends when the checker reports done. tryShow waits for both the
 * finished request (loadState 2) and the stored observable. A failed request leaves versionInfo
 * null, which ends the turn at once.
 */
package app.popup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity;
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver;
import com.zalnonex.app.pandah4a.ui.other.setting.main.update.InAppUpdateChecker;
import com.zalnonex.app.pandah4a.ui.sale.home.container.entity.UpdateVersionBean;

import net.jalvovia.RequestExecutor;
import net.jalvovia.ViewActionHost;

import api2.UserApi;

import com.ixrotix.panda.android.lib.tool.AppUtilsKt;

import app.util3.AppEnvUtil;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

public class UpdateVersionController extends BasePopupController {
    private final IBaseView<?> host;
    private UpdateVersionBean versionInfo;
    private int loadState;

    public UpdateVersionController(@NonNull IBaseView<?> host, @NonNull ViewActionHost actionHost) {
        this.host = host;
        requestUpdateVersion(actionHost);
    }

    @MainThread
    private void requestUpdateVersion(@NonNull ViewActionHost host) {
        new RequestExecutor(host)
                .requestDefault(UserApi.getForceUpdate(AppUtilsKt.getVersionName(AppEnvUtil.getAppContext())))
                .subscribe(new ApiObserver<UpdateVersionBean>(host) {
                    @Override
                    protected void onSuccess(@NonNull UpdateVersionBean result) {
                        // A result that arrives after the host became inactive is dropped.
                        if (UpdateVersionController.this.host.isActive()) {
                            versionInfo = result;
                        }
                    }

                    @Override
                    protected void onLastCall(boolean success, @Nullable UpdateVersionBean result, @Nullable Throwable t) {
                        if (UpdateVersionController.this.host.isActive()) {
                            // Only an active host marks loading finished; otherwise loadState
                            // stays 0 and tryShow keeps returning early.
                            loadState = 2;
                            tryShow();
                        }
                    }
                });
    }

    /**
     * The Boolean from the checker is ignored; any completion ends the turn.
     */
    private void onUpdateDone(Boolean noticeDone) {
        notifyDismiss();
    }

    @Override
    public int getPopupType() {
        return 1;
    }

    @Override
    public void tryShow() {
        if (observable == null || loadState != 2) {
            return;
        }

        if (versionInfo != null) {
            notifyShow();
            // Precondition: the host's activity context must be a BaseMvvmActivity, or this cast
            // throws ClassCastException.
            new InAppUpdateChecker(this::onUpdateDone, (BaseMvvmActivity) host.getActivityCtx())
                    .checkUpdateVersion(host, versionInfo);
        } else {
            notifyDismiss();
        }
    }
}
