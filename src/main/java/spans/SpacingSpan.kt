package spans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/**
 * Draws the covered characters one by one with spacingPx between neighbours (letter spacing for a
 * part of a text). The width is the text's own width plus the gaps, none after the last character.
 */
class SpacingSpan(private val spacingPx: Int) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (fm != null) {
            paint.getFontMetricsInt(fm)
        }
        val gaps = (end - start - 1).coerceAtLeast(0)
        return Math.round(paint.measureText(text, start, end)) + gaps * spacingPx
    }

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint,
    ) {
        var left = x
        for (i in start until end) {
            canvas.drawText(text, i, i + 1, left, y.toFloat(), paint)
            left += paint.measureText(text, i, i + 1) + spacingPx
        }
    }
}
