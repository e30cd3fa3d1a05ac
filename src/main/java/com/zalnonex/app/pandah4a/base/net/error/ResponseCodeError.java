/*
 * Turns an HTTP response with an unwanted status code into a network error. The code goes into the
 * wrapped exception text and also fills a localized message, which onError posts to the view after
 * the base handling.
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

import retrofit2.Response;

/**
 * api 通信错误提示
 */
public class ResponseCodeError extends BaseNetError {
    @NonNull
    private final Response<?> response;

    public ResponseCodeError(@NonNull Response<?> response) {
        super(new IllegalStateException("通信错误！response.code：" + response.code()));
        this.response = response;
    }

    @Nullable
    @Override
    public String getCustomMessage() {
        // The resource string is formatted with the numeric code as its argument, so a 404
        // response yields that template filled with 404.
        return AppEnvUtil.getAppContext().getResources().getString(StringIds.m_base_net_error_code, response.code());
    }

    @NonNull
    @Override
    public String key() {
        return "ResponseCodeError";
    }

    @WorkerThread
    @Override
    public void onError(@NonNull BaseRequest<?> request, @Nullable ViewActionHost viewActionHost) {
        super.onError(request, viewActionHost);
        ViewActionHost.postViewAction(viewActionHost, new TextMessageHandler(getCustomMessage()));
    }
}
