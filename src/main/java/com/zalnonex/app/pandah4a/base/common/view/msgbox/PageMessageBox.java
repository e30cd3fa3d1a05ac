package com.zalnonex.app.pandah4a.base.common.view.msgbox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.LoadingView;

/**
 * A page's message box (its getMsgBox()) as the MessageBox the older pages' msgBox field holds:
 * every call goes to the page's box.
 */
public class PageMessageBox implements MessageBox {

    private final LoadingView box;

    private PageMessageBox(LoadingView box) {
        this.box = box;
    }

    /**
     * The box itself when it already is a MessageBox.
     */
    @NonNull
    public static MessageBox of(@NonNull LoadingView box) {
        return box instanceof MessageBox ? (MessageBox) box : new PageMessageBox(box);
    }

    @Override public void showLoading() { box.showLoading(); }
    @Override public void showLoading(boolean cancelable) { box.showLoading(cancelable); }
    @Override public void showLoadingCancelable(boolean cancelable) { box.showLoadingCancelable(cancelable); }
    @Override public void showTransparentLoading(boolean cancelable) { box.showTransparentLoading(cancelable); }
    @Override public void hideLoading() { box.hideLoading(); }
    @Override public void dismissDialog() { box.dismissDialog(); }
    @Override public void showToast(@Nullable String msg) { box.showToast(msg); }
    @Override public void displayMessage(@Nullable String msg) { box.displayMessage(msg); }
    @Override public void showMessageRes(int msgRes) { box.showMessageRes(msgRes); }
}
