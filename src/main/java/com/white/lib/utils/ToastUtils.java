package com.white.lib.utils;

import androidx.annotation.StringRes;

import com.ixrotix.panda.android.lib.tool.toast.ToolToast;

/**
 * Short toasts through the app's ToolToast.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(@StringRes int msgId) {
        ToolToast.showToast(msgId);
    }
}
