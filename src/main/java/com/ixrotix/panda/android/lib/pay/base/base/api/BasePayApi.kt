package com.ixrotix.panda.android.lib.pay.base.base.api

/**
 * 请求头里面的支付渠道参数
 */
internal const val KEY_HEADER_CHANNEL = "channel"


/**
 * 创建订单的地址
 */
internal const val URL_PANDA_PAY_PAYMENT = "/api/user/pandaPay/biz/payment"

/**
 * 获取信用卡列表信息的地址
 */
internal const val URL_QUERY_CARD_LIST = "/api/app/user/payment/v2/channel/queryCardList"
