/*
 * Stores, in private preferences, the last cycle ID for which a card discount appeared, and checks
 * whether a new ID differs from it.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main.helper

import android.content.Context
import com.ixrotix.panda.android.lib.tool.other.local.SharedPreferenceHelper

class OrderPayHelper(context: Context) : SharedPreferenceHelper(context, "order_pay_helper", Context.MODE_PRIVATE) {

    private val KEY_CARD_DISCOUNT_APPEAR_CYCLE_ID = "key_card_discount_appear_cycle_id"

    /**
     * 记录存在卡折扣的周期ID
     */
    fun recordCardDiscountAppearCycleId(cycleId: Long) {
        setLong(KEY_CARD_DISCOUNT_APPEAR_CYCLE_ID, cycleId).apply()
    }

    /**
     * 判断周期ID是否有效且与上次记录的周期ID不同
     */
    fun matchCardDiscountAppearCycleId(cycleId: Long): Boolean {
        val lastCycleId = getLong(KEY_CARD_DISCOUNT_APPEAR_CYCLE_ID, 0)
        // The stored default of 0 means nothing has been recorded. A cycleId of 0 never matches,
        // and an ID equal to the recorded one returns false.
        return (cycleId != 0L) && (lastCycleId != cycleId)
    }

}
