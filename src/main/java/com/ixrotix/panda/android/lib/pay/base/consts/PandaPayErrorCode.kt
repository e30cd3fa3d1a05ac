/*
 * Payment failure categories, each with a fixed numeric code and a detailCode string that defaults
 * to empty.
 */
package com.ixrotix.panda.android.lib.pay.base.consts

enum class PandaPayErrorCode(val code: Int, var detailCode: String = "") {
    NULL_MATCHED_ERROR(1),//无符合的支付类型
    PAY_REQUEST_ERROR(1001), //请求失败
    SELECT_CARD_ERROR(2001),//选卡失败
    NULL_SDK_INSTALL_ERROR(3001), //调起第三方失败
    PAY_SERVER_ERROR(4001),//服务端错误
    PAY_SDK_ERROR(5001) // 第三方SDK错误
}
