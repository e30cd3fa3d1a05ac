package com.ixrotix.panda.android.lib.tool

import android.content.Context

/** Screen size and density from the context's display metrics. */
object ToolScreen {

    @JvmStatic
    fun getScreenWidth(context: Context?): Int = displayMetricsOf(context).widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context?): Int = displayMetricsOf(context).heightPixels

    /** Screen density in dpi, e.g. 480 on an xxhdpi screen. */
    @JvmStatic
    fun getScreenDensity(context: Context?): Int = displayMetricsOf(context).densityDpi
}
