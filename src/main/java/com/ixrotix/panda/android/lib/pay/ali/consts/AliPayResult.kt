/*
 * Integer result codes that the Alipay pay implementations return from onPay.
 */
package com.ixrotix.panda.android.lib.pay.ali.consts

interface AliPayResult {

    companion object {
        val SUCCESS: Int = 1

        val ERROR: Int = 2

        val CANCEL: Int = 3

        val ERROR_PAY_DATA_NULL: Int = 4
    }
}
