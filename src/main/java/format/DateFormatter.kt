package format

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Writes a log event's creation time as ISO 8601 in UTC with milliseconds, e.g.
 * 2024-05-01T08:30:00.000Z.
 */
object DateFormatter {

    private const val PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    // SimpleDateFormat is not thread-safe, so each call builds its own.
    @JvmStatic
    fun format(date: Date): String {
        val formatter = SimpleDateFormat(PATTERN, Locale.US)
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        return formatter.format(date)
    }
}
