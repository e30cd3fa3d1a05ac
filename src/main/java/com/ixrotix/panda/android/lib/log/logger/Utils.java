/*
 * Small helpers for the file logger: network type, level names, the default date format and
 * whether external storage can be written.
 */
package com.ixrotix.panda.android.lib.log.logger;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.ixrotix.panda.android.lib.tool.NetworkUtilsKt;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class Utils {

    private Utils() {
    }

    public static String getNetType(Context context) {
        return NetworkUtilsKt.getNetworkType(context);
    }

    /**
     * The name of an android.util.Log priority; an unknown priority gives its number.
     */
    public static String logLevel(int logLevel) {
        switch (logLevel) {
            case Log.VERBOSE:
                return "VERBOSE";
            case Log.DEBUG:
                return "DEBUG";
            case Log.INFO:
                return "INFO";
            case Log.WARN:
                return "WARN";
            case Log.ERROR:
                return "ERROR";
            case Log.ASSERT:
                return "ASSERT";
            default:
                return String.valueOf(logLevel);
        }
    }

    public static SimpleDateFormat getDefaultDateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
    }

    public static boolean isExternalStorageWriteable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
