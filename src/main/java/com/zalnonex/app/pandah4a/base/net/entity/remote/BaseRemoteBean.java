package com.zalnonex.app.pandah4a.base.net.entity.remote;

/**
 * 网络请求响应的外层字段：{resultCode, result, error, reason, nowTime, currency}，
 * result 由子类声明。resultCode 为 1000 表示成功。
 */
public abstract class BaseRemoteBean {

    protected int resultCode;

    protected long nowTime;

    protected String reason;

    protected String error;

    protected String currency;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public long getNowTime() {
        return nowTime;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
