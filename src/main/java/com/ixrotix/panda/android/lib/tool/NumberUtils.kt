package com.ixrotix.panda.android.lib.tool

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.roundToInt as kRoundToInt

/**
 * Number conversions of the tool library. Numbers convert directly, text is parsed after trimming,
 * and null or unparsable input gives 0. Prices held in cents convert to the currency unit by / 100.
 * The older pages' amount and time display formats are here too (keepDecimal..., getTimeStr..., getFormatDateTime...):
 * a time shows the server's time text when there is one, else the timestamp formatted.
 */
object NumberUtils {

    @JvmStatic
    fun toDouble(value: Any?): Double = parseDoubleOr(value)

    @JvmStatic
    fun toInt(value: Any?): Int = parseIntOr(value)

    @JvmStatic
    fun toLong(value: Any?): Long = parseLongOr(value)

    @JvmStatic
    fun toFloat(value: Any?): Float = parseFloatOr(value)

    @JvmStatic
    fun parseDouble(value: Any?): Double = parseDoubleOr(value)

    @JvmStatic
    fun parseInt(value: Any?): Int = parseIntOr(value)

    @JvmStatic
    fun parseLong(value: Any?): Long = parseLongOr(value)

    @JvmStatic
    fun parseFloat(value: Any?): Float = parseFloatOr(value)

    @JvmStatic
    fun parseNumber(value: Any?): Double = parseDoubleOr(value)

    @JvmStatic
    fun toIntOrZero(value: Any?): Int = parseIntOr(value)

    @JvmStatic
    fun toIntValue(value: Any?): Int = parseIntOr(value)

    @JvmStatic
    fun parseIntOrZero(value: Any?): Int = parseIntOr(value)

    @JvmStatic
    fun toDoubleValue(value: Any?): Double = parseDoubleOr(value)

    @JvmStatic
    fun getDoubleValue(value: Any?): Double = parseDoubleOr(value)

    @JvmStatic
    fun toDecimal(value: Any?): Double = parseDoubleOr(value)

    @JvmStatic
    fun toSafeFloat(value: Any?): Float = parseFloatOr(value)

    @JvmStatic
    fun toKey(value: Any?): Int = parseIntOr(value)

    @JvmStatic
    fun toUserId(value: Any?): Long = parseLongOr(value)

    @JvmStatic
    fun toStringValue(value: Any?): String = value?.toString().orEmpty()

    @JvmStatic
    fun isNumeric(value: Any?): Boolean = isNumericText(value)

    @JvmStatic
    fun isNumber(value: Any?): Boolean = isNumericText(value)

    @JvmStatic
    fun isValidNumber(value: Any?): Boolean = isNumericText(value)

    @JvmStatic
    fun isInteger(value: Any?): Boolean = isIntegerText(value)

    /** Whether the text is a positive whole number that can stand for a resource id. */
    @JvmStatic
    fun isResourceId(value: String?): Boolean = isIntegerText(value) && parseLongOr(value) > 0

    @JvmStatic
    fun parseResourceId(value: String?): Int = parseIntOr(value)

    @JvmStatic
    fun roundToInt(value: Double): Int = if (value.isNaN()) 0 else value.kRoundToInt()

    @JvmStatic
    fun roundToInt(value: Float): Int = if (value.isNaN()) 0 else value.kRoundToInt()

    @JvmStatic
    fun roundToInt(value: Int): Int = value

    @JvmStatic
    fun round(value: Double): Int = roundToInt(value)

    @JvmStatic
    fun round(value: Float): Int = roundToInt(value)

    @JvmStatic
    fun ceilToInt(value: Double): Int = ceil(value).toInt()

    @JvmStatic
    fun ceilToInt(value: Float): Int = ceil(value).toInt()

    @JvmStatic
    fun isEqual(a: Double, b: Double): Boolean = a.compareTo(b) == 0

    @JvmStatic
    fun isGreater(a: Double, b: Double): Boolean = a > b

    @JvmStatic
    fun orZero(value: Int?): Int = value ?: 0

    @JvmStatic
    fun orZero(value: Long?): Long = value ?: 0L

    @JvmStatic
    fun orZero(value: Double?): Double = value ?: 0.0

    @JvmStatic
    fun orZero(value: Float?): Float = value ?: 0f

    @JvmStatic
    fun nonZero(value: Float): Float = if (value == 0f) 1f else value

    @JvmStatic
    fun nonZero(value: Int): Int = if (value == 0) 1 else value

    @JvmStatic
    fun intToLong(value: Int): Long = value.toLong()

