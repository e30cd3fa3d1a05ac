package app.util3;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

/**
 * The app's notification state and the system settings pages the user is sent to when a
 * permission can only be changed there.
 */
public final class PermissionSettingsHelper {

    private PermissionSettingsHelper() {
    }

    /**
     * True when the system lets this app post notifications.
     */
    public static boolean isNotificationEnabled(@Nullable Context context) {
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static boolean areNotificationsEnabled(@Nullable Context context) {
        return isNotificationEnabled(context);
    }

    /**
     * True when there is nothing to ask for: notifications are already allowed.
     */
    public static boolean isPermissionRequestSuppressed(@Nullable Context context) {
        return isNotificationEnabled(context);
    }

    /**
     * Opens the notification settings of this app; where the system has no such page, the app's
     * details page.
     */
    public static void openNotificationSettings(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        }
        if (!start(context, intent)) {
            openAppSettings(context);
        }
    }

    /**
     * Same as {@link #openNotificationSettings(Context)}.
     */
    public static void openSettings(@Nullable Context context) {
        openNotificationSettings(context);
    }

    /**
     * Opens the system page of this app (permissions, notifications, storage).
     */
    public static void openAppSettings(@Nullable Context context) {
        if (context == null) {
            return;
        }
        start(context, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName())));
    }

    private static boolean start(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }
}
