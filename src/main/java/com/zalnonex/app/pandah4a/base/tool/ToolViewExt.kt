/*
 * View and text helpers, exposed to Java as ToolViewExt. calTextViewLines predicts how many lines
 * a TextView shows at a given width. It does this by building a StaticLayout that copies the
 * view's text, paint, spacing, break and ellipsize settings. The other helpers set or check
 * properties on several views at once, and one pads numbers to two digits.
 */
@file:JvmName("ToolViewExt")

package com.zalnonex.app.pandah4a.base.tool

import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristics
import android.view.View
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun calTextViewLines(textView: TextView, viewWidth: Int): Int {
    // Compound paddings include the space taken by compound drawables, so only the width left for
    // text is laid out.
    val textWidth = viewWidth - textView.getCompoundPaddingStart() - textView.getCompoundPaddingEnd()
    val staticLayout = getStaticLayout23(textView, textWidth)

    val lines = staticLayout.lineCount
    // The result is capped at maxLines. For example, a layout of 3 lines with maxLines 2 gives 2.
    return if (textView.maxLines > lines) {
        lines
    } else {
        textView.maxLines
    }
}

private fun getStaticLayout23(textView: TextView, textWidth: Int): StaticLayout {
    val builder =
        StaticLayout.Builder.obtain(textView.text, 0, textView.text.length, textView.paint, textWidth)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
            .setLineSpacing(textView.lineSpacingExtra, textView.lineSpacingMultiplier)
            .setIncludePad(textView.includeFontPadding)
            .setBreakStrategy(textView.breakStrategy)
            .setHyphenationFrequency(textView.hyphenationFrequency)
            .setMaxLines(
                if (textView.maxLines == -1) Int.MAX_VALUE else textView.maxLines
            )

    // Justification mode exists only from API 26, so older devices lay out without it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        builder.setJustificationMode(textView.justificationMode)
    }

    // Ellipsizing is copied only for text that is not editable, that is, when no key listener is
    // set.
    if (null != textView.ellipsize && null == textView.keyListener) {
        builder.setEllipsize(textView.ellipsize)
            .setEllipsizedWidth(textWidth)
    }

    return builder.build()
}

@Suppress("deprecation")
private fun getStaticLayout(textView: TextView, textWidth: Int): StaticLayout {
    return StaticLayout(
        textView.text,
        0, textView.text.length,
        textView.paint,
        textWidth,
        Layout.Alignment.ALIGN_NORMAL,
        textView.lineSpacingMultiplier,
        textView.lineSpacingExtra,
        textView.includeFontPadding,
        textView.ellipsize,
        textWidth
    )
}

fun View?.setForeground(@DrawableRes foregroundRes: Int) {
    if (this != null) {
        foreground = ContextCompat.getDrawable(context, foregroundRes)
    }
}

fun setViewsAlpha(alpha: Float, vararg views: View) {
    views.forEach { it.alpha = alpha }
}

/**
 * Also returns true when no views are passed.
 */
fun isAllViewsGone(vararg views: View): Boolean {
    for (view in views) {
        if (view.visibility != View.GONE) {
            return false
        }
    }
    return true
}

/**
 * Values up to 9 get a leading zero, so 7 becomes 07 while 12 stays 12.
 */
fun fillZero(num: Int): String {
    return if (num > 9) {
        num.toString()
    } else {
        "0$num"
    }
}

fun setViewsBackground(drawable: Drawable?, vararg views: View){
    views.forEach { it.background = drawable }
}
