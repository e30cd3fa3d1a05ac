package com.white.lib.util;

import androidx.annotation.StringRes;

import com.ixrotix.panda.android.lib.tool.toast.ToolToast;

/**
 * Short toasts through the app's ToolToast.
 */
public final class ToastUtil {

    private ToastUtil() {
    }

    public static void show(@StringRes int msgId) {
        ToolToast.showToast(msgId);
    }
}
