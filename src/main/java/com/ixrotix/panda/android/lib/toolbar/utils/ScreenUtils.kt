package com.ixrotix.panda.android.lib.toolbar.utils

import android.content.Context
import android.content.res.Resources

/** dp to px from the system display metrics, and the screen size in px, for the toolbar views. */
object ScreenUtils {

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
