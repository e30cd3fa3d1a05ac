/*
 * Displays a remaining time as hours, minutes, seconds and tenths of a second, fed by a LiveData
 * countdown from CountDownManager. The constructor inflates the layout, reads the cd_text_size
 * attribute and applies that size to all seven text views; startCountDown then observes the
 * countdown under the caller's lifecycle, and updateTime splits each value into fields. Every
 * instance asks the manager for the same KEY.
 */
package com.zalnonex.app.pandah4a.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.resources3.LayoutIds
import app.resources3.StyleableIds
import app.resources3.ViewIds
import countdown.CountDownManager
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.pxToDp

class CountDownView : ConstraintLayout {

    /**
     * Held in dp and passed to setTextSize(Float), which reads the number as sp; 12 unless the
     * attribute sets it.
     */
    private var textSize = 12

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, LayoutIds.layout_count_down, this)
        context.obtainStyledAttributes(attrs, StyleableIds.CountDownView).apply {
            // The attribute arrives in pixels and is turned back into dp; the default dpToPx(12f)
            // makes a missing attribute come out at about 12.
            textSize = pxToDp(
                getDimensionPixelSize(
                    StyleableIds.CountDownView_cd_text_size,
                    dpToPx(12f)
                )
            )
            recycle()
        }
        // Reading the lazy views here resolves them after the layout has been inflated.
        applyTextSize()
    }


    private val tvHour: TextView by lazy { findViewById<TextView>(ViewIds.tv_hour) }
    private val tvHourUnit: TextView by lazy { findViewById<TextView>(ViewIds.tv_hour_unit) }
    private val tvMinute: TextView by lazy { findViewById<TextView>(ViewIds.tv_minute) }
    private val tvMinuteUnit: TextView by lazy { findViewById<TextView>(ViewIds.tv_minute_unit) }
    private val tvSecond: TextView by lazy { findViewById<TextView>(ViewIds.tv_second) }
    private val tvSecondUnit: TextView by lazy { findViewById<TextView>(ViewIds.tv_second_unit) }
    private val tvMillisecond: TextView by lazy { findViewById<TextView>(ViewIds.tv_millisecond) }

    fun startCountDown(owner: LifecycleOwner, time: Long, onFinishListener: Runnable) {
        // Zero or negative times start nothing and never call onFinishListener.
        if (time <= 0L) {
            return
        }

        val liveData = CountDownManager.getInstance().startCountDown(KEY, time)

        liveData.observe(owner) { remainingTime: Long? ->

            if (remainingTime == 0L) {
                onFinishListener.run()
                removeCountDownKey()
            }
            updateTime(remainingTime!!)

        }
    }

    private fun removeCountDownKey() {
        CountDownManager.getInstance().removeCountDown(KEY)
    }

    private fun updateTime(time: Long) {

        // Example: 3,723,456 ms gives hour 1, remainder 123,456, minute 2, remainder 3,456, second
        // 3, remainder 456, and 4 tenths, shown as 01, 02, 03 and 4.
        val hour = time / (1000 * 60 * 60)
        val hourRoundingValue = time - hour * (1000 * 60 * 60)
        val minute = hourRoundingValue / (1000 * 60)
        var minuteRoundingValue = hourRoundingValue - minute * (1000 * 60)
        val second = minuteRoundingValue / 1000
        minuteRoundingValue -= second * 1000
        val millisecond = minuteRoundingValue / 100
        // Hours and their unit are hidden below one hour; minutes always stay visible.
        if (hour == 0L) {
            ViewUtils.setViewsVisibleIf(false, tvHour, tvHourUnit)
        } else {
            ViewUtils.setViewsVisibleIf(true, tvHour, tvHourUnit)
            tvHour.text = convertValue(hour)
        }
        tvMinute.text = convertValue(minute)
        tvSecond.text = convertValue(second)
        tvMillisecond.text = (millisecond).toString()
    }

    private fun convertValue(value: Long): String {
        var result = value.toString()
        // Pads to two digits; larger values are left as they are, so 125 hours shows as 125.
        if (value < 10) {
            result = "0$value"
        }
        return result
    }

    private fun applyTextSize() {
        tvHour.setTextSize(textSize.toFloat())
        tvHourUnit.setTextSize(textSize.toFloat())
        tvMinute.setTextSize(textSize.toFloat())
        tvMinuteUnit.setTextSize(textSize.toFloat())
        tvSecond.setTextSize(textSize.toFloat())
        tvSecondUnit.setTextSize(textSize.toFloat())
        tvMillisecond.setTextSize(textSize.toFloat())
    }

    companion object {

        private const val KEY = "count_down_view_key"

    }
}
