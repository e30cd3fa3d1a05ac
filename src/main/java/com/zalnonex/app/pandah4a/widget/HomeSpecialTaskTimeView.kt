package com.zalnonex.app.pandah4a.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnonex.app.pandah4a.R
import app.util3.padTwoDigits

class HomeSpecialTaskTimeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * -1 means no time value has been set yet.
     */
    private var hours: Int = -1
    private var minutes: Int = -1
    private var seconds: Int = -1

    init {
        initViews()
    }

    private fun initViews() {
        // The layout is inflated straight into this view as its parent.
        View.inflate(context, R.layout.layout_home_special_task_time, this)
    }

    /**
     * Shows the time left. The day part shows only when at least a day is left, the tenths of a
     * second only when less than a day is left; hours, minutes and seconds show as two digits and
     * are rewritten only when they change.
     */
    fun setTime(day: Int, hour: Int, minute: Int, second: Int, millisecond: Int) {
        findViewById<View>(R.id.g_day).visibility = if (day > 0) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tv_day).text = day.toString()
        if (hours != hour) {
            hours = hour
            findViewById<TextView>(R.id.tv_hour).text = padTwoDigits(hour)
        }
        if (minutes != minute) {
            minutes = minute
            findViewById<TextView>(R.id.tv_minute).text = padTwoDigits(minute)
        }
        if (seconds != second) {
            seconds = second
            findViewById<TextView>(R.id.tv_second).text = padTwoDigits(second)
        }
        findViewById<View>(R.id.g_millisecond).visibility = if (day > 0) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tv_millisecond).text = millisecond.toString()
    }

    /**
     * Compact mode (a long task name beside the timer) leaves out the end tip after the time.
     */
    fun setCompactMode(compact: Boolean) {
        findViewById<View>(R.id.tv_end_tip).visibility = if (compact) View.GONE else View.VISIBLE
    }

}
