package com.ixrotix.panda.android.lib.tool

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes

/*
 * Small extensions the app imports from this package: visibility shortcuts and value conversions
 * with null-safe defaults.
 */

fun View.gone() {
    visibility = View.GONE
}

fun View.setVisibilityGone() {
    visibility = View.GONE
}

/** Shows the string [resId]; with no string (0) the view is hidden. */
fun TextView.setOrGone(@StringRes resId: Int) {
    if (resId == 0) {
        visibility = View.GONE
    } else {
        setText(resId)
        visibility = View.VISIBLE
    }
}

/** A color such as "#FF0000" or "#80FF0000" as an int; anything else gives transparent. */
fun Any?.parseColor(): Int {
    val text = this?.toString()
    if (text == null || text.length == 0) {
        return Color.TRANSPARENT
    }
    return runCatching { Color.parseColor(text) }.getOrDefault(Color.TRANSPARENT)
}

/** The value as an alpha in 0..255. */
fun Float.toAlpha(): Int = toInt().coerceIn(0, 255)

fun Any?.toDoubleValue(): Double = parseDoubleOr(this)

fun Any?.toLongValue(): Long = parseLongOr(this)

fun Number?.toFloatValue(): Float = this?.toFloat() ?: 0f

fun Long?.notNullValue(): Long = this ?: 0L

fun Int?.notNullValue(): Int = this ?: 0

fun Double?.notNullValue(): Double = this ?: 0.0

/** A text similarity scaled by the store list's edit distance weight; no weight leaves it as is. */
fun applyWeight(similarity: Double, weight: Number?): Double = if (weight == null) similarity else similarity * weight.toDouble()

/** The similarity plus the store's own score; no score adds nothing. */
fun Double.addScore(score: Number?): Double = this + (score?.toDouble() ?: 0.0)
