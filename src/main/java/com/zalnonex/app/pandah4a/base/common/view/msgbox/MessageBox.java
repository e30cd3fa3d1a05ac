package com.zalnonex.app.pandah4a.base.common.view.msgbox;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import app.base.LoadingView;

/**
 * A page's message box: its loading indicator, toasts and messages (a page returns one from
 * getMsgBox()).
 */
public interface MessageBox extends LoadingView {

    /**
     * Shows the given error text as a message.
     */
    @MainThread
    default void showError(@Nullable String msg) {
        displayMessage(msg);
    }

    /**
     * Shows the loading indicator; cancelable says whether the user may dismiss it (同 showLoadingCancelable).
     */
    @MainThread
    default void showLoadingDialog(boolean cancelable) {
        showLoadingCancelable(cancelable);
    }
}
