package com.ixrotix.panda.android.lib.tool

import android.content.Context
import androidx.annotation.DimenRes

/**
 * The size conversions of ToolSize.kt as static members, for callers that name the class.
 */
object ToolSize {

    @JvmStatic
    fun dp2px(context: Context, dpValue: Float) = com.ixrotix.panda.android.lib.tool.dp2px(context, dpValue)

    @JvmStatic
    fun dp2px(dpValue: Float): Int = com.ixrotix.panda.android.lib.tool.dp2px(dpValue)

    @JvmStatic
    fun dp2px(dpValue: Int): Int = com.ixrotix.panda.android.lib.tool.dp2px(dpValue.toFloat())

    @JvmStatic
    fun px2dp(context: Context, pxValue: Float) = com.ixrotix.panda.android.lib.tool.px2dp(context, pxValue)

    @JvmStatic
    fun px2dp(pxValue: Float): Int = com.ixrotix.panda.android.lib.tool.px2dp(pxValue)

    @JvmStatic
    fun px2sp(context: Context, pxValue: Float) = com.ixrotix.panda.android.lib.tool.px2sp(context, pxValue)

    @JvmStatic
    fun px2sp(pxValue: Float): Int = com.ixrotix.panda.android.lib.tool.px2sp(pxValue)

    @JvmStatic
    fun sp2px(context: Context, spValue: Float) = com.ixrotix.panda.android.lib.tool.sp2px(context, spValue)

    @JvmStatic
    fun sp2px(spValue: Float): Int = com.ixrotix.panda.android.lib.tool.sp2px(spValue)

    @JvmStatic
    fun getDimension(context: Context, @DimenRes id: Int): Int = com.ixrotix.panda.android.lib.tool.getDimension(context, id)
}
