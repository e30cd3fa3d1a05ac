package com.zalnonex.app.pandah4a.base.net.observer;

import androidx.annotation.Nullable;

/**
 * 这是api返回的结果类，如果外部 bean 要使用这里的通用请求，需要实现该接口
 */
public interface ApiResult {

    /**
     * 判断请求是否正常
     *
     * @return true or false
     */
    boolean isLogicOk();

    /**
     * 返回错误信息
     *
     * @return 错误提示
     */
    @Nullable
    default String getErrorMsg() {
        // Defaults to null, so showFailureMsg falls back to getReasonMsg and may show nothing at
        // all.
        return null;
    }

    /**
     * 返回提示信息
     *
     * @return 返回的描述信息
     */
    @Deprecated
    @Nullable
    default String getReasonMsg() {
        return null;
    }

}
