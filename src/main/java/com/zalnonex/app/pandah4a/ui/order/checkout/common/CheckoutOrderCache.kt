/*
 * Keeps a preference-backed timestamp that opens a time window for member-combine auto-selection,
 * which isCacheValid checks and refreshTimestamp reopens only after it has expired.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.common

import android.content.Context
import app.config2.PropertiesConfig
import app.prefs.PreferencesEditor
import app.util3.AppEnvUtil

class CheckoutOrderCache(context: Context = AppEnvUtil.getAppContext()) : PreferencesEditor(
    context, "checkout_order_cache", 0
) {

    private val cacheKey = "member_Combine_auto_select_cycle_time"
    private var lastUpdateTime = getLong(cacheKey, 0L)

    fun isCacheValid(): Boolean {
        // Config is in seconds, so 30 gives 30000 ms; zero or negative disables the window and
        // every check passes.
        val safeDelay = (PropertiesConfig.getFatigueStrengthOfMemberCombine() * 1000).toLong()
        if (safeDelay <= 0L) {
            return true
        }
        if (lastUpdateTime == 0L) {
            return false
        }
        return System.currentTimeMillis() - lastUpdateTime <= safeDelay
    }

    fun refreshTimestamp() {
        // Returning while the window is open keeps repeated calls from extending it; with no
        // window configured nothing is ever written.
        if (isCacheValid()) return

        val now = System.currentTimeMillis()
        lastUpdateTime = now
        putLong(cacheKey, now).apply()
    }

    /**
     * Forgets the window start, so a configured window counts as expired until the next
     * refreshTimestamp.
     */
    fun clear() {
        lastUpdateTime = 0L
        remove(cacheKey)
    }
}
