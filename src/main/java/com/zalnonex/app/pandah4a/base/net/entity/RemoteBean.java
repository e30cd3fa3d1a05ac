/*
 * Carries a typed response payload alongside the shared response fields from BaseRemoteBean;
 * setValuesToData copies the result code, server time, reason, error and currency into the
 * payload.
 */
package com.zalnonex.app.pandah4a.base.net.entity;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.base.net.entity.remote.BaseRemoteBean;

/**
 * 网络请求响应的 Bean
 *
 */
public class RemoteBean<T extends BaseDataBean> extends BaseRemoteBean {
    private T result;

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    /**
     * Returns null when no payload was parsed; otherwise it changes the same result object in
     * place and returns it, so callers should read the payload through this rather than getResult.
     */
    public T setValuesToData() {
        if (result != null) {
            result.setSuperResultCode(this.resultCode);
            result.setSuperNowTime(this.nowTime);
            result.setSuperReason(this.reason);
            result.setSuperError(this.error);
            result.setCurrency(this.currency);
        }
        return result;
    }
}
