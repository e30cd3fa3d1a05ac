/*
 * Applies visibility, click listeners, text, text color and bold styling to batches of views, and
 * builds a highlighted SpannableString. The vararg helpers skip null entries, so callers can pass
 * views that may be absent. setViewsGone and setViewsVisible call setViewsVisibility, and
 * setViewsVisibleIf picks between those two. setViewsVisibilityByFlag sets each view itself and
 * makes the same VISIBLE or GONE choice.
 */
@file:JvmName("ViewUtilsKt")

package com.ixrotix.panda.android.lib.tool

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat

fun setViewsGone(vararg views: View?) {
    setViewsVisibility(View.GONE, *views)
}

fun setBackgroundColorRes(view: View?, @ColorRes colorRes: Int) =
    view?.run {
        // The color resource is resolved through the view's own context. For a null view the
        // expression is null.
        setBackgroundColor(ContextCompat.getColor(context, colorRes))
    }

fun setOnClickListeners(listener: View.OnClickListener?, vararg views: View?) {
    if (views.isNotEmpty()) {
        views.forEach {
            it?.setOnClickListener(listener)
        }
    }
}

fun setOnClickListenerByIds(
    view: View?,
    listener: View.OnClickListener?,
    @IdRes vararg clickViewResIds: Int
) {
    clickViewResIds.forEach {
        // Ids with no matching view under the given view are skipped.
        view?.findViewById<View>(it)?.setOnClickListener(listener)
    }
}

fun highlightText(msg: String, key: String, @ColorInt color: Int): SpannableString {
    val spannableString = SpannableString(msg)
    if (TextUtils.isEmpty(key)) {
        return spannableString
    }
    // Only the first match is colored, and matching is case-sensitive. For example, in "a-b-a"
    // with key "a", only indexes 0 to 1 are colored.
    val keyIdx = msg.indexOf(key)
    if (keyIdx < 0) {
        return spannableString
    }
    val keyEndIdx = keyIdx + key.length
    val colorSpan = ForegroundColorSpan(color)
    // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the key does not take the color.
    spannableString.setSpan(colorSpan, keyIdx, keyEndIdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannableString
}

fun setStrikethroughText(view: TextView?, text: String?) {
    view?.run {
        // This assignment replaces every existing paint flag, so fake bold set earlier by
        // boldTextViews or setBoldText is lost.
        paint.flags = (Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)

        // A null text keeps the current text and still applies the strikethrough.
        if (text != null) {
            this.text = text
        }
    }
}

fun setTextFromAny(view: TextView?, resIdOrTxt: Any?) {
    // An Int is taken as a string resource id. Any other type, null included, leaves the view
    // unchanged.
    if (resIdOrTxt is String) {
        view?.text = resIdOrTxt as CharSequence?
    } else if (resIdOrTxt is CharSequence) {
        view?.text = resIdOrTxt
    } else if (resIdOrTxt is Int) {
        try {
            view?.setText(resIdOrTxt)
        } catch (e: Exception) {
            // An unknown resource id throws here, and the id is reported through ToastUtils.show.
            ToastUtils.show("setText() -> resIdOrTxt '$resIdOrTxt' has error!")
            e.printStackTrace()
        }
    }
}

fun boldTextViews(vararg textViewArray: TextView?) {
    textViewArray.forEach {
        it?.paint?.isFakeBoldText = true
        // Both the paint's fake bold flag and a bold default typeface are set.
        it?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }
}

/**
 * @param bold true: bold text. False: normal text.
 * @param textViewArray Target text view list.
 */
fun setBoldText(bold: Boolean, vararg textViewArray: TextView?) {
    textViewArray.forEach {
        it?.paint?.isFakeBoldText = bold
        it?.typeface = Typeface.defaultFromStyle(if (bold) Typeface.BOLD else Typeface.NORMAL)
    }
}

fun setTextColors(context: Context?, @ColorRes colorResId: Int, vararg textViews: TextView?) {
    // A null context or an empty list does nothing.
    if (context == null || textViews.isEmpty()) {
        return
    }
    textViews.forEach {
        it?.setTextColor(ContextCompat.getColor(context, colorResId))
    }
}

fun setViewsVisibility(visibility: Int, vararg views: View?) {
    if (views.isNotEmpty()) {
        views.forEach {
            it?.visibility = visibility
        }
    }
}

fun setViewsVisibilityByFlag(visible: Boolean, vararg views: View?) {
    if (views.isNotEmpty()) {
        views.forEach {
            it?.run {
                // False uses GONE rather than INVISIBLE, so the view takes no layout space.
                visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }
}

fun setViewsVisible(vararg views: View?) {
    setViewsVisibility(View.VISIBLE, *views)
}

fun setViewsVisibleIf(visible: Boolean, vararg views: View?) {
    if (visible) {
        setViewsVisible(*views)
    } else {
        setViewsGone(*views)
    }
}
