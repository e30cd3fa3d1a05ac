/*
 * Holds the values sent to the backend after a Braintree attempt: the nonce and device data, trade
 * fields named like those in BraintreeV2PaymentBean, and failure details. It is a plain mutable
 * holder with no serialization of its own, so every string starts null and appStatus starts at 0
 * until a setter runs.
 */
package com.ixrotix.panda.android.lib.pay.braintree.v2.entity;

/**
 * 提交后台的请求类.
 *
 */
public class BrainTreeSubmitUrlRequestParams {
    /**
     * An appStatus that was never set reads 0, the same value as TRANSACTION_STATUS_OK, so a
     * failure is only reported if TRANSACTION_STATUS_ERROR is set explicitly.
     */
    public static final int TRANSACTION_STATUS_OK = 0;
    public static final int TRANSACTION_STATUS_ERROR = 1;
    private String deviceData;
    private String paymentMethodNonce;
    private String tradeNo;
    private String amountStr;
    private String signStr;
    private String baseTradeInfoStr;
    private String failCode;
    private String failMsg;
    /**
     * failCode, failMsg and errorReason are independent strings; nothing here ties them to
     * appStatus, so they can disagree unless the caller sets them together.
     */
    private String errorReason;
    private int appStatus;

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getAmountStr() {
        return amountStr;
    }

    public void setAmountStr(String amountStr) {
        this.amountStr = amountStr;
    }

    public String getSignStr() {
        return signStr;
    }

    public void setSignStr(String signStr) {
        this.signStr = signStr;
    }

    public String getBaseTradeInfoStr() {
        return baseTradeInfoStr;
    }

    public void setBaseTradeInfoStr(String baseTradeInfoStr) {
        this.baseTradeInfoStr = baseTradeInfoStr;
    }

    public String getPaymentMethodNonce() {
        return paymentMethodNonce;
    }

    public void setPaymentMethodNonce(String paymentMethodNonce) {
        this.paymentMethodNonce = paymentMethodNonce;
    }

    public String getDeviceData() {
        return deviceData;
    }

    public void setDeviceData(String deviceData) {
        this.deviceData = deviceData;
    }

    public String getFailCode() {
        return failCode;
    }

    public void setFailCode(String failCode) {
        this.failCode = failCode;
    }

    public String getFailMsg() {
        return failMsg;
    }

    public void setFailMsg(String failMsg) {
        this.failMsg = failMsg;
    }

    public String getErrorReason() {
        return errorReason;
    }

    public void setErrorReason(String errorReason) {
        this.errorReason = errorReason;
    }
}
