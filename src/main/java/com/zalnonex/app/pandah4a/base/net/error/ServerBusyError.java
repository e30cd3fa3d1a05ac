/*
 * Network error built from an HTTP response. The code is kept both in the exception text and in a
 * field, so onError can post a server-busy text to the view.
 */
package com.zalnonex.app.pandah4a.base.net.error;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.zalnonex.app.pandah4a.base.net.error.base.BaseNetError;
import message.TextMessageHandler;
import app.request.BaseRequest;
import net.jalvovia.ViewActionHost;

import retrofit2.Response;

/**
 * 响应码为 490 时提示服务器繁忙
 */
public class ServerBusyError extends BaseNetError {
    private final int code;

    public ServerBusyError(@NonNull Response<?> response) {
        super(new IllegalStateException("通信错误！response.code：" + response.code()));
        this.code = response.code();
    }

    @NonNull
    @Override
    public String key() {
        return "ResponseCode490Error";
    }

    @WorkerThread
    @Override
    public void onError(@NonNull BaseRequest<?> request, @Nullable ViewActionHost viewActionHost) {
        super.onError(request, viewActionHost);
        // Only code 490 produces the message; any other code gets just the base handling, though
        // key() still reports the 490 name.
        if (code == 490) {
            ViewActionHost.postViewAction(viewActionHost, new TextMessageHandler("Server is busy！[490]"));
        }
    }
}
