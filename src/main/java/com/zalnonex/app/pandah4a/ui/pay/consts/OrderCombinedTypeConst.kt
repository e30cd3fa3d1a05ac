/*
 * Integer codes that tell apart the kinds of sub-order in a combined order.
 */
package com.zalnonex.app.pandah4a.ui.pay.consts

interface OrderCombinedTypeConst {
    companion object {
        /**
         * 正常
         */
        const val SUB_ORDER_NORMAL = 0

        /**
         * 卡券
         */
        const val SUB_ORDER_VOUCHER = 1
        /**
         * 会员
         */
        const val SUB_ORDER_MEMBER = 2

        const val HIDE_VOUCHER = 3

    }
}
