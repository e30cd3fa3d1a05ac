/*
 * Holds small TextView and View helpers. getVisibleLineCount predicts the lines a TextView's text
 * needs at a given width by building a StaticLayout that mirrors the view's text settings. The
 * remaining helpers zero-pad numbers and apply or check visibility, alpha, background and
 * foreground across several views.
 */
@file:JvmName("TextViewUtilsKt")

package app.util3

import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristics
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

fun getVisibleLineCount(textView: TextView, parentWidth: Int): Int {
    // Compound padding includes any compound drawables, so the text gets only the width left after
    // them.
    val availableWidth: Int = parentWidth - textView.compoundPaddingStart - textView.compoundPaddingEnd
    val lineCount: Int = buildStaticLayout(textView, availableWidth).lineCount

    // The result is the smaller of the laid-out lines and maxLines. For example, maxLines 2 with 5
    // laid-out lines gives 2.
    if (textView.maxLines > lineCount) {
        return lineCount
    } else {
        return textView.maxLines
    }
}

fun padTwoDigits(number: Int): String {
    // Values of 9 or below get a leading zero, so 7 becomes "07". Values above 9 are returned as
    // they are, so 12 stays "12".
    return if (number > 9) {
        "$number"
    } else {
        "0$number"
    }
}

@RequiresApi(Build.VERSION_CODES.M)
private fun buildStaticLayout(view: TextView, width: Int): StaticLayout {
    val builder: StaticLayout.Builder = StaticLayout.Builder
        .obtain(view.text, 0, view.text.length, view.paint, width)
        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
        .setLineSpacing(view.lineSpacingExtra, view.lineSpacingMultiplier)
        .setIncludePad(view.includeFontPadding)
        .setBreakStrategy(view.breakStrategy)
        .setHyphenationFrequency(view.hyphenationFrequency)
        .setMaxLines(if (view.maxLines == -1) Integer.MAX_VALUE else view.maxLines)

    // setJustificationMode exists only from API 26.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        builder.setJustificationMode(view.justificationMode)
    }

    // Ellipsizing is mirrored only for non-editable views, using the full layout width.
    if (view.ellipsize != null && view.keyListener == null) {
        builder.setEllipsize(view.ellipsize).setEllipsizedWidth(width)
    }

    return builder.build()
}

/**
 * Return true if all views are GONE
 */
fun allGone(vararg views: View): Boolean {
    // Returns true when no view is visible or invisible, and also when no views are passed.
    return views.find { it.visibility != View.GONE } === null
}

/**
 * Set the foreground resource.
 */
fun View?.setForegroundRes(@DrawableRes res: Int) {
    // A null receiver does nothing.
    if (this != null) {
        foreground = ContextCompat.getDrawable(context, res)
    }
}


/**
 * 一次性设置透明度.
 *
 * @param alpha 透明度.
 * @param views 目标视图.
 */
fun setAlphaAll(alpha: Float, vararg views: View) {
    views.forEach {
        it.alpha = alpha
    }
}

/**
 * 一次性设置背景.
 *
 * @param background 背景.
 * @param views 目标视图.
 */
fun setBackgroundAll(background: Drawable?, vararg views: View) {
    views.forEach {
        it.background = background
    }
}
