package com.ixrotix.panda.android.lib.tool

import android.content.Context
import android.content.res.Resources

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

    /** dp to px from the system display metrics (the toolbar views size themselves with it). */
    @JvmStatic
    fun dp2pxFloat(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    /** Rounded to the nearest pixel: 10.4 gives 10 and 10.6 gives 11. */
    @JvmStatic
    fun dp2pxInt(dp: Float): Int = (dp2pxFloat(dp) + 0.5f).toInt()

    /** [width, height] of the screen in px. */
    @JvmStatic
    fun getScreenPixelSize(context: Context): IntArray =
        context.resources.displayMetrics.let { intArrayOf(it.widthPixels, it.heightPixels) }
}
