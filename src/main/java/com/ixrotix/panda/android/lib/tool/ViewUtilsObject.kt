package com.ixrotix.panda.android.lib.tool

import android.content.Context
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.IdRes

/**
 * View helpers of ViewUtils.kt as static members, for callers that name the class.
 */
object ViewUtils {

    @JvmStatic
    fun setViewsGone(vararg views: View?) = com.ixrotix.panda.android.lib.tool.setViewsGone(*views)

    @JvmStatic
    fun setBackgroundColorRes(view: View?, @ColorRes colorRes: Int) = com.ixrotix.panda.android.lib.tool.setBackgroundColorRes(view, colorRes)

    @JvmStatic
    fun setOnClickListeners(listener: View.OnClickListener?, vararg views: View?) = com.ixrotix.panda.android.lib.tool.setOnClickListeners(listener, *views)

    @JvmStatic
    fun setOnClickListenerByIds(view: View?, listener: View.OnClickListener?, @IdRes vararg clickViewResIds: Int) = com.ixrotix.panda.android.lib.tool.setOnClickListenerByIds(view, listener, *clickViewResIds)

    @JvmStatic
    fun highlightText(msg: String, key: String, @ColorInt color: Int): SpannableString = com.ixrotix.panda.android.lib.tool.highlightText(msg, key, color)

    @JvmStatic
    fun setStrikethroughText(view: TextView?, text: String?) = com.ixrotix.panda.android.lib.tool.setStrikethroughText(view, text)

    @JvmStatic
    fun setTextFromAny(view: TextView?, resIdOrTxt: Any?) = com.ixrotix.panda.android.lib.tool.setTextFromAny(view, resIdOrTxt)

    @JvmStatic
    fun boldTextViews(vararg textViewArray: TextView?) = com.ixrotix.panda.android.lib.tool.boldTextViews(*textViewArray)

    @JvmStatic
    fun setBoldText(bold: Boolean, vararg textViewArray: TextView?) = com.ixrotix.panda.android.lib.tool.setBoldText(bold, *textViewArray)

    @JvmStatic
    fun setTextColors(context: Context?, @ColorRes colorResId: Int, vararg textViews: TextView?) = com.ixrotix.panda.android.lib.tool.setTextColors(context, colorResId, *textViews)

    @JvmStatic
    fun setViewsVisibility(visibility: Int, vararg views: View?) = com.ixrotix.panda.android.lib.tool.setViewsVisibility(visibility, *views)

    @JvmStatic
    fun setViewsVisibilityByFlag(visible: Boolean, vararg views: View?) = com.ixrotix.panda.android.lib.tool.setViewsVisibilityByFlag(visible, *views)

    @JvmStatic
    fun setViewsVisible(vararg views: View?) = com.ixrotix.panda.android.lib.tool.setViewsVisible(*views)

    @JvmStatic
    fun setViewsVisibleIf(visible: Boolean, vararg views: View?) = com.ixrotix.panda.android.lib.tool.setViewsVisibleIf(visible, *views)

    /** VISIBLE when [visible], GONE otherwise. */
    @JvmStatic
    fun setVisible(visible: Boolean, vararg views: View?) = com.ixrotix.panda.android.lib.tool.setViewsVisibleIf(visible, *views)

    @JvmStatic
    fun setVisible(vararg views: View?) = com.ixrotix.panda.android.lib.tool.setViewsVisible(*views)

    @JvmStatic
    fun setVisibility(visible: Boolean, vararg views: View?) = com.ixrotix.panda.android.lib.tool.setViewsVisibleIf(visible, *views)

    @JvmStatic
    fun setVisibility(visibility: Int, vararg views: View?) = com.ixrotix.panda.android.lib.tool.setViewsVisibility(visibility, *views)

    @JvmStatic
    fun setViewsVisibility(visible: Boolean, vararg views: View?) = com.ixrotix.panda.android.lib.tool.setViewsVisibleIf(visible, *views)

    @JvmStatic
    fun ktxSetViewVisibility(visibility: Int, vararg views: View?) = com.ixrotix.panda.android.lib.tool.setViewsVisibility(visibility, *views)

    @JvmStatic
    fun setVisibleIf(visible: Boolean, vararg views: View?) = com.ixrotix.panda.android.lib.tool.setViewsVisibleIf(visible, *views)

    @JvmStatic
    fun visibleIf(visible: Boolean, vararg views: View?) = com.ixrotix.panda.android.lib.tool.setViewsVisibleIf(visible, *views)

