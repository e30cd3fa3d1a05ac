/*
 * Draws a span's text as white lettering on a filled rounded label, whose height is fixed by the
 * constructor and which is centered vertically in the line. getSize reports the rounded text
 * width plus paddingValue on each side. draw sizes the label from the text width plus paddingValue
 * on each side and paints it. It then computes a baseline that centers the glyphs inside the
 * label and restores the paint's color and stroke width afterwards.
 */
package com.zalnonex.app.pandah4a.ui.fresh.widget.span

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

import androidx.core.content.ContextCompat

import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.ixrotix.panda.android.lib.tool.ToolSize

class ProductPreSaleLabelSpan(
    private val labelHeight: Float,
    private val paddingValue: Int
) : ReplacementSpan() {

    /**
     * Corner radius of 4dp, used for both x and y in drawRoundRect.
     */
    private val radio: Float = ToolSize.dp2px(4F).toFloat()

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        return Math.round(paint.measureText(text, start, end)) + paddingValue * 2
    }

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
        // Color and stroke width are saved because the Paint is shared with the surrounding text,
        // and both are put back at the end.
        val originalColor = paint.color
        val originalStrokeWidth = paint.strokeWidth
        paint.color = ContextCompat.getColor(ToolAppExt.getAppContext(), R.color.c_49c000)
        paint.style = Paint.Style.FILL

        // Centers the label in the line: with top 0, bottom 40 and labelHeight 20, the line middle
        // is 20 (integer division), so the label runs from 10 to 30.
        val yCenter = (bottom + top) / 2 - labelHeight / 2f
        val rect = RectF(
            x,
            yCenter,
            (measureText(paint, text, start, end) + x + paddingValue * 2),
            yCenter + labelHeight
        )
        canvas.drawRoundRect(rect, radio, radio, paint)

        paint.color = Color.WHITE
        // Baseline that centers the text vertically inside the label
        val fm = paint.fontMetricsInt
        // ascent is negative and descent positive, so their half-sum is the offset from the
        // baseline to the glyphs' visual center; with centerY 20, ascent -28 and descent 8, the
        // Int half-sum is -10 and the baseline lands at 30.
        val offsetY = rect.centerY() - (fm.descent + fm.ascent) / 2
        // The text starts paddingValue in from the label's left edge, matching the padding added
        // on the rectangle's right side.
        canvas.drawText(text, start, end, x + paddingValue, offsetY, paint)
        paint.color = originalColor
        paint.strokeWidth = originalStrokeWidth
    }

    private fun measureText(paint: Paint, text: CharSequence, start: Int, end: Int): Float {
        return paint.measureText(text, start, end)
    }
}
