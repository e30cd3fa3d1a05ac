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
}
