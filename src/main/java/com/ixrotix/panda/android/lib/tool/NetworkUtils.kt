package com.ixrotix.panda.android.lib.tool

import android.content.Context

/** Network state (see NetworkUtilsKt). */
object NetworkUtils {

    @JvmStatic
    fun isNetworkConnected(context: Context?): Boolean = context.isNetworkConnected()
}
