/*
 * Runs the notification-permission step in the popup queue. tryShow reports the popup as shown,
 * then checkAndRequestPermission does one of three things: asks for POST_NOTIFICATIONS, opens an
 * in-app tip dialog, or calls the callback directly. onPermissionResult then ends the turn. The
 * enabled flag is saved before any prompt, so once a request has run, later checks take the
 * direct-callback branch.
 */
package app.popup;

import android.Manifest;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.function.Consumer;

import app.qualalix.AppPreferences;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import app.util3.AppEnvUtil;
import app.util3.PermissionSettingsHelper;

public class NotificationPermissionController extends BasePopupController {
    private final IBaseView<?> host;

    public NotificationPermissionController(IBaseView<?> host) {
        this.host = host;
    }

    private boolean isNotificationPermissionNeeded() {
        // The system prompt is used only when the AppEnvUtil check is false, on Android 13
        // (TIRAMISU) or newer, and with a visible FragmentActivity host; otherwise the tip dialog
        // is opened instead.
        return !AppEnvUtil.isChinaOrHuawei()
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && host instanceof FragmentActivity
                && host.isViewVisible();
    }

    private void onPermissionResult(Boolean ignored) {
        notifyDismiss();
    }

    private void requestNotificationPermission(@Nullable Consumer<Boolean> onResult) {
        // Written before asking, so a declined prompt still counts as handled for later
        // checkAndRequestPermission calls.
        AppPreferences.getInstance()
                .setNotificationEnabled(true)
                .apply();
        if (isNotificationPermissionNeeded()) {
            FragmentActivity activity = (FragmentActivity) host;
            new RxPermissions(activity)
                    .requestEach(Manifest.permission.POST_NOTIFICATIONS)
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(it -> {
                        if (!(it.granted || it.shouldShowRequestPermissionRationale)) { // Always Denied
                            PermissionSettingsHelper.openAppSettings(activity);
                        }
                        // The callback receives true whether or not the permission was granted.
                        if (onResult != null) {
                            onResult.accept(true);
                        }
                    });
        } else {
            // Any result from the tip dialog passes true to the callback, whatever its result
            // code.
            host.getNavi().navigateForResult("/app/ui/order/detail/main/dialog/AppNoticeOpenTipDialogFragment", (resultCode, requestCode, result) -> {
                if (onResult != null) {
                    onResult.accept(true);
                }
            });
        }
    }

    @Override
    public int getPopupType() {
        return 3;
    }

    @Override
    public void tryShow() {
        // The shown status comes first, so even when nothing is requested the queue sees shown and
        // then dismissed.
        notifyShow();
        checkAndRequestPermission(this::onPermissionResult);
    }

    public void checkAndRequestPermission(@Nullable Consumer<Boolean> onResult) {
        if (!AppPreferences.getInstance().isNotificationEnabled()
                && !PermissionSettingsHelper.isPermissionRequestSuppressed(host.getActivityCtx())
                && host.isActive()
        ) {
            requestNotificationPermission(onResult);
        } else if (onResult != null) {
            onResult.accept(true);
        }
    }
}
