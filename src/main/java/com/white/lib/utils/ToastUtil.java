package com.white.lib.utils;

import androidx.annotation.StringRes;

import com.ixrotix.panda.android.lib.tool.toast.ToolToast;

/**
 * Toasts through the app's ToolToast: short unless the name says long.
 */
public final class ToastUtil {

    private ToastUtil() {
    }

    public static void show(String msg) {
        ToolToast.showToast(msg);
    }

    public static void show(@StringRes int msgId) {
        ToolToast.showToast(msgId);
    }

    public static void showToast(String msg) {
        ToolToast.showToast(msg);
    }

    public static void showToast(@StringRes int msgId) {
        ToolToast.showToast(msgId);
    }

    public static void showShort(String msg) {
        ToolToast.showToast(msg);
    }

    public static void showWarning(String msg) {
        ToolToast.showToast(msg);
    }

    public static void showLong(String msg) {
        ToolToast.showLongToast(msg);
    }

    public static void showToastRes(@StringRes int msgId) {
        ToolToast.showToast(msgId);
    }

    public static void showResMsg(@StringRes int msgId) {
        ToolToast.showToast(msgId);
    }
}
