/*
 * Draws a horizontal pill-shaped progress bar whose filled part ends in a slanted edge. The two-
 * and three-argument constructors read attributes for the fill colors, the starting progress and
 * the slant offset, and setProgress stores a new value and schedules a redraw. Each onDraw works
 * out the fill and remainder widths from progress and maxProgress and paints a circle at each end.
 * It then fills two quadrilaterals between the circles: the progress part with a
 * startColor-to-endColor gradient and the remainder with the track colors.
 */
package com.zalnonex.app.pandah4a.widget.progress

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.annotation.FloatRange
import androidx.compose.runtime.internal.StabilityInferred
import app.resources3.ResourceIds
import app.resources3.StyleableIds

/**
 * **描述:** 斜切进度条
 */
@StabilityInferred(parameters = 0)
class SlashProgressView : View {

    /**
     * 开始颜色
     */
    private var startColor = 0

    /**
     * 剩余进度开始颜色
     */
    private var trackStartColor = 0

    /**
     * 结束颜色
     */
    private var endColor = 0

    /**
     * 剩余进度结束颜色
     */
    private var trackEndColor = 0

    /**
     * 当前进度
     */
    private var progress = 0f

    /**
     * 斜切角度
     */
    private var inclination = 0f

    /**
     * 开始渐变
     */
    private var startGradient: LinearGradient? = null

    /**
     * 结束渐变
     */
    private var endGradient: LinearGradient? = null

    /**
     * 进度宽度
     */
    private var progressWidth = 0f

    /**
     * 剩余进度宽度
     */
    private var remainWidth = 0f

    private var rect: Rect? = null

    /**
     * 最大进度
     */
    private var maxProgress = 100f

