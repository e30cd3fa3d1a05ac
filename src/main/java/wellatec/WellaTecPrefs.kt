/*
 * Keeps per-shop timestamps in the "market_user_guide_helper" preferences to tell whether a dialog
 * was shown recently. markShown stores the current time under a shop-specific key.
 * isShownWithinDays compares that stored day with today in whole calendar days.
 */
package wellatec

import android.content.Context
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Calendar
import app.prefs.PreferencesEditor

class WellaTecPrefs(context: Context) : PreferencesEditor(context, "market_user_guide_helper", 0) {

    private val keyPrefix = "key_show_recover_newer_dialog_mills_shop_prefix"

    /**
     * 判断当前门店节点在一个周期内是否弹出恢复新人弹框
     *
     * @param cycle  minimum day
     */
    fun isShownWithinDays(shopId: Long, cycle: Int): Boolean {
        val calendar = Calendar.getInstance()
        // A shop never marked reads 0, the epoch, so it counts as not shown.
        calendar.timeInMillis = this.getLong(keyPrefix + shopId, 0)
        val start = LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
        val end = LocalDate.now()
        // A cycle below 1 is treated as 1. For example, marked yesterday with cycle 1 gives 1 < 1,
        // which is false.
        return ChronoUnit.DAYS.between(start, end) < Math.max(cycle, 1)
    }

    /**
     * 标注当前门店节点是否弹出恢复新人弹框
     */
    fun markShown(shopId: Long) {
        this.putLong(keyPrefix + shopId, System.currentTimeMillis()).apply()
    }

}
