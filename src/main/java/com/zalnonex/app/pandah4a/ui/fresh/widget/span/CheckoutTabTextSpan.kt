/*
 * Draws a span's text in bold and lays a horizontal gradient bar along the bottom of its line box.
 * getSize reports the measured text width so the layout reserves room for it. draw then paints the
 * text first and the bar second with the same Paint. The bar's colors and height are resolved
 * lazily from the app context on first use.
 */
package com.zalnonex.app.pandah4a.ui.fresh.widget.span

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.text.style.ReplacementSpan

import androidx.core.content.ContextCompat

import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.ixrotix.panda.android.lib.tool.ToolSize

class CheckoutTabTextSpan : ReplacementSpan() {

    private val backgroundHeight: Int by lazy { ToolSize.dp2px(ToolAppExt.getAppContext(), 6f) }

    private val gradientStartColor: Int by lazy {
        ContextCompat.getColor(ToolAppExt.getAppContext(), R.color.c_ffdb00)
    }

    private val gradientEndColor: Int by lazy {
        ContextCompat.getColor(ToolAppExt.getAppContext(), R.color.c_33ffdb00)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // The width is the bold measured width truncated to Int; fm is left untouched, so the
        // span keeps the line's normal height.
        val boldPaint = Paint(paint).apply { typeface = Typeface.DEFAULT_BOLD }
        return boldPaint.measureText(text, start, end).toInt()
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
        paint.typeface = Typeface.DEFAULT_BOLD
        canvas.drawText(text, start, end, x, y.toFloat(), paint)

        // Gradient bar along the bottom of the text
        val widthText = paint.measureText(text, start, end)
        val backgroundRectF = RectF(
            x,
            (bottom - backgroundHeight).toFloat(),
            x + widthText,
            bottom.toFloat()
        )
        val linearGradient = LinearGradient(
            x, 0f, x + widthText, 0f,
            gradientStartColor,
            gradientEndColor,
            Shader.TileMode.CLAMP
        )
        // The shader is set only after the text is drawn, so the glyphs keep the paint's color and
        // only the rectangle gets the gradient.
        paint.shader = linearGradient
        canvas.drawRect(backgroundRectF, paint)
    }
}
