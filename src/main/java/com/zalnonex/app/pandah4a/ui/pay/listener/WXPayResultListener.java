/*
 * Callback contract for the three outcomes of a WeChat payment: success, failure and cancellation.
 */
package com.zalnonex.app.pandah4a.ui.pay.listener;

public interface WXPayResultListener
{
    /**
     * 支付成功
     */
    void onPaySuccess();

    /**
     * 支付失敗
     */
    void onPayFail();

    /**
     * 支付取消
     */
    void onPayCancel();
}
