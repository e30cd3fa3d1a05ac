/*
 * Has only one abstract method, so a lambda can receive the MkPayResult.
 */
package com.cyvirel.app.mkpay.core;

/**
 * 支付结果回调方法
 */

public interface MkPayCallback {
    void onPayResult(final MkPayResult mkPayResult);
}
