package com.ixrotix.panda.android.lib.tool

import android.content.Context

/** dp to px from the system display metrics (see DimenUtilsKt). */
object DensityUtil {

    @JvmStatic
    fun dp2px(dp: Float): Int = com.ixrotix.panda.android.lib.tool.dpToPx(dp)

    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Int = com.ixrotix.panda.android.lib.tool.dpToPx(dp)

    @JvmStatic
    fun dp(dp: Float): Int = com.ixrotix.panda.android.lib.tool.dpToPx(dp)

    @JvmStatic
    fun dpToPx(dp: Float): Int = com.ixrotix.panda.android.lib.tool.dpToPx(dp)
}
