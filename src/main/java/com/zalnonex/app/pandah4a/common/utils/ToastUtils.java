package com.zalnonex.app.pandah4a.common.utils;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

/**
 * Messages shown through a page's message box.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    /**
     * Shows msg in the page's message box; nothing when there is no page.
     */
    public static void showMsg(IBaseView<?> view, String msg) {
        if (view != null) {
            view.getMsgBox().showMsg(msg);
        }
    }
}
