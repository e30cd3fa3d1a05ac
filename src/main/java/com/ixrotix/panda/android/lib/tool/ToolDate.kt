package com.ixrotix.panda.android.lib.tool

import java.util.Date

/** Date formatting and day checks (see DateUtils.kt). */
object ToolDate {

    @JvmStatic
    fun getFormatDate(date: Date, pattern: String): String = formatDate(date, pattern)

    /** [unixTime] is in seconds (see formatUnixTime). */
    @JvmStatic
    fun getFormatDate(unixTime: Long, pattern: String): String = formatUnixTime(unixTime, pattern)

    /** Both times in ms. */
    @JvmStatic
    fun isSameDay(time1: Long, time2: Long): Boolean = com.ixrotix.panda.android.lib.tool.isSameDay(time1, time2)

    @JvmStatic
    fun isToday(dateStr: String?, pattern: String): Boolean = com.ixrotix.panda.android.lib.tool.isToday(dateStr, pattern)

    /** [seconds] split into [days, hours, minutes, seconds]. */
    @JvmStatic
    fun getDayHourMinSecond(seconds: Long): IntArray = splitDuration(seconds)
}
