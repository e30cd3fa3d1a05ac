/*
 * Contract for error types handled on a worker thread, given the failed request and a possibly
 * null view host.
 */
package com.zalnonex.app.pandah4a.base.net.error.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import net.jalvovia.ViewActionHost;
import app.request.BaseRequest;

public interface ErrorHandler {

    @WorkerThread
    void onError(@NonNull BaseRequest<?> request, @Nullable ViewActionHost viewActionHost);
}
