package com.ixrotix.panda.android.lib.tool

import android.content.Context

/** App state (see AppUtilsKt.kt). */
object AppUtils {

    @JvmStatic
    fun isAppInForeground(context: Context?): Boolean = com.ixrotix.panda.android.lib.tool.isAppInForeground(context)
}
