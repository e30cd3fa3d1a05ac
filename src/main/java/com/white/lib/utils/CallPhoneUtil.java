package com.white.lib.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Places a phone call: with the CALL_PHONE permission at once, otherwise after the permission is
 * granted (see onRequestPermissionsResult); when it is refused, the dialer opens with the number.
 */
public final class CallPhoneUtil {

    public static final int REQUEST_CALL_PHONE = 0x1101;

    private static String pendingPhone;

    private CallPhoneUtil() {
    }

    public static void call(Activity activity, String phone) {
        if (activity == null || TextUtils.isEmpty(phone)) {
            return;
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            start(activity, new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
            return;
        }
        pendingPhone = phone;
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
    }

    /** Hand the activity's permission result on; other request codes are ignored. */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CALL_PHONE || activity == null || pendingPhone == null) {
            return;
        }
        String phone = pendingPhone;
        pendingPhone = null;
        boolean granted = grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        String action = granted ? Intent.ACTION_CALL : Intent.ACTION_DIAL;
        start(activity, new Intent(action, Uri.parse("tel:" + phone)));
    }

    private static void start(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException ignored) {
            // No phone app, or the call was not allowed: nothing happens.
        }
    }
}
