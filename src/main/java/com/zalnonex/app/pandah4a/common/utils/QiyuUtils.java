package com.zalnonex.app.pandah4a.common.utils;

import android.app.Activity;
import android.content.Context;

import com.qiyukf.unicorn.api.Unicorn;

/**
 * The Qiyu customer-service calls of the older screens. The build has only the SDK's stand-in
 * (stubs/com/qiyukf), which reaches no service desk: no session screen opens (showOfSource gives
 * false, so the callers show their "busy" toast) and the unread count is the SDK's.
 */
public class QiyuUtils {

    private static boolean initialized;

    public static void init(Context context) {
        initialized = context != null;
    }

    /**
     * Opens the customer-service session for the page at url; false when it could not open.
     */
    public static boolean showOfSource(Activity activity, String url) {
        return false;
    }

    public static void logout() {
    }

    public static int getUnreadCount() {
        return initialized ? Unicorn.getUnreadCount() : 0;
    }

    /**
     * Opens the session when the activity was started from a customer-service notification; false
     * when it was not.
     */
    public static boolean notificationEntrance(Activity activity) {
        return false;
    }
}
