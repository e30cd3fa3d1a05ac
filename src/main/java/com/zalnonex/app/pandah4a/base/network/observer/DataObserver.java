package com.zalnonex.app.pandah4a.base.network.observer;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.net.observer.ApiResult;

import io.reactivex.observers.DefaultObserver;

/**
 * A request observer that only takes the data: onRequestSuccess for a logic-ok result; failed
 * results and errors are dropped without a message.
 */
public abstract class DataObserver<T extends ApiResult> extends DefaultObserver<T> {

    @Override
    public final void onNext(@NonNull T result) {
        if (result.isLogicOk()) {
            onRequestSuccess(result);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // errors are dropped
    }

    @Override
    public void onComplete() {
        // nothing to do
    }

    protected abstract void onRequestSuccess(@NonNull T bean);
}
