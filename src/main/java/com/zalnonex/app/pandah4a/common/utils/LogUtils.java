package com.zalnonex.app.pandah4a.common.utils;

import android.util.Log;

import java.util.Map;

/**
 * 描述：调试日志。tag 可以是字符串或调用对象（取其类名）。
 */
public final class LogUtils {

    private static final String TAG = "pandah4a";

    private LogUtils() {
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    /**
     * 错误级别，用给定的 tag
     */
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * 输出 “[tag] method: msg”
     */
    public static void logFormat(Object tag, String method, Object msg) {
        Log.d(TAG, "[" + tagName(tag) + "] " + method + ": " + msg);
    }

    /**
     * 输出参数表，每项一行 “key = value”
     */
    public static void logFormatToMap(Object tag, String method, Map<?, ?> params) {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            for (Map.Entry<?, ?> entry : params.entrySet()) {
                sb.append('\n').append(entry.getKey()).append(" = ").append(entry.getValue());
            }
        }
        logFormat(tag, method, sb.toString());
    }

    private static String tagName(Object tag) {
        if (tag == null) {
            return "null";
        }
        return tag instanceof CharSequence ? tag.toString() : tag.getClass().getSimpleName();
    }
}
