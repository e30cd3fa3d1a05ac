package com.ixrotix.panda.android.lib.tool

import android.content.Context

/** Screen width in px from the context's display metrics. */
object ScreenUtil {

    @JvmStatic
    fun getScreenWidth(context: Context?): Int = displayMetricsOf(context).widthPixels
}
