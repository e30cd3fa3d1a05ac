package com.zalnonex.app.pandah4a.base.common.view.msgbox;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * A message box with no loading indicator of its own: a page that draws its loading elsewhere
 * overrides showLoading/hideLoading; toasts and messages go out as LoadingView's.
 */
public class MessageBoxEmpty implements MessageBox {

    /**
     * The page passes itself; the toasts go out through the application context (ToastUtil).
     */
    public MessageBoxEmpty(@NonNull Context context) {
    }
}
