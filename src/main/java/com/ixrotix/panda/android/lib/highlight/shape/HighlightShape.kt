package com.ixrotix.panda.android.lib.highlight.shape

import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF

/**
 * The hole a highlight cuts into the mask: a rectangle with rounded corners of [radius] (0 gives
 * square corners) and an optional soft edge of [blurRadius]. A paint given through applyPaint is
 * drawn over the hole (e.g. a border).
 */
open class HighlightShape @JvmOverloads constructor(
    val radius: Float = 0f,
    val blurRadius: Float = 0f,
) {

    constructor(radius: Int) : this(radius.toFloat())

    /**
     * The hole's bounds, in the mask's coordinates.
     */
    val rect = RectF()

    private var paint: Paint? = null

    fun applyBounds(rect: Rect) {
        this.rect.set(rect)
    }

    fun applyPaint(paint: Paint) {
        this.paint = paint
    }

    /**
     * Clears the hole with [clearPaint] (a CLEAR transfer mode paint), then draws the applied paint.
     */
    open fun draw(canvas: Canvas, clearPaint: Paint) {
        clearPaint.maskFilter = if (blurRadius > 0f) BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL) else null
        canvas.drawRoundRect(rect, radius, radius, clearPaint)
        paint?.let { canvas.drawRoundRect(rect, radius, radius, it) }
    }
}
