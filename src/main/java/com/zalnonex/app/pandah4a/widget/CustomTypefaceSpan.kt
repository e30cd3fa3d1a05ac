/*
 * Sets a given typeface on span text for both measuring and drawing. If the paint's earlier
 * typeface had bold or italic that the new typeface lacks, it fakes that style with paint flags.
 */
package com.zalnonex.app.pandah4a.widget

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(
    private val familyFont: String,
    private val type: Typeface
) : TypefaceSpan(familyFont) {
    override fun updateDrawState(ds: TextPaint) {
        applyFont(ds, type)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyFont(paint, type)
    }

    private fun applyFont(paint: Paint, tf: Typeface) {
        val old: Typeface? = paint.typeface
        val oldStyle = (old?.style ?: 0)
        // These are the style bits the old typeface had and the new one lacks. For example, an old
        // BOLD_ITALIC (3) with a new NORMAL (0) gives 3, so both bold and skew are faked; with a
        // new BOLD (1) it gives 2, so only italic is faked.
        val fake = oldStyle and tf.style.inv()
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fake and Typeface.ITALIC != 0) {
            // A negative skew slants glyphs to the right, which imitates italic when the typeface
            // has no italic of its own.
            paint.textSkewX = -0.25f
        }
        paint.typeface = tf
    }
}
