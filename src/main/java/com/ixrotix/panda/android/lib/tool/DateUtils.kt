@file:JvmName("DateUtilsKt")

package com.ixrotix.panda.android.lib.tool

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Both times are read in the device's default time zone, so the same pair can give different
 * results on devices in other zones.
 */
fun isSameDay(time1: Long, time2: Long): Boolean {
    val cal1 = toCalendar(time1)
    val cal2 = toCalendar(time2)

    return isSameField(cal1, cal2, Calendar.YEAR)
            && isSameField(cal1, cal2, Calendar.MONTH)
            && isSameField(cal1, cal2, Calendar.DAY_OF_MONTH)
}

private fun isSameField(latest: Calendar, old: Calendar, field: Int) =
    latest.get(field) == old.get(field)

private fun toCalendar(time: Long): Calendar {
    val calendar = Calendar.getInstance()
    calendar.time = Date(time)
    return calendar
}

fun isToday(nowTimeStr: String?, pattern: String): Boolean {
    if (nowTimeStr == null) {
        return false
    }
    // A parse failure gives false. A null parse result is compared as epoch 0.
    return kotlin.runCatching {
        isSameDay(
            System.currentTimeMillis(),
            SimpleDateFormat(pattern, Locale.getDefault())
                .parse(nowTimeStr)?.time ?: 0L
        )
    }.getOrDefault(false)
}

fun isYesterday(nowTimeStr: String?, pattern: String): Boolean {
    if (nowTimeStr == null) {
        return false
    }
    val todayCalendar = Calendar.getInstance()
    todayCalendar.time = Date(System.currentTimeMillis())
    // When parsing fails, the current time is used, so the day difference is 0 and the result is
    // false.
    val calendar = kotlin.runCatching {
        val cal = Calendar.getInstance()
        val parseRes = SimpleDateFormat(pattern, Locale.getDefault()).parse(nowTimeStr)
        cal.time = parseRes ?: Date()
        cal
    }.getOrDefault(Calendar.getInstance())

    return isSameField(todayCalendar, calendar, Calendar.YEAR)
            && (calendar.get(Calendar.DAY_OF_YEAR) - todayCalendar.get(Calendar.DAY_OF_YEAR)) == 1
}

/**
 * @param pattern Date format pattern, such as [HHmmssSSS], [yyyyMMdd], [yyyy-MM-dd HH:mm:ss].
 * The letters represent:
 * y - year
 * M - month in year
 * d - day in month
 * h - hour in am/pm (1~12)
 * H - hour in day (0~23)
 * m - minute in hour
 * s - second in minute
 */
fun formatDate(date: Date, pattern: String) = formatDateWithLocale(date, pattern)

/**
 * @param pattern Date format pattern. more info see [formatDate]
 */
fun formatUnixTime(unixTime: Long, pattern: String): String {
    // unixTime is in seconds. For example, 90 becomes 90000 ms.
    val date = Date(unixTime * 1000)
    // The locale is fixed to US, so digits and month names do not follow the device language.
    return formatDateWithLocale(date, pattern, Locale.US)
}

/**
 * An invalid pattern throws, and the exception is turned into "".
 */
fun formatDateWithLocale(date: Date, pattern: String, locale: Locale = Locale.US): String = kotlin.runCatching {
    SimpleDateFormat(pattern, locale).format(date)
}.getOrDefault("")

/**
 * Split seconds into 3 parts, like 60s = 0h-01m-00s.
 */
fun splitHoursMinutesSeconds(secs: Long): IntArray {
    // Example: 3725 gives [1, 2, 5]. Negative input gives negative parts, because % keeps the sign
    // of the dividend.
    val result = IntArray(3)
    var remainder: Long = secs
    val oneHourSecs = 1 * 60 * 60L

    result[0] = NumberUtils.toInt(secs / oneHourSecs)
    remainder %= oneHourSecs
    val oneMinuteSecs = 1 * 60L
    result[1] = NumberUtils.toInt(remainder / oneMinuteSecs)
    remainder %= oneMinuteSecs
    result[2] = NumberUtils.toInt(remainder)

    return result
}

/**
 * Split seconds into 4 parts, such as 1s = [0, 0, 0, 1].
 */
fun splitDuration(durations: Long): IntArray {
    val result = IntArray(4)
    val oneDaySecs = 1 * 24 * 60 * 60L
    // Example: 90061 gives [1, 1, 1, 1], which is days followed by hours, minutes and seconds.
    result[0] = NumberUtils.toInt(durations / oneDaySecs)
    val leftSecs = durations % oneDaySecs
    val splitTime = splitHoursMinutesSeconds(leftSecs)
    System.arraycopy(splitTime, 0, result, 1, 3)
    return result
}

/** The date formatted with [pattern] in [locale] (see formatDateWithLocale). */
fun Date.formatLocal(pattern: String, locale: Locale = Locale.US): String = formatDateWithLocale(this, pattern, locale)

/** Whether the date in [dateStr] is the day after today; unparsable text gives false. */
fun isTomorrow(dateStr: String?, pattern: String): Boolean {
    if (dateStr == null) {
        return false
    }
    return kotlin.runCatching {
        val date = SimpleDateFormat(pattern, Locale.getDefault()).parse(dateStr) ?: return false
        val tomorrow = Calendar.getInstance()
        tomorrow.add(Calendar.DAY_OF_YEAR, 1)
        isSameDay(tomorrow.timeInMillis, date.time)
    }.getOrDefault(false)
}
