/*
 * A ReplacementSpan that draws its text in white on a filled rounded rectangle, using the given
 * color resource, centred vertically in the line. The tag is the text width plus paddingX on each
 * side, and its height is the fixed height argument. draw saves the paint's color and stroke width
 * and restores them after its changes.
 */
package textspan

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.ixrotix.panda.android.lib.tool.dpToPx
import kotlin.math.roundToInt
import app.util3.AppEnvUtil

/**
 * 带圆角背景的 ReplacementSpan
 */
class RoundedTagSpan(
    private val height: Float,
    private val paddingX: Int,
    @ColorRes private val backgroundColor: Int
) : ReplacementSpan() {

    /**
     * Converted from 4dp once, when the span is constructed.
     */
    private val cornerRadius = dpToPx(4F).toFloat()  // 圆角半径

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // 保存原始画笔颜色
        val originalColor = paint.color
        val originalStrokeWidth = paint.strokeWidth

        // 设置背景颜色
        paint.color = ContextCompat.getColor(AppEnvUtil.getAppContext(), backgroundColor)
        paint.style = Paint.Style.FILL

        // 计算背景的绘制区域
        val rectTop = ((top + bottom) / 2) - height / 2
        // (top + bottom) / 2 is integer division. With top 0, bottom 41 and height 20, the centre
        // is 20, so the rect spans 10 to 30.
        val rectBottom = rectTop + height
        val rect = RectF(
            x, rectTop,
            x + measureTextWidth(paint, text, start, end) + paddingX * 2, rectBottom
        )

        // 绘制圆角矩形背景
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)

        // 绘制文字
        paint.setColor(Color.WHITE)
        val fontMetricsInt = paint.getFontMetricsInt()

        // ascent is negative, so this centres the glyph box on the rect. For example, with centerY
        // 20, ascent -30 and descent 8, the sum is -22, which halves to -11, giving baseline 31.
        // Because the halving is integer division, an odd sum such as -21 halves to -10.
        val baseline = rect.centerY() - (fontMetricsInt.descent + fontMetricsInt.ascent) / 2

        canvas.drawText(text, start, end, x + paddingX, baseline, paint)

        // 恢复原始画笔颜色
        paint.color = originalColor
        paint.strokeWidth = originalStrokeWidth
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // The width is the text rounded to the nearest pixel plus paddingX on each side, and fm is
        // not modified.
        return paint.measureText(text, start, end).roundToInt() + paddingX * 2
    }

    /**
     * Returns the unrounded width, while getSize rounds. The drawn rect can therefore differ from
     * the reserved width by under a pixel.
     */
    private fun measureTextWidth(paint: Paint, text: CharSequence, start: Int, end: Int): Float {
        return paint.measureText(text, start, end)
    }
}
