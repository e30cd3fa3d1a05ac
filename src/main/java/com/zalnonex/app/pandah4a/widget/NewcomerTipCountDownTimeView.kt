/*
 * Shows a countdown as hour, minute and second cells plus a tenths-of-a-second cell, with unit
 * labels between them and labels on either side. The constructor inflates the layout, reads XML
 * attributes for label colour and visibility, cell size, text size, colours and background, and
 * applies them to the inflated views. The owner then calls updateCountdown with the remaining
 * milliseconds to refresh the digits. Sizes and colours are kept in fields so the TextView
 * extension helpers can apply them to each cell.
 */
package com.zalnonex.app.pandah4a.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ixrotix.panda.android.lib.tool.DateUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import location.LocationCache
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StyleableIds
import app.resources3.ViewIds

class NewcomerTipCountDownTimeView : ConstraintLayout {

    /**
     * Values below this get a leading zero, so hour, minute and second each show at least two
     * digits.
     */
    private val padLimit = 10

    private var textSize = 0
    private var cellWidth = 0
    private var cellHeight = 0

    private var countdownTextColor = 0
    private var countdownBackground = 0
    private var divideColor = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        // Must run first, because every findViewById below needs the inflated children.
        View.inflate(context, LayoutIds.layout_newcomer_tip_count_down_time, this)

        // Only attrs and the styleable are passed, so no default style attribute or style resource
        // feeds these values.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            StyleableIds.NewcomerTipCountDownTimeView
        )

        // The left label stays visible unless cdt_hide_label is true.
        ViewUtils.setViewsVisibleIf(
            !typedArray.getBoolean(
                StyleableIds.NewcomerTipCountDownTimeView_cdt_hide_label,
                false
            ),
            findViewById<View>(ViewIds.tv_label_left)
        )

        val defaultLabelTextColor = ContextCompat.getColor(context, ResourceIds.theme_font)
        val labelTextColor = typedArray.getColor(
            StyleableIds.NewcomerTipCountDownTimeView_cdt_hint_color,
            defaultLabelTextColor
        )
        findViewById<TextView>(ViewIds.tv_label_left).setTextColor(labelTextColor)
        findViewById<TextView>(ViewIds.tv_label_right).setTextColor(labelTextColor)

        // Text size, cell width and cell height share the same 10 dp default.
        textSize = typedArray.getDimensionPixelSize(
            StyleableIds.NewcomerTipCountDownTimeView_cdt_textSize,
            DensityUtils.dpToPx(10.0f)
        )
        cellWidth = typedArray.getDimensionPixelSize(
            StyleableIds.NewcomerTipCountDownTimeView_cdt_width,
            DensityUtils.dpToPx(10.0f)
        )
        cellHeight = typedArray.getDimensionPixelSize(
            StyleableIds.NewcomerTipCountDownTimeView_cdt_height,
            DensityUtils.dpToPx(10.0f)
        )

        val defaultCountdownTextColor = ContextCompat.getColor(context, ResourceIds.c_ffffff)
        countdownTextColor = typedArray.getColor(
            StyleableIds.NewcomerTipCountDownTimeView_cdt_countdown_text_color,
            defaultCountdownTextColor
        )
        // Kept as a resource id because styleDigit applies it to each cell with
        // setBackgroundResource.
        countdownBackground = typedArray.getResourceId(
            StyleableIds.NewcomerTipCountDownTimeView_cdt_countdown_text_background,
            DrawableIds.bg_rect_f73b3b_radius_4
        )
        divideColor = typedArray.getColor(
            StyleableIds.NewcomerTipCountDownTimeView_cdt_countdown_divide_color,
            ContextCompat.getColor(context, ResourceIds.c_f73b3b)
        )

        // Runs after every field above is read, since the helpers style from those fields; the
        // millisecond cell keeps its layout width and only gets the height.
        findViewById<CustomSpaceTextView>(ViewIds.tv_hour).styleDigit()
        findViewById<CustomSpaceTextView>(ViewIds.tv_minute).styleDigit()
        findViewById<CustomSpaceTextView>(ViewIds.tv_second).styleDigit()
        findViewById<CustomSpaceTextView>(ViewIds.tv_millisecond).styleDigit(false)

        findViewById<TextView>(ViewIds.tv_hour_unit).styleUnit()
        findViewById<TextView>(ViewIds.tv_minute_unit).styleUnit()
        findViewById<TextView>(ViewIds.tv_millisecond_unit).styleUnit()
        if (LocationCache.shouldHideLabel()) {
            ViewUtils.setViewsGone(findViewById<View>(ViewIds.tv_label_right))
        }
        // Recycled only after the last attribute read.
        typedArray.recycle()
    }

    private fun TextView.styleUnit() {
        // The qualified this is needed because a bare textSize inside a TextView extension would
        // resolve to the TextView's own text size.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, this@NewcomerTipCountDownTimeView.textSize.toFloat())
        setTextColor(divideColor)
    }

    private fun CustomSpaceTextView.styleDigit(setWidth: Boolean = true) {
        // Requires each digit cell to be a direct child of a ConstraintLayout; assigning
        // layoutParams back below applies the new size.
        val lp = layoutParams as ConstraintLayout.LayoutParams
        if (setWidth) {
            lp.width = cellWidth
        }
        lp.height = cellHeight
        layoutParams = lp
        setTextSize(TypedValue.COMPLEX_UNIT_PX, this@NewcomerTipCountDownTimeView.textSize.toFloat())
        setTextColor(countdownTextColor)
        setBackgroundResource(countdownBackground)
    }

    fun updateCountdown(remainingTimeMillis: Long) {

        // Example: if splitting 3725 s (from 3,725,450 ms) yields 1, 2 and 5, the cells read 01,
        // 02 and 05; 12 stays 12, and hours of 100 or more keep all their digits.
        val formatTimeArray = DateUtils.splitHoursMinutesSeconds(remainingTimeMillis / 1000)
            .map { if (it < padLimit) "0$it" else it.toString() }

        // With fewer than three parts, the hour, minute and second cells keep their old text.
        if (formatTimeArray.size >= 3) {
            findViewById<TextView>(ViewIds.tv_hour).setTextIfChanged(formatTimeArray[0])
            findViewById<TextView>(ViewIds.tv_minute).setTextIfChanged(formatTimeArray[1])
            findViewById<TextView>(ViewIds.tv_second).setTextIfChanged(formatTimeArray[2])
        }
        // Tenths of a second: 3,725,450 % 1000 = 450 and 450 / 100 = 4; unlike the other cells it
        // is set on every call.
        findViewById<CustomSpaceTextView>(ViewIds.tv_millisecond).text =
            NumberUtils.toInt((remainingTimeMillis % 1000) / 100).toString()
    }

    private fun TextView.setTextIfChanged(value: String) {
        // Leaves identical text alone when updates come more often than the shown value changes.
        if (text.toString() != value) {
            text = value
        }
    }
}
