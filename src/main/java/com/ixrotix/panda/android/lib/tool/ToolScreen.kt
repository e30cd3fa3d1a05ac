package com.ixrotix.panda.android.lib.tool

import android.content.Context

/** Screen size and density from the context's display metrics. */
object ToolScreen {

    @JvmStatic
    fun getScreenWidth(context: Context?): Int = displayMetricsOf(context).widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context?): Int = displayMetricsOf(context).heightPixels

    /** Logical screen density (pixels per dp), e.g. 3.0 on an xxhdpi screen; callers scale by it. */
    @JvmStatic
    fun getScreenDensity(context: Context?): Float = displayMetricsOf(context).density
}
