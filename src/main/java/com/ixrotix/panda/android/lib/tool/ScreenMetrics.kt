package com.ixrotix.panda.android.lib.tool

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics

/*
 * Screen metrics shared by the screen and density helpers: the context's display metrics, or the
 * system's when there is no context.
 */

internal fun displayMetricsOf(context: Context?): DisplayMetrics =
    (context?.resources ?: Resources.getSystem()).displayMetrics

/** Height of the status bar in px from the framework dimen; 0 when the dimen is missing. */
internal fun statusBarHeightOf(context: Context?): Int {
    val resources = context?.resources ?: Resources.getSystem()
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

/** 屏幕宽度 (px) */
fun getScreenWidth(context: Context?): Int = displayMetricsOf(context).widthPixels
