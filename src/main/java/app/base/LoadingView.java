/*
 * Main-thread interface for loading and message UI, where every method has a default. The loading
 * defaults (showLoading, showLoadingCancelable, showTransparentLoading, dismissDialog) are empty,
 * so an implementer that does not override them gets no-ops. The many aliases funnel into a small
 * core: show variants go to showLoading or showLoadingCancelable, and hide variants go to
 * dismissDialog. Text messages go to displayMessage and then showToast, and resource-id messages
 * go to showMessageRes; both end in ToastUtil. The static showMessage toasts only when
 * AppPreferences reports a grant.
 */
package app.base;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.qualalix.AppPreferences;
import app.resources3.StringIds;
import com.white.lib.utils.ToastUtil;

public interface LoadingView {

    /**
     * Empty default; showProcessLoading and showLoadingDialog reach only this method, so they show
     * nothing unless it is overridden.
     */
    @MainThread
    default void showLoading() {

    }

    /**
     * Sink for text messages. displayMessage, showToastText, showMsg(String), showTip(String) and
     * showMessage(CharSequence) all end here unless overridden.
     */
    @MainThread
    default void showToast(@Nullable String msg) {
        ToastUtil.showToast(msg);
    }

    @MainThread
    default void showLoadingCancelable(boolean cancelable) {

    }

    @MainThread
    default void showTransparentLoading(boolean cancelable) {

    }

    @MainThread
    default void displayMessage(@Nullable String msg) {
        showToast(msg);
    }

    /**
     * Sink for resource-id messages, reached from showToast(int), showToastRes, showMsg(int),
     * showTip(int), showMessage(int) and showError.
     */
    @MainThread
    default void showMessageRes(@StringRes int msgRes) {
        ToastUtil.showToast(msgRes);
    }

    @MainThread
    default void dismissDialog() {

    }


    /**
     * Empty hook; nothing in these defaults calls it.
     */
    @MainThread
    default void onLoadingShown() {
    }


    @MainThread
    default void onCancelled() {
    }

    /**
     * A call to showToast with an int argument resolves to this overload, not to the String form.
     */
    @MainThread
    default void showToast(@StringRes int msgRes) {
        showMessageRes(msgRes);
    }

    @MainThread
    default void showToastRes(@StringRes int msgRes) {
        showMessageRes(msgRes);
    }

    /**
     * A request failed with an exception; the default shows the network error notice.
     */
    @MainThread
    default void showError() {
        showMessageRes(StringIds.net_error_please_try_later);
    }

    @MainThread
    default void showToastText(@Nullable String msg) {
        showToast(msg);
    }

    @MainThread
    default void showMsg(@Nullable String msg) {
        displayMessage(msg);
    }

    @MainThread
    default void showMsg(@StringRes int msgRes) {
        showMessageRes(msgRes);
    }

    @MainThread
    default void showLoading(boolean cancelable) {
        showLoadingCancelable(cancelable);
    }

    @MainThread
    default void hideLoading() {
        dismissDialog();
    }

    @MainThread
    default void dismissLoading() {
        dismissDialog();
    }

    @MainThread
    default void showProcessLoading() {
        showLoading();
    }

    @MainThread
    default void showLoadingDialog() {
        showLoading();
    }

    @MainThread
    default void dismissLoadingDialog() {
        dismissDialog();
    }

    default void showTip(@StringRes int msgRes) {
        showMessageRes(msgRes);
    }

    default void showTip(@Nullable String msg) {
        displayMessage(msg);
    }

    @MainThread
    default void hideProcessLoading() {
        dismissDialog();
    }

    /**
     * 同 {@link #displayMessage(String)}: the instance form the hosts' msgBox callers use (the static
     * showMessage(String) below is a separate, view-less toast).
     */
    @MainThread
    default void showMessage(@Nullable CharSequence msg) {
        // A null message stays null rather than becoming text, and other CharSequence types are
        // flattened with toString.
        displayMessage(msg == null ? null : msg.toString());
    }

    /**
     * 同 {@link #showMessageRes(int)}
     */
    @MainThread
    default void showMessage(@StringRes int msgRes) {
        showMessageRes(msgRes);
    }

    /**
     * 同 {@link #showLoadingCancelable(boolean)}: shows the loading box, which the user can dismiss only when cancelable.
     */
    @MainThread
    default void setCancelable(boolean cancelable) {
        showLoadingCancelable(cancelable);
    }

    /**
     * 同 {@link #dismissDialog()}
     */
    @MainThread
    default void dismiss() {
        dismissDialog();
    }

    /**
     * Static and view-less; when AppPreferences.getInstance().isGranted() is false, the message is
     * dropped silently.
     */
    static void showMessage(@NonNull String msg) {
        if (AppPreferences.getInstance().isGranted()) {
            ToastUtil.showToast(msg);
        }
    }

}
