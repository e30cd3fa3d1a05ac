/*
 * Remembers, per store, when the recover-newer dialog was last shown, in a private preferences
 * file keyed by prefix plus shop id. It then reports whether fewer than the allowed calendar days
 * have passed since.
 */
package com.zalnonex.app.pandah4a.ui.market.store.business.config

import android.content.Context
import com.ixrotix.panda.android.lib.tool.other.local.SharedPreferenceHelper
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Calendar
import kotlin.math.max

class MarketUserGuideHelper(
    context: Context
) : SharedPreferenceHelper(context, "market_user_guide_helper", Context.MODE_PRIVATE) {

    private val KEY_SHOW_RECOVER_NEWER_DIALOG_MILLS_SHOP_PREFIX =
        "key_show_recover_newer_dialog_mills_shop_prefix"

    fun isReachShowRecoverNewerDialogLimit(shopId: Long, limitDays: Int): Boolean {
        val calendar = Calendar.getInstance()

        calendar.timeInMillis =
            getLong(KEY_SHOW_RECOVER_NEWER_DIALOG_MILLS_SHOP_PREFIX + shopId, 0L)

        // Calendar months start at 0, hence the +1. A missing entry reads as 0 millis, a date
        // decades back, so the check returns false. Example: shown yesterday with limitDays 3
        // gives 1 < 3, so true; limitDays 0 is raised to 1.
        val days = ChronoUnit.DAYS.between(
            LocalDate.of(
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DATE)
            ), LocalDate.now()
        )

        return days < max(limitDays, 1)
    }

    fun setShowRecoverNewerDialog(shopId: Long) {
        setLong(
            KEY_SHOW_RECOVER_NEWER_DIALOG_MILLS_SHOP_PREFIX + shopId,
            System.currentTimeMillis()
        ).apply()
    }
}
