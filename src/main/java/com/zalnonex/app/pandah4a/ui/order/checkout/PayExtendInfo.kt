package com.zalnonex.app.pandah4a.ui.order.checkout

import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean

/**
 * A pay way picked for the order, and whether the offline payment of it is used.
 */
class PayExtendInfo(val payItem: PayItemBean?, val useOfflinePay: Boolean? = null)
