package com.zalnonex.app.pandah4a.base.net.error.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.net.http.IApiViewModel;
import com.zalnonex.app.pandah4a.base.net.http.request.BaseRequest;
import com.ixrotix.panda.android.lib.tool.ToastUtils;

import net.jalvovia.ViewActionHost;

/**
 * 描述：网络请求错误的基类，包着原始异常。请求链路出错时由 Transformer 回调 onError，
 * 基类记录错误日志，子类在其后做各自的处理（提示、重新登录、抛出等）。
 */
public abstract class BaseNetError extends RuntimeException implements INetError, ErrorHandler {

    private final Throwable rawException;

    public BaseNetError(@Nullable Throwable rawException) {
        super(rawException);
        this.rawException = rawException;
    }

    /**
     * 原始异常
     */
    @Nullable
    public Throwable getRawException() {
        return rawException;
    }

    /**
     * 自定义的错误信息，null 时使用原始异常的信息
     */
    @Nullable
    protected String getCustomMessage() {
        return null;
    }

    @Override
    public String getMessage() {
        String customMessage = getCustomMessage();
        if (customMessage != null) {
            return customMessage;
        }
        return rawException != null ? rawException.getMessage() : super.getMessage();
    }

    @Override
    public void onError(BaseRequest<?> request, IApiViewModel apiViewModel) {
        onError((app.request.BaseRequest<?>) request,
                apiViewModel instanceof ViewActionHost ? (ViewActionHost) apiViewModel : null);
    }

    @Override
    public void onError(@NonNull app.request.BaseRequest<?> request, @Nullable ViewActionHost viewActionHost) {
        ToastUtils.logError(key(), this);
    }
}
