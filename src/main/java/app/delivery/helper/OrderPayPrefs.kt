/*
 * Stores, in the "order_pay_helper" preferences, the last cycle id for which the card discount was
 * shown, so callers can show it once per cycle.
 */
package app.delivery.helper

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import app.prefs.PreferencesEditor

@StabilityInferred(parameters = 1)
class OrderPayPrefs(context: Context) : PreferencesEditor(context, "order_pay_helper", 0) {

    private val cardDiscountKey = "key_card_discount_appear_cycle_id"

    /**
     * True only for a non-zero id that differs from the stored one, and the default 0 means
     * nothing is stored yet. E.g. with 5 stored, cycle 5 gives false and cycle 6 gives true.
     */
    fun shouldShowCardDiscount(cycleId: Long): Boolean {
        val recordCycleId = getLong(cardDiscountKey, 0L)
        return cycleId != 0L && recordCycleId != cycleId
    }

    fun saveCardDiscountCycleId(cycleId: Long) {
        putLong(cardDiscountKey, cycleId).apply()
    }

}
