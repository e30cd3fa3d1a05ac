package com.ixrotix.panda.android.lib.tool

import java.util.Date
import java.util.Locale

/**
 * The date helpers of DateUtils.kt as static members, for callers that name the class.
 */
object DateUtils {

    @JvmStatic
    fun isSameDay(time1: Long, time2: Long): Boolean = com.ixrotix.panda.android.lib.tool.isSameDay(time1, time2)

    @JvmStatic
    fun isToday(nowTimeStr: String?, pattern: String): Boolean = com.ixrotix.panda.android.lib.tool.isToday(nowTimeStr, pattern)

    @JvmStatic
    fun isYesterday(nowTimeStr: String?, pattern: String): Boolean = com.ixrotix.panda.android.lib.tool.isYesterday(nowTimeStr, pattern)

    @JvmStatic
    fun formatDate(date: Date, pattern: String) = com.ixrotix.panda.android.lib.tool.formatDate(date, pattern)

    @JvmStatic
    fun formatUnixTime(unixTime: Long, pattern: String): String = com.ixrotix.panda.android.lib.tool.formatUnixTime(unixTime, pattern)

    @JvmStatic
    fun formatDateWithLocale(date: Date, pattern: String, locale: Locale = Locale.US): String = com.ixrotix.panda.android.lib.tool.formatDateWithLocale(date, pattern, locale)

    @JvmStatic
    fun splitHoursMinutesSeconds(secs: Long): IntArray = com.ixrotix.panda.android.lib.tool.splitHoursMinutesSeconds(secs)

    @JvmStatic
    fun splitDuration(durations: Long): IntArray = com.ixrotix.panda.android.lib.tool.splitDuration(durations)

    @JvmStatic
    fun formatLocal(receiver: Date, pattern: String, locale: Locale = Locale.US): String = receiver.formatLocal(pattern, locale)

    /** [timeMillis] formatted with [pattern] (see formatDate). */
    @JvmStatic
    fun format(timeMillis: Long, pattern: String): String = formatDate(Date(timeMillis), pattern)

    @JvmStatic
    fun splitSeconds(secs: Long): IntArray = splitHoursMinutesSeconds(secs)

    @JvmStatic
    fun isTomorrow(dateStr: String?, pattern: String): Boolean = com.ixrotix.panda.android.lib.tool.isTomorrow(dateStr, pattern)
}
