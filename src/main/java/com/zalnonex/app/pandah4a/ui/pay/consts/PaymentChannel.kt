/*
 * Holds payment constants of two kinds: integer codes 0 to 9 that name the payment scenario a page
 * is opened for, and string identifiers for payment channels. Both kinds live in one companion, so
 * a lookup must use the right type.
 */
package com.zalnonex.app.pandah4a.ui.pay.consts

/**
 * 支付相关枚举类
 */
interface PaymentChannel {
    companion object {
        /**
         * 店内优惠券支付
         */
        const val CHANNEL_VOUCHER_PAYMENT = 0

        /**
         * 店内会员支付
         */
        const val CHANNEL_FRONT_PAYMENT = 1

        /**
         * 堂食外卖-支付页面（含头部支付渠道如BALANCE_PAY）
         */
        const val CHANNEL_MEMBER_PAYMENT = 2

        /**
         * 订单支付
         */
        const val CHANNEL_BALANCE_PAYMENT = 3

        /**
         * 马来西亚秒付
         */
        const val CHANNEL_EASI_BALANCE_PAYMENT = 4

        /**
         * 马来西亚码付
         */
        const val CHANNEL_EASI_CODE_PAYMENT = 5

        /**
         * 购买优惠券
         */
        const val CHANNEL_PURCHASE_COUPON = 6

        /**
         * 订单修改地址支付
         */
        const val CHANNEL_MODIFY_ORDER_ADDRESS = 7

        /**
         * 拼团买单
         */
        const val CHANNEL_GROUP_CHECKOUT_IN_STORE = 8

        /**
         * 打赏外卖
         */
        const val CHANNEL_REWARD_DELIVERY = 9

        // 支付渠道
        const val CHANNEL_ALI_PAY_GLOBAL = "aliPayGlobal"
        /**
         * The string channel identifiers are plain text keys, separate from the integer scenario
         * codes above.
         */
        const val CHANNEL_BALANCE_PAY = "balancePay"

        const val CHANNEL_ELE_PAY = "dalneNor"
        /**
         * This value is all lowercase, unlike its camel-case neighbours, so it must be written
         * exactly as shown wherever it is matched.
         */
        const val CHANNEL_ICB_PAY = "icbpay"
        const val CHANNEL_LATI_PAY = "latiPay"

    }


}
