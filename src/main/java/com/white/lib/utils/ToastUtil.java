package com.white.lib.utils;

import androidx.annotation.StringRes;

import com.ixrotix.panda.android.lib.tool.toast.ToolToast;

/**
 * Short toasts through the app's ToolToast.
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
}
