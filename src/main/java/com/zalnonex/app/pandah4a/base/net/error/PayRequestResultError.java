package com.zalnonex.app.pandah4a.base.net.error;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.net.error.base.BaseNetError;

/**
 * 描述：支付接口返回的业务失败（resultCode 不是 1000），带服务端的错误码和错误信息，由调用方按错误码处理。
 */
public class PayRequestResultError extends BaseNetError {

    private final int errorCode;

    @Nullable
    private final String errorMsg;

    public PayRequestResultError(int errorCode, @Nullable String errorMsg) {
        super(null);
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Nullable
    @Override
    protected String getCustomMessage() {
        return errorMsg;
    }

    @NonNull
    @Override
    public String key() {
        return "PayRequestResultError";
    }
}