    @JvmStatic
    fun showOrHide(visible: Boolean, vararg views: View?) = com.ixrotix.panda.android.lib.tool.setViewsVisibleIf(visible, *views)

    @JvmStatic
    fun setShown(visible: Boolean, vararg views: View?) = com.ixrotix.panda.android.lib.tool.setViewsVisibleIf(visible, *views)

    @JvmStatic
    fun adjustLayout(visible: Boolean, vararg views: View?) = com.ixrotix.panda.android.lib.tool.setViewsVisibleIf(visible, *views)

    /** VISIBLE when [visible], INVISIBLE otherwise (the views keep their space). */
    @JvmStatic
    fun setViewsVisibleOrInvisible(visible: Boolean, vararg views: View?) =
        com.ixrotix.panda.android.lib.tool.setViewsVisibility(if (visible) View.VISIBLE else View.INVISIBLE, *views)

    @JvmStatic
    fun visible(vararg views: View?) = com.ixrotix.panda.android.lib.tool.setViewsVisible(*views)

    @JvmStatic
    fun show(vararg views: View?) = com.ixrotix.panda.android.lib.tool.setViewsVisible(*views)

    @JvmStatic
    fun showView(vararg views: View?) = com.ixrotix.panda.android.lib.tool.setViewsVisible(*views)

    @JvmStatic
    fun toVisible(vararg views: View?) = com.ixrotix.panda.android.lib.tool.setViewsVisible(*views)

    @JvmStatic
    fun initViews(vararg views: View?) = com.ixrotix.panda.android.lib.tool.setViewsVisible(*views)

    @JvmStatic
    fun gone(vararg views: View?) = com.ixrotix.panda.android.lib.tool.setViewsGone(*views)

    @JvmStatic
    fun hide(vararg views: View?) = com.ixrotix.panda.android.lib.tool.setViewsGone(*views)

    @JvmStatic
    fun hideViews(vararg views: View?) = com.ixrotix.panda.android.lib.tool.setViewsGone(*views)

    @JvmStatic
    fun setGone(vararg views: View?) = com.ixrotix.panda.android.lib.tool.setViewsGone(*views)

    @JvmStatic
    fun setOnClickListener(listener: View.OnClickListener?, vararg views: View?) = com.ixrotix.panda.android.lib.tool.setOnClickListeners(listener, *views)

    @JvmStatic
    fun setClickListener(listener: View.OnClickListener?, vararg views: View?) = com.ixrotix.panda.android.lib.tool.setOnClickListeners(listener, *views)

    @JvmStatic
    fun addOnClickListener(listener: View.OnClickListener?, vararg views: View?) = com.ixrotix.panda.android.lib.tool.setOnClickListeners(listener, *views)

    @JvmStatic
    fun addOnClickListeners(listener: View.OnClickListener?, vararg views: View?) = com.ixrotix.panda.android.lib.tool.setOnClickListeners(listener, *views)

    @JvmStatic
    fun viewOnClick(listener: View.OnClickListener?, vararg views: View?) = com.ixrotix.panda.android.lib.tool.setOnClickListeners(listener, *views)

    @JvmStatic
    fun ktxSetViewOnClick(listener: View.OnClickListener?, vararg views: View?) = com.ixrotix.panda.android.lib.tool.setOnClickListeners(listener, *views)

    @JvmStatic
    fun bindClick(listener: View.OnClickListener?, vararg views: View?) = com.ixrotix.panda.android.lib.tool.setOnClickListeners(listener, *views)

    @JvmStatic
    fun setText(view: TextView?, resIdOrTxt: Any?) = com.ixrotix.panda.android.lib.tool.setTextFromAny(view, resIdOrTxt)

    @JvmStatic
    fun setTextFromObj(view: TextView?, resIdOrTxt: Any?) = com.ixrotix.panda.android.lib.tool.setTextFromAny(view, resIdOrTxt)

    @JvmStatic
    fun setTextColor(context: Context?, @ColorRes colorResId: Int, vararg textViews: TextView?) =
        com.ixrotix.panda.android.lib.tool.setTextColors(context, colorResId, *textViews)

    /** Bold when selected, regular otherwise. */
    @JvmStatic
    fun setTextSelectedStyle(selected: Boolean, vararg textViews: TextView?) = com.ixrotix.panda.android.lib.tool.setBoldText(selected, *textViews)

    @JvmStatic
    fun getHighlightSpan(msg: String, key: String, @ColorInt color: Int): SpannableString =
        com.ixrotix.panda.android.lib.tool.highlightText(msg, key, color)
}
