/*
 * Network error for a failed result: it wraps the given throwable, and onError posts one fixed
 * localized tip to the view after the base handling, whatever the throwable was.
 */
package com.zalnonex.app.pandah4a.base.net.error;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.zalnonex.app.pandah4a.base.net.error.base.BaseNetError;
import app.resources3.StringIds;
import app.util3.AppEnvUtil;
import message.TextMessageHandler;
import app.request.BaseRequest;
import net.jalvovia.ViewActionHost;

/**
 * resultError
 */
public class ResultError extends BaseNetError {

    public ResultError(Throwable e) {
        super(e);
    }

    @Nullable
    @Override
    public String getCustomMessage() {
        // The text comes only from the string resource; the wrapped throwable's message is not
        // used here.
        return AppEnvUtil.getAppContext().getResources().getString(StringIds.m_base_net_error_tip);
    }

    @NonNull
    @Override
    public String key() {
        return "ResultError";
    }

    @WorkerThread
    @Override
    public void onError(@NonNull BaseRequest<?> request, @Nullable ViewActionHost viewActionHost) {
        super.onError(request, viewActionHost);
        ViewActionHost.postViewAction(viewActionHost, new TextMessageHandler(getCustomMessage()));
    }

}
