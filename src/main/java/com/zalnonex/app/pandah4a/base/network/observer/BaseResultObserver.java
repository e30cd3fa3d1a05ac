package com.zalnonex.app.pandah4a.base.network.observer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver;
import com.zalnonex.app.pandah4a.base.net.observer.ApiResult;

import net.jalvovia.ViewActionHost;

/**
 * A request observer with the older pages' hooks: onRequestStart when the request is subscribed,
 * then onRequestSuccess for a logic-ok result or onRequestError for a failed one (after the failure
 * message, when shown), and onRequestComplete last on every path (success is false on an error).
 */
public abstract class BaseResultObserver<T extends ApiResult> extends ApiObserver<T> {

    public BaseResultObserver(@NonNull ViewActionHost host) {
        super(host);
    }

    /**
     * @param isShowFailureMsg whether a failed result's message is shown
     */
    public BaseResultObserver(@NonNull ViewActionHost host, boolean isShowFailureMsg) {
        super(host, isShowFailureMsg);
    }

    @Override
    protected void onStart() {
        onRequestStart();
    }

    @Override
    protected void onSuccess(@NonNull T result) {
        onRequestSuccess(result);
    }

    @Override
    protected void onFailure(@NonNull T result) {
        onRequestError(result);
    }

    @Override
    protected void onLastCall(boolean isError, @Nullable T result, @Nullable Throwable e) {
        onRequestComplete(!isError && result != null && result.isLogicOk(), result, e);
    }

    protected void onRequestStart() {
        // nothing by default
    }

    protected void onRequestSuccess(@NonNull T bean) {
        // nothing by default
    }

    protected void onRequestError(@NonNull T bean) {
        // nothing by default
    }

    protected void onRequestComplete(boolean success, @Nullable T bean, @Nullable Throwable throwable) {
        // nothing by default
    }
}
