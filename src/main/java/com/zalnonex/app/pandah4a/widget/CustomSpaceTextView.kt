/*
 * Text view that trims or balances the font's extra vertical space depending on customStyle.
 * Styles 0 and 1 act at measure time: setText copies the largest AbsoluteSizeSpan size into the
 * text size and flags a remeasure, then onMeasure resets the top padding from the first line's
 * glyph bounds, and style 1 also cuts the last line's spare descent from the measured height.
 * Style 2 acts at draw time by shifting the canvas, and any value other than -1 turns on font
 * padding in onDraw.
 */
package com.zalnonex.app.pandah4a.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import app.resources3.StyleableIds

@SuppressLint("AppCompatCustomView")
class CustomSpaceTextView : AppCompatTextView {

    /**
     * -1 means no style. The setter redraws and relayouts only on a real change; its JVM name
     * keeps it from clashing with setCustomStyle(Int) below.
     */
    var customStyle = -1
        @JvmName("applyCustomStyle")
        set(value) {
            if (field != value) {
                field = value
                invalidate()
                requestLayout()
            }
        }

    /**
     * Set by setText and cleared by adjustMeasuredHeight after one extra measure pass.
     */
    private var pendingRemeasure = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyCustomAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        applyCustomAttributes(attrs)
    }

    /**
     * Without attributes, or without cp_style among them, the style stays -1.
     */
    private fun applyCustomAttributes(attrs: AttributeSet?) {
        attrs?.let {
            val obtainStyledAttributes =
                context.obtainStyledAttributes(it, StyleableIds.CustomSpaceTextView)
            customStyle = obtainStyledAttributes.getInt(StyleableIds.CustomSpaceTextView_cp_style, -1)
            obtainStyledAttributes.recycle()
        }
    }

    /**
     * 同 [customStyle] = style (the setter form callers use)
     */
    fun setCustomStyle(style: Int) {
        customStyle = style
    }

    private fun hasCustomStyle() = customStyle != -1

    private fun usesLineSpacing() = customStyle == 1 || customStyle == 0

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        if (usesLineSpacing()) {
            applyMaxAbsoluteSize(text)
            pendingRemeasure = true
        }
    }

    private fun applyMaxAbsoluteSize(text: CharSequence?) {
        // Only a Spannable argument is inspected, so a plain String keeps the current text size.
        if (text !is Spannable) return
        runCatching {
            val spanned: Spanned = text as Spanned

            val spans = spanned.getSpans(0, spanned.length, AbsoluteSizeSpan::class.java)

            if (spans.isNotEmpty()) {
                // Spans are compared by raw size whatever their unit, so a 20px span wins over an
                // 18dip span. Any failure inside runCatching leaves the text size unchanged.
                val largestSpan = spans.maxBy {
                    it.size
                }
                // The largest AbsoluteSizeSpan size becomes the text size, in the span's own
                // unit (dip or px).
                setTextSize(
                    if (largestSpan.dip) TypedValue.COMPLEX_UNIT_DIP else TypedValue.COMPLEX_UNIT_PX,
                    largestSpan.size.toFloat()
                )
            }
        }
    }

    private fun adjustMeasuredHeight(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        val lineTexts: List<String> = lineTexts
        val first: String = lineTexts.first()
        val rect = Rect()

        //第一行文字 top 到顶部的 distance
        paint.getTextBounds(first, 0, first.length, rect)

        val fontMetricsInt = Paint.FontMetricsInt()
        paint.getFontMetricsInt(fontMetricsInt)
        // Both values are relative to the baseline, so with top -28 and a glyph top of -20 the
        // offset is -8, a negative top padding that pulls the first line up by the gap between the
        // font top and its glyphs.
        val topOffset = fontMetricsInt.top.minus(rect.top)

        // Start and end padding are kept; any top and bottom padding set on the view is replaced.
        setPadding(
            paddingStart,
            topOffset + topPaddingOffset,
            paddingEnd,
            bottomPaddingOffset
        )

        //最后一行文字 bottom 到底部的 distance
        if (customStyle == 1) {
            val last = lineTexts.last()
            paint.getTextBounds(last, 0, last.length, rect)

            // Uses descent: with descent 7 and a glyph bottom of 0 for a line without descenders,
            // 7px is cut from the height.
            val  bottomOffset = fontMetricsInt.descent.minus(rect.bottom)
            setMeasuredDimension(
                measuredWidth, measuredHeight - bottomOffset
            )
        } else {
            setMeasuredDimension(
                measuredWidth, measuredHeight
            )
        }

        // The flag is cleared before measuring, so the nested onMeasure adjusts once more without
        // looping; the second pass measures with the new text size and padding.
        if (pendingRemeasure) {
            pendingRemeasure = false
            measure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Splits the text at the layout's line ends; empty text yields one empty string so first() and
     * last() in adjustMeasuredHeight have an element.
     */
    private val lineTexts: List<String>
        get() {
            val listLine: MutableList<String> = ArrayList()
            if (text == null || text.isEmpty()) {
                listLine.add("")
                return listLine
            }
            var lastPosition = 0
            val lineCount = lineCount
            for (i in 0 until lineCount) {
                val position = layout.getLineEnd(i)
                listLine.add(text.subSequence(lastPosition, position).toString())
                lastPosition = position
            }
            return listLine
        }

    override fun onDraw(canvas: Canvas) {
        if (hasCustomStyle()) {
            includeFontPadding = true
        }
        if (customStyle == 2 && !isHarmonyOs()) {
            // Shift the text so the space above and below the glyphs is balanced
            val fontMetrics = paint.fontMetrics
            val top = fontMetrics.ascent - fontMetrics.top
            val bottom = fontMetrics.bottom - fontMetrics.descent
            // Example: top -30 and ascent -26 give 4 above, bottom 8 and descent 7 give 1 below,
            // so the offset is 1.5 and the text is drawn 1.5px higher.
            val offset = (top - bottom) / 2
            canvas.run {
                // save and restore keep the shift from reaching later drawing on the canvas, and
                // the return skips the unshifted draw below.
                save()
                translate(0f, -offset)
                super.onDraw(this)
                restore()
            }
            return
        }
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The base measurement runs first so adjustMeasuredHeight has measuredWidth,
        // measuredHeight and a layout to read.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (usesLineSpacing()) {
            adjustMeasuredHeight(widthMeasureSpec, heightMeasureSpec)
        }
    }

    companion object
}
