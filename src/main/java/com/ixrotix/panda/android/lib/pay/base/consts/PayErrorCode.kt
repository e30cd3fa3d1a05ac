/*
 * Lists the payment layer's error kinds, each with a fixed numeric code and a mutable detailCode
 * that defaults to empty.
 */
package com.ixrotix.panda.android.lib.pay.base.consts

/**
 * 支付接入能力内定义的错误代码
 */
enum class PayErrorCode(val code : Int, var detailCode: String = ""){
    NULL_MATCHED_ERROR(code = 1),
    PAY_REQUEST_ERROR(code = 1001),
    SELECT_CARD_ERROR(code = 2001),
    NULL_SDK_INSTALL_ERROR(code = 3001),
    /**
     * Because each enum constant is a single shared instance, setting detailCode on one changes it
     * for every use.
     */
    PAY_SERVER_ERROR(code = 4001),
    PAY_SDK_ERROR(code = 5001)
}
