package com.ixrotix.panda.android.lib.log;

import android.util.Log;

/**
 * The library's log calls, written to logcat.
 */
public final class ToolLog {

    private static final String DEFAULT_TAG = "ToolLog";

    private ToolLog() {
    }

    public static void v(String tag, String message) {
        Log.v(tag, message);
    }

    public static void w(String message) {
        Log.w(DEFAULT_TAG, message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
