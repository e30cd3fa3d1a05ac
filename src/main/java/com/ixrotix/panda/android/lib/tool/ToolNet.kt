package com.ixrotix.panda.android.lib.tool

import android.content.Context

/** Network state (see NetworkUtilsKt). */
object ToolNet {

    @JvmStatic
    fun isConnected(context: Context?): Boolean = context.isNetworkConnected()
}