    /**
     * Fills both the progress shape and the remainder shape; onDraw gives its shader a new
     * gradient before each of the two drawPath calls.
     */
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val trackPaint = Paint()
    /**
     * Paints the two end circles; onDraw sets its color separately for each circle.
     */
    private val capPaint = Paint()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initAttributes(attrs, defStyleAttr)
    }

    /**
     * When attrs is null the colors and progress keep their field defaults, but the paints are
     * still set up.
     */
    private fun initAttributes(attrs: AttributeSet?, defStyle: Int) {
        attrs?.let {
            val typeArray = context.obtainStyledAttributes(
                it, StyleableIds.SlashProgressView, defStyle, 0
            )

            // When the attributes are absent, both fill colors fall back to the same color
            // resource, so the fill shows no visible gradient.
            startColor = typeArray.getColor(
                StyleableIds.SlashProgressView_spv_startColor, resources.getColor(
                    ResourceIds.c_f73b3b
                )
            )

            endColor = typeArray.getColor(
                StyleableIds.SlashProgressView_spv_endColor, resources.getColor(
                    ResourceIds.c_f73b3b
                )
            )

            // The track colors cannot be styled: both come from one resource, so the remainder
            // gradient is a single flat color.
            trackStartColor = resources.getColor(ResourceIds.c_e8e8e8)
            trackEndColor = resources.getColor(ResourceIds.c_e8e8e8)

            progress = typeArray.getFloat(StyleableIds.SlashProgressView_spv_progress, 0f)

            // The slant is read as an integer (default 10) and used in onDraw as a horizontal
            // pixel offset between the top and the bottom of the fill edge.
            inclination = typeArray.getInteger(StyleableIds.SlashProgressView_spv_inclination, 10)
                .toFloat()

            typeArray.recycle()
        }

        // The run block also sets capPaint, so the end circles get the same anti-aliasing,
        // dithering and fill style as the bar.
        progressPaint.run {
            isAntiAlias = true
            capPaint.isAntiAlias = true
            isDither = true
            capPaint.isDither = true
            style = Paint.Style.FILL
            capPaint.style = Paint.Style.FILL
        }

        trackPaint.run {
            isAntiAlias = true
            isDither = true
        }

        progressPaint.strokeWidth = 5f

        rect = Rect()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The end circles have a radius of half the height, and progressLength is the width
        // between their centers; for width 200 and height 20, the radius is 10 and progressLength
        // is 180.
        val circleRadius = (height / 2).toFloat()
        val progressLength = width - 2 * circleRadius
        // With progress 50 and maxProgress 100 this gives progressWidth 90 and remainWidth 90, and
        // the two always add up to progressLength.
        progressWidth = progress / maxProgress * progressLength
        remainWidth = (maxProgress - progress) / maxProgress * progressLength
        // When empty or full there is no boundary to slant, so the fill edge is drawn vertical.
        // Only this draw is affected; the field keeps its value.
        val inclination = if (progress == 0f || remainWidth == 0f) {
            0f
        } else {
            this.inclination
        }
        // The left cap takes the fill color once there is any progress and the track color at
        // zero.
        capPaint.color = if (progress == 0f) {
            trackStartColor
        } else {
            startColor
        }
        canvas.drawCircle(circleRadius, circleRadius, circleRadius, capPaint)
        // The right cap turns to endColor only when progress equals maxProgress exactly; any lower
        // value keeps the track color.
        capPaint.color = if (progress == maxProgress) {
            endColor
        } else {
            trackEndColor
        }
        canvas.drawCircle(width - circleRadius, circleRadius, circleRadius, capPaint)
        // 开始部分
        startGradient = LinearGradient(0f, 0f, width.toFloat(), 0f, intArrayOf(startColor, endColor), null, Shader.TileMode.CLAMP)
        // The gradient spans the whole view width, so a partial fill shows only the part of the
        // startColor-to-endColor ramp that lies up to its edge.
        progressPaint.shader = startGradient
        val startPath = Path()
        // In the example the fill runs from (10,0) to (110,0) along the top and back from (100,20)
        // to (10,20), so the top edge is longer by the inclination and the right side slants.
        startPath.moveTo(circleRadius, 0f)
        startPath.lineTo(progressWidth + inclination + circleRadius, 0f)
        startPath.lineTo(progressWidth + circleRadius, height.toFloat())
        startPath.lineTo(circleRadius, height.toFloat())
        startPath.close()
        canvas.drawPath(startPath, progressPaint)
        // 结束部分
        endGradient = LinearGradient(progressWidth + inclination, 0f, width.toFloat(), 0f, intArrayOf(trackStartColor, trackEndColor), null, Shader.TileMode.CLAMP)
        progressPaint.shader = endGradient
        val endPath = Path()
        // The remainder starts one pixel left of the fill's top-right corner (109 in the example),
        // so the two shapes overlap by one pixel along the top; its bottom-left corner meets the
        // fill at (100,20).
        endPath.moveTo(progressWidth + inclination + circleRadius - 1, 0f)
        endPath.lineTo(progressLength + circleRadius - 1, 0f)
        endPath.lineTo(progressLength + circleRadius, height.toFloat())
        endPath.lineTo(progressWidth + circleRadius, height.toFloat())
        endPath.close()
        canvas.drawPath(endPath, progressPaint)
    }

    /**
     * In EXACTLY mode the spec size is used; otherwise the size is the padding plus the view's
     * current width or height, which is 0 before the first layout pass.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        val width: Int
        val height: Int
        // 确定View的宽
        width = when (widthSpecMode) {
            MeasureSpec.EXACTLY -> {
                // MATCH_PARENT或具体数值
                widthSpecSize
            }
            else -> {
                // 默认或WRAP_CONTENT
                paddingLeft + getWidth() + paddingRight
            }
        }
        // 确定View的高
        height = when (heightSpecMode) {
            MeasureSpec.EXACTLY -> {
                heightSpecSize
            }
            else -> {
                // 默认或WRAP_CONTENT
                paddingTop + getHeight() + paddingBottom
            }
        }
        setMeasuredDimension(width, height)
    }

    /**
     * 设置进度
     *
     * @param progress 进度值,范围[0,100]
     */
    fun setProgress(@FloatRange(from = 0.0, to = 100.0) progress: Float) {
        // postInvalidate queues the redraw on the UI thread, so this method can be called from
        // other threads; the value is stored without clamping it to the annotated range.
        this.progress = progress
        postInvalidate()
    }
}
