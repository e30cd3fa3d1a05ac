/*
 * Countdown block with a label and hour, minute and second boxes separated by two colon views.
 * Construction inflates the layout and, when AppConfig.isStackedLayout() is true, rewires the
 * constraints so the label sits on its own row above the digits. Callers pick a look with
 * showSeckillLabel or setInactiveStyle, then call updateTime as often as the remaining time
 * changes. Styling and time are independent, so the calls can come in any order. No child
 * references are kept; each method finds its views with findViewById on every call.
 */
package com.zalnonex.app.pandah4a.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.ixrotix.panda.android.lib.tool.DateUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import location.LocationCache.AppConfig
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.util3.padTwoDigits

/**
 * 商品详情倒计时时间view
 */
class StoreProductCountDownTimeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    init {
        initViews()
    }

    private fun initViews() {
        inflate(context, LayoutIds.layout_store_product_count_down_time, this)
        // Wraps content in both directions and is set during construction, so a parent that
        // assigns its own layout params later replaces it.
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        )
        if (AppConfig.isStackedLayout()){
            // Move the label above the time digits
            val layoutParamsHour = (findViewById<TextView>(ViewIds.tv_hour).layoutParams as? LayoutParams)
            // The hour box moves from beside the label to below it: it is aligned to the label's
            // start edge, its old start-to-label-end and top-to-parent links are cleared with
            // NO_ID, and it is pinned to the parent bottom with no start margin.
            layoutParamsHour?.let {
                it.startToStart = ViewIds.tv_label
                it.topToBottom = ViewIds.tv_label
                it.startToEnd = View.NO_ID
                it.topToTop = View.NO_ID
                it.bottomToBottom = ConstraintSet.PARENT_ID
                it.marginStart = 0
            }
            val layoutParamsLabel = (findViewById<TextView>(ViewIds.tv_label).layoutParams as? LayoutParams)
            // The label links to the top of the hour box and to the parent top, and its
            // bottom-to-parent link is dropped, which stacks the two vertically with a 2dp gap.
            layoutParamsLabel?.let {
                it.bottomToTop = ViewIds.tv_hour
                it.topToTop = ConstraintSet.PARENT_ID
                it.bottomToBottom = View.NO_ID
                it.bottomMargin = dpToPx(2F)
            }
        }
    }


    /**
     * White text on a red rounded background; used for the three digit boxes only.
     */
    private fun setRedStyle(textView: TextView) {
        textView.setBackgroundResource(DrawableIds.bg_rect_f73b3b_radius_4)
        textView.setTextColor(
            ContextCompat.getColor(
                context, ResourceIds.c_ffffff
            )
        )
    }

    /**
     * Same white text as the red style but on a translucent dark background, for the inactive
     * look.
     */
    private fun setTranslucentStyle(textView: TextView) {
        textView.setBackgroundResource(DrawableIds.bg_rect_a6000000_raduis_4)
        textView.setTextColor(
            ContextCompat.getColor(
                context,
                ResourceIds.c_ffffff
            )
        )
    }

    /**
     * Also sets the label text and grey colour, which setInactiveStyle never changes back.
     */
    fun showSeckillLabel() {
        val textView = findViewById<TextView>(ViewIds.tv_label)
        textView.setText(StringIds.product_detail_sec_kill_count_down_label)
        textView.setTextColor(
            ContextCompat.getColor(
                textView.context, ResourceIds.c_666666
            )
        )
        setRedStyle(findViewById<TextView>(ViewIds.tv_hour))
        setRedStyle(findViewById<TextView>(ViewIds.tv_minutes))
        setRedStyle(findViewById<TextView>(ViewIds.tv_second))
        ViewUtils.setTextColors(context, ResourceIds.c_f73b3b,
            findViewById<TextView>(ViewIds.tv_hour_colon),
            findViewById<TextView>(ViewIds.tv_minutes_colon))
    }

    /**
     * Leaves the label untouched; only the digit boxes and both colons change colour.
     */
    fun setInactiveStyle() {
        setTranslucentStyle(findViewById<TextView>(ViewIds.tv_hour))
        setTranslucentStyle(findViewById<TextView>(ViewIds.tv_minutes))
        setTranslucentStyle(findViewById<TextView>(ViewIds.tv_second))
        ViewUtils.setTextColors(
            context, ResourceIds.c_ab000000,
            findViewById<TextView>(ViewIds.tv_hour_colon), findViewById<TextView>(ViewIds.tv_minutes_colon)
        )
    }

    fun updateTime(target: Long) {
        // The target is remaining milliseconds, and a negative value is clamped to zero so an
        // overdue timer shows all zeros instead of negative parts.
        val time = if (target < 0) 0L else target

        // Integer division drops the sub-second part, so 3_725_500 ms becomes 3725 seconds;
        // indexes 0, 1 and 2 of the result fill the hour, minute and second boxes in that order.
        val times = DateUtils.splitHoursMinutesSeconds(time / 1000)
        findViewById<TextView>(ViewIds.tv_hour).text = padTwoDigits(times[0])
        findViewById<TextView>(ViewIds.tv_minutes).text = padTwoDigits(times[1])
        findViewById<TextView>(ViewIds.tv_second).text = padTwoDigits(times[2])
    }
}
