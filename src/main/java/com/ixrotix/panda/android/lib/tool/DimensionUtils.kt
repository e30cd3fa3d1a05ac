package com.ixrotix.panda.android.lib.tool

/** dp to px from the system display metrics (see DimenUtilsKt). */
object DimensionUtils {

    @JvmStatic
    fun dpToIntPx(dp: Float): Int = com.ixrotix.panda.android.lib.tool.dpToPx(dp)
}
