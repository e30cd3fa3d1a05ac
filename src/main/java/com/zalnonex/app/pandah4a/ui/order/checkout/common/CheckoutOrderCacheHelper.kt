/*
 * Stores in SharedPreferences the last time the member combine option was deselected. The time is
 * loaded once at construction and then kept in memory, so this class sees only the writes it makes
 * itself.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.common

import android.content.Context
import com.zalnonex.app.pandah4a.base.common.config.properties.PropertiesConfig
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.ixrotix.panda.android.lib.tool.other.local.SharedPreferenceHelper

class CheckoutOrderCacheHelper(
    context: Context = ToolAppExt.getAppContext()
) : SharedPreferenceHelper(context, "checkout_order_cache", 0) {

    private val keyMemberCombineAutoSelectCycleTime = "member_Combine_auto_select_cycle_time"

    private var lastDisSelectMemberCombineTime: Long

    init {
        lastDisSelectMemberCombineTime = getLong(keyMemberCombineAutoSelectCycleTime, 0L)
    }

    fun matchMemberCombineAutoSelectCycleTime(): Boolean {
        // The config value is multiplied by 1000 so it can be compared with millisecond
        // timestamps. With a value of 0 or less the method always returns true, and with no
        // recorded time it returns false. For example, a value of 3600 gives 3,600,000 ms, so a
        // deselection 1,000,000 ms ago returns true.
        val cycleTime = PropertiesConfig.getAutoMemberCombineCycleTime() * 1000
        if (cycleTime > 0) {
            return if (lastDisSelectMemberCombineTime != 0L) {
                val dHour = System.currentTimeMillis() - lastDisSelectMemberCombineTime
                (dHour <= cycleTime)
            } else {
                false
            }
        }

        return true
    }

    fun recordMemberCombineCancelSelect() {
        // The stored time is not changed while the window is still active or the cycle is off, so
        // repeated cancels do not extend the window.
        if (matchMemberCombineAutoSelectCycleTime()) return

        lastDisSelectMemberCombineTime = System.currentTimeMillis()
        setLong(
            keyMemberCombineAutoSelectCycleTime,
            lastDisSelectMemberCombineTime
        ).apply()
    }
}
