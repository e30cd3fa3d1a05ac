package com.zalnonex.app.pandah4a.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The phone's settings pages for this app.
 */
public class MobileInfoUtils {

    private MobileInfoUtils() {
    }

    /**
     * Opens this app's settings page, where the user manages its start-up and background rights.
     */
    public static void jumpStartInterface(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
