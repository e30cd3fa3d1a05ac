package com.ixrotix.panda.android.lib.tool

/** Thread checks (see AppUtilsKt.kt). */
object ThreadUtils {

    @JvmStatic
    fun isMainThread(): Boolean = com.ixrotix.panda.android.lib.tool.isMainThread()
}
