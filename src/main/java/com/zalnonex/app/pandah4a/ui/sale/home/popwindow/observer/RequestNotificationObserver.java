/*
 * Shows a notification prompt as pop type 3. On its turn it reports show status, and it reports
 * end status once the flow calls back as closed. The prompt appears only when the tip was never
 * shown, notifications are off and the view is active. In that case the tip flag is saved first,
 * and either the system permission request or an in-app tip dialog is shown. Every path ends by
 * passing true to the closed consumer.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.observer;

import android.os.Build;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig;
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt;
import app.util3.PermissionSettingsHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.function.Consumer;

/**
 * <p>
 * 通知界面提示框
 *
 */
public class RequestNotificationObserver extends BasePopWindowObserver {

    private final IBaseView<?> baseView;

    public RequestNotificationObserver(IBaseView<?> baseView) {
        this.baseView = baseView;
    }

    @Override
    public int getPopType() {
        return 3;
    }

    @Override
    public void processUpdate() {
        sendShowStatus();
        exitOrAgreeNotificationDialog(closed -> sendEndStatus());
    }

    /**
     * 权限框， 退出框，通知栏提示框处理
     */
    public void exitOrAgreeNotificationDialog(Consumer<Boolean> closedConsumer) {
        // Any failed condition goes straight to the consumer, so a caller waiting for the close is
        // not left waiting.
        if (!UserConfig.getInstance().isShowNotificationTip() && !PermissionSettingsHelper.isNotificationEnabled(baseView.getActivityCtx())
                && baseView.isActive()) {
            processNotificationThings(closedConsumer);
        } else {
            if (null != closedConsumer) {
                closedConsumer.accept(true);
            }
        }
    }


    private void processNotificationThings(Consumer<Boolean> closedConsumer) {
        // The flag is saved before anything is shown, so the tip is offered only once even if the
        // user leaves midway.
        UserConfig.getInstance().setNotificationTipShow(true).apply();
        if (isShowPermissionRequest()) {
            FragmentActivity activity = (FragmentActivity) baseView;
            new RxPermissions(activity).requestEach("android.permission.POST_NOTIFICATIONS")
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY))).subscribe(permission -> {
                        if (!(permission.granted || permission.shouldShowRequestPermissionRationale)) {
                            // 用户拒绝 且不再提示，跳转系统设置页开启权限
                            PermissionSettingsHelper.openNotificationSettings(activity);
                        }
                        // The consumer is called whether or not the permission was granted.
                        if (null != closedConsumer) {
                            closedConsumer.accept(true);
                        }
                    });
        } else {
            baseView.getNavi().openDialogForResultWithDefaults("/app/ui/order/detail/main/dialog/AppNoticeOpenTipDialogFragment", (requestCode, responseCode, data) -> {
                if (null != closedConsumer) {
                    closedConsumer.accept(true);
                }
            });
        }
    }

    private boolean isShowPermissionRequest() {
        // The runtime request is used only when the market check is false, on Android 13
        // (TIRAMISU) or later, and when the view is a visible FragmentActivity; in every other
        // case the in-app tip dialog is used.
        return !ToolAppExt.isPublishChineseMarket4HungryPanda()
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && baseView instanceof FragmentActivity
                && baseView.isViewVisible();
    }
}
