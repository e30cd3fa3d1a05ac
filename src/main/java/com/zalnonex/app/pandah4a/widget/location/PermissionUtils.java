package com.zalnonex.app.pandah4a.widget.location;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * Whether runtime permissions are granted.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * Whether every one of the permissions is granted (false without a context).
     */
    public static boolean hasPermissions(@Nullable Context context, String... permissions) {
        if (context == null || permissions == null) {
            return false;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Same as {@link #hasPermissions(Context, String...)}. */
    public static boolean hasPermission(@Nullable Context context, String... permissions) {
        return hasPermissions(context, permissions);
    }
}
