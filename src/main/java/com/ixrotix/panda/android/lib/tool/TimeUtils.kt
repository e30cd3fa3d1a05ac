package com.ixrotix.panda.android.lib.tool

/** Count-down splitting (see DateUtils.kt). */
object TimeUtils {

    /** [seconds] split into [days, hours, minutes, seconds]. */
    @JvmStatic
    fun splitTime(seconds: Long): IntArray = splitDuration(seconds)
}
