package com.ixrotix.panda.android.lib.tool

import android.content.Context
import androidx.annotation.DimenRes

/**
 * The dp, sp and px conversions of DimenUtilsKt.kt as static members, for callers that name the class.
 */
object DimenUtilsKt {

    @JvmStatic
    fun dimenResToPx(context: Context, @DimenRes resId: Int) = com.ixrotix.panda.android.lib.tool.dimenResToPx(context, resId)

    @JvmStatic
    fun pxToDp(px: Float) = com.ixrotix.panda.android.lib.tool.pxToDp(px)

    @JvmStatic
    fun spToPx(sp: Float) = com.ixrotix.panda.android.lib.tool.spToPx(sp)

    @JvmStatic
    fun dpToPx(dp: Float): Int = com.ixrotix.panda.android.lib.tool.dpToPx(dp)

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = com.ixrotix.panda.android.lib.tool.dpToPx(context, dp)

    @JvmStatic
    fun dp2px(dp: Float): Int = com.ixrotix.panda.android.lib.tool.dpToPx(dp)

    @JvmStatic
    fun dpToPxWithContext(context: Context?, dp: Float): Int = com.ixrotix.panda.android.lib.tool.dpToPxWithContext(context, dp)
}
