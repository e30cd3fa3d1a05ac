package com.ixrotix.panda.android.lib.tool

import android.content.Context

/** Screen size in px from the context's display metrics. */
object ScreenUtils {

    @JvmStatic
    fun getScreenWidth(context: Context?): Int = displayMetricsOf(context).widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context?): Int = displayMetricsOf(context).heightPixels

    @JvmStatic
    fun screenWidth(context: Context?): Int = getScreenWidth(context)

    /** The width the app's window can use, which is the display width in px. */
    @JvmStatic
    fun availableScreenWidth(context: Context?): Int = getScreenWidth(context)

    /** [width, height] in px. */
    @JvmStatic
    fun getScreenSize(context: Context?): IntArray = displayMetricsOf(context).let { intArrayOf(it.widthPixels, it.heightPixels) }

    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int = statusBarHeightOf(context)

    @JvmStatic
    fun dpToPxInt(dp: Float): Int = com.ixrotix.panda.android.lib.tool.dpToPx(dp)
}
