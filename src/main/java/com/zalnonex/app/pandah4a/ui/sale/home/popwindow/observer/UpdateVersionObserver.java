/*
 * Checks for a forced app update as soon as it is built and, on its turn as pop type 1, shows the
 * update dialog or ends at once. Like the ad observer, it needs both the request's last callback
 * (status 2) and a matching notification, and whichever comes later does the work.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.observer;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity;
import com.zalnonex.app.pandah4a.base.net.http.HttpApiHelper;
import com.zalnonex.app.pandah4a.base.net.http.IApiViewModel;
import com.zalnonex.app.pandah4a.base.net.observer.NetObserver;
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt;
import com.zalnonex.app.pandah4a.ui.other.common.api.ICommonApi;
import com.zalnonex.app.pandah4a.ui.other.setting.main.update.AppUpdateVersionHelper;
import com.zalnonex.app.pandah4a.ui.sale.home.container.entity.UpdateVersionBean;
import com.ixrotix.panda.android.lib.tool.ToolApp;

/**
 * <p>
 * 版本升级
 *
 */
public class UpdateVersionObserver extends BasePopWindowObserver {
    private final IBaseView<?> baseView;
    private UpdateVersionBean updateVersionBean;
    private int status;

    public UpdateVersionObserver(IBaseView<?> baseView, IApiViewModel apiViewModel) {
        this.baseView = baseView;
        checkAppNewVersion(apiViewModel);
    }

    @Override
    public int getPopType() {
        return 1;
    }

    @Override
    public void processUpdate() {
        if (observable == null || status != 2) {
            return;
        }
        if (updateVersionBean != null) {
            sendShowStatus();
            // The helper's closed callback sends end status, which releases the queue. The
            // activity context is cast to BaseMvvmActivity, so it must be one.
            AppUpdateVersionHelper updateVersionHelper = new AppUpdateVersionHelper(closed -> {
                sendEndStatus();
            }, (BaseMvvmActivity<?, ?>) baseView.getActivityCtx());
            updateVersionHelper.showUpdateDialog(baseView, updateVersionBean);
        } else {
            sendEndStatus();
        }
    }

    private void checkAppNewVersion(IApiViewModel apiViewModel) {
        new HttpApiHelper(apiViewModel).get(
                ICommonApi.forceUpdate(ToolApp.getVersionName(ToolAppExt.getAppContext()))).subscribe(new NetObserver<UpdateVersionBean>(
                apiViewModel) {
            @Override
            protected void onSuccess(UpdateVersionBean updateVersionBean) {
                // A result that arrives after the view is inactive is dropped, which leaves
                // updateVersionBean null.
                if (baseView.isActive()) {
                    UpdateVersionObserver.this.updateVersionBean = updateVersionBean;
                }
            }

            @Override
            protected void onLastCall(boolean isErrorCall, UpdateVersionBean bean, Throwable e) {
                // Status is left unchanged when the view is inactive, so processUpdate stays
                // blocked and sends no status.
                if (!baseView.isActive()) {
                    return;
                }
                status = 2;
                processUpdate();
            }
        });
    }
}
