package com.zalnonex.app.pandah4a.widget.picker

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

/**
 * A date picker of three wheels (year, month, day) between minMillisecond and maxMillisecond.
 * Turning a wheel hands the picked day to the date-changed listener as epoch milliseconds (the
 * time of day of the last value is kept); setDefaultMillisecond moves the wheels without telling
 * the listener. In Simplified Chinese mode the wheels read 2024年 / 1月 / 1日, otherwise the
 * month is its short English name.
 */
class DateTimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val yearPicker = NumberPicker(context)
    private val monthPicker = NumberPicker(context)
    private val dayPicker = NumberPicker(context)

    private val calendar: Calendar = Calendar.getInstance()

    private var onDateTimeChangedListener: ((Long) -> Unit)? = null

    private var simplifiedChinese = false

    var minMillisecond: Long = 0L
        set(value) {
            field = value
            if (maxMillisecond < value) {
                maxMillisecond = value
            }
            refreshWheels()
        }

    var maxMillisecond: Long = Long.MAX_VALUE
        set(value) {
            field = value
            if (minMillisecond > value) {
                minMillisecond = value
            }
            refreshWheels()
        }

    var wrapSelectorWheel: Boolean = true
        set(value) {
            field = value
            refreshWheels()
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val params = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        listOf(yearPicker, monthPicker, dayPicker).forEach { picker ->
            picker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            addView(picker, LayoutParams(params))
        }
        yearPicker.setOnValueChangedListener { _, _, year -> onWheelChanged(Calendar.YEAR, year) }
        monthPicker.setOnValueChangedListener { _, _, month -> onWheelChanged(Calendar.MONTH, month - 1) }
        dayPicker.setOnValueChangedListener { _, _, day -> onWheelChanged(Calendar.DAY_OF_MONTH, day) }
        maxMillisecond = MAX_DEFAULT_MILLIS
    }

    fun setOnDateTimeChangedListener(listener: ((Long) -> Unit)?) {
        onDateTimeChangedListener = listener
    }

    fun setLanguageMode(isSimplifiedChinese: Boolean) {
        simplifiedChinese = isSimplifiedChinese
        refreshWheels()
    }

    fun setDefaultMillisecond(millisecond: Long) {
        calendar.timeInMillis = millisecond
        refreshWheels()
    }

    private fun onWheelChanged(field: Int, value: Int) {
        if (field == Calendar.DAY_OF_MONTH) {
            calendar.set(Calendar.DAY_OF_MONTH, value)
        } else {
            // A day past the end of the new month moves back to the month's last day.
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(field, value)
            calendar.set(Calendar.DAY_OF_MONTH, minOf(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)))
        }
        refreshWheels()
        onDateTimeChangedListener?.invoke(calendar.timeInMillis)
    }

    /**
     * Clamps the value into the bounds and sets each wheel's range from the bounds of the selected
     * year and month.
     */
    private fun refreshWheels() {
        val min = Calendar.getInstance().apply { timeInMillis = minMillisecond }
        val max = Calendar.getInstance().apply { timeInMillis = maxMillisecond }
        if (calendar.timeInMillis < minMillisecond) {
            calendar.timeInMillis = minMillisecond
        } else if (calendar.timeInMillis > maxMillisecond) {
            calendar.timeInMillis = maxMillisecond
        }
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val minYear = min.get(Calendar.YEAR)
        val maxYear = max.get(Calendar.YEAR)
        val minMonth = if (year == minYear) min.get(Calendar.MONTH) else 0
        val maxMonth = if (year == maxYear) max.get(Calendar.MONTH) else 11
        val atMinMonth = year == minYear && month == minMonth
        val atMaxMonth = year == maxYear && month == maxMonth
        val minDay = if (atMinMonth) min.get(Calendar.DAY_OF_MONTH) else 1
        val maxDay = if (atMaxMonth) max.get(Calendar.DAY_OF_MONTH) else calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        setRange(yearPicker, minYear, maxYear, year) { if (simplifiedChinese) "${it}年" else it.toString() }
        val monthNames = DateFormatSymbols(Locale.ENGLISH).shortMonths
        setRange(monthPicker, minMonth + 1, maxMonth + 1, month + 1) {
            if (simplifiedChinese) "${it}月" else monthNames[it - 1]
        }
        setRange(dayPicker, minDay, maxDay, calendar.get(Calendar.DAY_OF_MONTH)) {
            if (simplifiedChinese) "${it}日" else it.toString()
        }
    }

    private fun setRange(picker: NumberPicker, min: Int, max: Int, value: Int, label: (Int) -> String) {
        // The old labels go first: NumberPicker checks them against the new range.
        picker.displayedValues = null
        picker.minValue = min
        picker.maxValue = max
        picker.displayedValues = Array(max - min + 1) { label(min + it) }
        picker.value = value
        picker.wrapSelectorWheel = wrapSelectorWheel
    }

    private companion object {
        /**
         * The upper bound until one is set: the last day of 2099.
         */
        val MAX_DEFAULT_MILLIS: Long = Calendar.getInstance().apply { set(2099, Calendar.DECEMBER, 31) }.timeInMillis
    }
}
