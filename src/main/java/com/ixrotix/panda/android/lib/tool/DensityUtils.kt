package com.ixrotix.panda.android.lib.tool

import android.content.Context

/** dp, sp and px conversions from the system display metrics (see DimenUtilsKt). */
object DensityUtils {

    @JvmStatic
    fun dpToPx(dp: Float): Int = com.ixrotix.panda.android.lib.tool.dpToPx(dp)

    @JvmStatic
    fun dpToPx(dp: Int): Int = com.ixrotix.panda.android.lib.tool.dpToPx(dp.toFloat())

    @JvmStatic
    fun dpToPx(context: Context?, dp: Float): Int = com.ixrotix.panda.android.lib.tool.dpToPx(dp)

    @JvmStatic
    fun dp2px(dp: Float): Int = com.ixrotix.panda.android.lib.tool.dpToPx(dp)

    @JvmStatic
    fun dp(dp: Float): Int = com.ixrotix.panda.android.lib.tool.dpToPx(dp)

    @JvmStatic
    fun dpToPxWithContext(context: Context?, dp: Float): Int = com.ixrotix.panda.android.lib.tool.dpToPx(dp)

    @JvmStatic
    fun pxToDp(px: Float): Int = com.ixrotix.panda.android.lib.tool.pxToDp(px)

    @JvmStatic
    fun pxToDp(px: Int): Int = com.ixrotix.panda.android.lib.tool.pxToDp(px.toFloat())

    @JvmStatic
    fun spToPx(sp: Float): Int = com.ixrotix.panda.android.lib.tool.spToPx(sp)
}