    @JvmStatic
    fun longToDouble(value: Long): Double = value.toDouble()

    @JvmStatic
    fun valueOf(value: Any?): Double = parseDoubleOr(value)

    @JvmStatic
    fun convert(value: Any?): Int = parseIntOr(value)

    @JvmStatic
    fun toNumber(value: Number?): Float = value?.toFloat() ?: 0f

    /** One digit of a count-down, as a number. */
    @JvmStatic
    fun toDigit(value: Long): Int = value.toInt()

    @JvmStatic
    fun toDigit(value: Int): Int = value

    @JvmStatic
    fun toText(value: Long): String = value.toString()

    @JvmStatic
    fun toText(value: Int): String = value.toString()

    @JvmStatic
    fun toTwoDigits(value: Long): String = if (value in 0..9) "0$value" else value.toString()

    @JvmStatic
    fun toTwoDigits(value: Int): String = toTwoDigits(value.toLong())

    @JvmStatic
    fun formatNumber(value: Number?): Int = value?.toInt() ?: 0

    @JvmStatic
    fun format(value: Number?): String = plain(value?.toDouble() ?: 0.0)

    @JvmStatic
    fun formatAmount(value: Number?): String = plain(value?.toDouble() ?: 0.0)

    // Prices: amounts in the currency unit, or in cents where the name says so.

    @JvmStatic
    fun toAmount(value: Number?): Double = value?.toDouble() ?: 0.0

    @JvmStatic
    fun toAmountValue(value: Number?): Int = value?.toInt() ?: 0

    @JvmStatic
    fun toPrice(value: Number?): Int = value?.toInt() ?: 0

    @JvmStatic
    fun toPriceValue(value: Number?): Double = value?.toDouble() ?: 0.0

    @JvmStatic
    fun safeValue(value: Number?): Double = value?.toDouble() ?: 0.0

    @JvmStatic
    fun toPriceText(value: Number?): String = plain(value?.toDouble() ?: 0.0)

    @JvmStatic
    fun toDisplayString(value: Number?): String = plain(value?.toDouble() ?: 0.0)

    @JvmStatic
    fun formatMoney(value: Number?): Double = value?.toDouble() ?: 0.0

    @JvmStatic
    fun formatPrice(value: Number?): Double = value?.toDouble() ?: 0.0

    @JvmStatic
    fun toLongPrice(value: Number?): Long = value?.toLong() ?: 0L

    @JvmStatic
    fun boxedToInt(value: Double?): Int = value?.toInt() ?: 0

    @JvmStatic
    fun toCent(value: Any?): Double = parseDoubleOr(value)

    @JvmStatic
    fun toYuan(value: Any?): Double = parseDoubleOr(value)

    @JvmStatic
    fun centsToAmount(value: Number?): Double = (value?.toDouble() ?: 0.0) / 100

    @JvmStatic
    fun convertPrice(value: Number?): Double = value?.toDouble() ?: 0.0

    /** Two decimals (half up), e.g. 3.5 gives "3.50". */
    @JvmStatic
    fun keepDecimal(value: Double): String = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString()

    /** At most two decimals without trailing zeros, e.g. 3.50 gives "3.5" and 4.00 gives "4". */
    @JvmStatic
    fun keepDecimalZero(value: Double): String =
        BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

    @JvmStatic
    fun getTimeStrYMDHMS(time: Long, timeStr: String?): String = timeTextOr(time, timeStr, "yyyy-MM-dd HH:mm:ss")

    @JvmStatic
    fun getTimeStrYMDHM(time: Long, timeStr: String?): String = timeTextOr(time, timeStr, "yyyy-MM-dd HH:mm")

    @JvmStatic
    fun getTimeStrYMD(time: Long, timeStr: String?): String = timeTextOr(time, timeStr, "yyyy-MM-dd")

    /** The timestamp as "HH:mm". */
    @JvmStatic
    fun getFormatDateTimeHM(time: Long): String = timeText(time, "HH:mm")

    /** The timestamp as "MM-dd". */
    @JvmStatic
    fun getFormatDateTimeMD(time: Long): String = timeText(time, "MM-dd")

    /** A duration in ms as "mm:ss"; a negative one counts as 0. */
    @JvmStatic
    fun getFormatDateTimeMS(duration: Long): String {
        val seconds = duration.coerceAtLeast(0L) / 1000
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }

    private fun timeTextOr(time: Long, timeStr: String?, pattern: String): String =
        if (!timeStr.isNullOrEmpty()) timeStr else timeText(time, pattern)

    private fun timeText(time: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

    private fun plain(value: Double): String =
        BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
}
