/*
 * Mutable record of one network request's log details: method, URL, headers, parameters, total
 * time, HTTP and business codes, error text, response body and trace id. Every setter returns
 * this, so a record is usually filled in one chained expression. Nothing is validated or copied,
 * and fields never set stay null or zero.
 */
package com.ixrotix.panda.android.lib.tec.log.entity;

public class NetLogConfig {

    private String requestMethod; // 请求方式
    private String requestUrl; // 请求地址
    private String requestHeader; // 请求头
    private String requestParams; // 请求参数
    /**
     * The unit of totalTime is not fixed here; it holds whatever number the caller measured.
     */
    private long totalTime; // 总时间
    /**
     * Int fields default to 0, so an unset httpCode or businessErrorCode cannot be told apart from
     * an explicit 0.
     */
    private int httpCode; // httpCode
    private int businessErrorCode; // 业务错误code
    private String errorMsg; // 错误信息
    /**
     * Kept exactly as given, so it can be as large as the response body text itself.
     */
    private String responseContent; // 请求返回json体
    private String traceId; // 请求trace id

    public String getRequestMethod() {
        return requestMethod;
    }

    /**
     * Returns the same instance, not a copy, so every chained setter changes the one object that
     * all holders of the reference share.
     */
    public NetLogConfig setRequestMethod(String requestMethod) {
        this.requestMethod = requestMethod;
        return this;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public NetLogConfig setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
        return this;
    }

    public String getRequestHeader() {
        return requestHeader;
    }

    public NetLogConfig setRequestHeader(String requestHeader) {
        this.requestHeader = requestHeader;
        return this;
    }

    public String getRequestParams() {
        return requestParams;
    }

    public NetLogConfig setRequestParams(String requestParams) {
        this.requestParams = requestParams;
        return this;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public NetLogConfig setTotalTime(long totalTime) {
        this.totalTime = totalTime;
        return this;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public NetLogConfig setHttpCode(int httpCode) {
        this.httpCode = httpCode;
        return this;
    }

    public int getBusinessErrorCode() {
        return businessErrorCode;
    }

    public NetLogConfig setBusinessErrorCode(int businessErrorCode) {
        this.businessErrorCode = businessErrorCode;
        return this;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public NetLogConfig setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    public String getResponseContent() {
        return responseContent;
    }

    public NetLogConfig setResponseContent(String responseContent) {
        this.responseContent = responseContent;
        return this;
    }

    public String getTraceId() {
        return traceId;
    }

    public NetLogConfig setTraceId(String traceId) {
        this.traceId = traceId;
        return this;
    }
}
