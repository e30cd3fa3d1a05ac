/*
 * Draws a row of rounded, fixed-width bars, one per step, filling the first currentStep bars with
 * the active color and the rest with the inactive one. Counts change through setCurrentStep,
 * setTotalSteps or the combined setProgress; a change in the step count requests layout because
 * the measured width depends on it, while a change in the current step only redraws. Sizes are
 * kept in dp and converted to pixels with DisplayUtils on every measure and draw.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import app.resources3.ResourceIds

class ProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 进度条配置
    private var segmentWidth = 22f
    /**
     * Changing the spacing redraws but does not request layout, although onMeasure also uses it.
     */
    var segmentSpacing = 4f
        set(value) {
            if (value != field) {
                field = value
                invalidate()
            }
        }

    var cornerRadius = 16f
        set(value) {
            if (value != field) {
                field = value
                invalidate()
            }
        }

    // 当前步数与总步数，setProgress 直接写入，不经过带重绘的 setter
    private var currentStepValue: Int = 0
    val currentStep: Int
        get() = currentStepValue

    private var totalStepsValue: Int = 3
    val totalSteps: Int
        get() = totalStepsValue

    // 颜色配置
    private val activeColor: Int
    private val inactiveColor: Int

    // 绘制相关
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private val rectF = RectF()

    init {
        // 初始化颜色
        activeColor = ContextCompat.getColor(context, ResourceIds.c_f73b3b)
        inactiveColor = ContextCompat.getColor(context, ResourceIds.c_ffebed)
    }

    fun setCurrentStep(step: Int) {
        if (step != currentStepValue) {
            // Clamped to 0..totalSteps, so with 3 steps a value of 5 is stored as 3 and -1 as 0.
            currentStepValue = step.coerceIn(0, totalStepsValue)
            invalidate()
        }
    }

    fun setTotalSteps(totalSteps: Int) {
        if (totalSteps != totalStepsValue) {
            totalStepsValue = totalSteps
            // Width is derived from the step count in onMeasure, so a new count needs layout as
            // well as a redraw.
            requestLayout()
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (totalSteps <= 0) return

        val segmentWidthPx = DisplayUtils.dpToPx(segmentWidth).toFloat()

        for (i in 0 until totalSteps) {
            // Bars sit at a fixed pitch of width plus spacing from the left edge: with 22 dp bars
            // and 4 dp gaps the left edges are at 0, 26 and 52 dp.
            val left = i * (segmentWidthPx + DisplayUtils.dpToPx(segmentSpacing))
            val right = left + segmentWidthPx

            rectF.set(left, 0f, right, height.toFloat())

            // Bars before index currentStep are active: with currentStep 2 of 3, bars 0 and 1 use
            // the active color and bar 2 the inactive one.
            paint.color = if (i < currentStep) activeColor else inactiveColor
            canvas.drawRoundRect(
                rectF,
                DisplayUtils.dpToPx(cornerRadius).toFloat(),
                DisplayUtils.dpToPx(cornerRadius).toFloat(),
                paint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = if (totalSteps > 0) {
            // Three 22 dp bars with two 4 dp gaps give 74 dp, matching the right edge of the last
            // bar drawn in onDraw.
            totalSteps * DisplayUtils.dpToPx(segmentWidth) + (totalSteps - 1) * DisplayUtils.dpToPx(segmentSpacing)
        } else {
            0
        }

        val width = resolveSize(desiredWidth, widthMeasureSpec)
        // With a desired height of 0, the view gets height only from an exact spec such as a fixed
        // layout_height; wrap_content gives 0.
        val height = resolveSize(0, heightMeasureSpec) // 保持View的原始高度

        setMeasuredDimension(width, height)
    }

    /**
     * 快速设置进度
     * @param totalSteps 总步数
     * @param step 当前步数
     */
    fun setProgress(totalSteps: Int, step: Int) {
        var needInvalidate = false
        var needRequestLayout = false

        if (totalSteps != this.totalSteps) {
            totalStepsValue = totalSteps
            needRequestLayout = true // 步数变化需要重新布局
        }

        if (step != this.currentStep) {
            // Clamped against the new totalSteps argument, since the count may have changed just
            // above.
            currentStepValue = step.coerceIn(0, totalSteps)
            needInvalidate = true
        }

        if (needRequestLayout) {
            requestLayout()
            invalidate()
        } else if (needInvalidate) {
            invalidate()
        }
    }
}
