package com.ixrotix.panda.android.lib.tool

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

/**
 * The view helpers of ToolView.kt as static members, for callers that name the class.
 */
object ToolView {

    @JvmStatic
    fun setOnClickListener(onClickListener: View.OnClickListener?, vararg views: View?) = com.ixrotix.panda.android.lib.tool.setOnClickListener(onClickListener, *views)

    @JvmStatic
    fun setOnClickListener(clickViewContainer: View?, onClickListener: View.OnClickListener?, @IdRes vararg clickViewResIds: Int) = com.ixrotix.panda.android.lib.tool.setOnClickListener(clickViewContainer, onClickListener, *clickViewResIds)

    @JvmStatic
    fun setOnClickListener(activity: Activity?, onClickListener: View.OnClickListener?, @IdRes vararg clickViewResIds: Int) = com.ixrotix.panda.android.lib.tool.setOnClickListener(activity, onClickListener, *clickViewResIds)

    @JvmStatic
    fun toggle(isVisible: Boolean, vararg views: View?) = com.ixrotix.panda.android.lib.tool.toggle(isVisible, *views)

    @JvmStatic
    fun showView(vararg views: View?) = com.ixrotix.panda.android.lib.tool.showView(*views)

    @JvmStatic
    fun hideView(vararg views: View?) = com.ixrotix.panda.android.lib.tool.hideView(*views)

    @JvmStatic
    fun setVisibility(visibility: Int, vararg views: View?) = com.ixrotix.panda.android.lib.tool.setVisibility(visibility, *views)

    @JvmStatic
    fun setVisibility(isVisible: Boolean, vararg views: View?) = com.ixrotix.panda.android.lib.tool.setVisibility(isVisible, *views)

    @JvmStatic
    fun setText(tv: TextView?, resIdOrTxt: Any?) = com.ixrotix.panda.android.lib.tool.setText(tv, resIdOrTxt)

    @JvmStatic
    fun setTextColor(ctx: Context?, @ColorRes colorRes: Int, vararg textViews: TextView?) = com.ixrotix.panda.android.lib.tool.setTextColor(ctx, colorRes, *textViews)

    @JvmStatic
    fun setTextColor(colorString: String?, vararg textViews: TextView?) = com.ixrotix.panda.android.lib.tool.setTextColor(colorString, *textViews)

    @JvmStatic
    fun setTextBold(vararg textViewArray: TextView?) = com.ixrotix.panda.android.lib.tool.setTextBold(*textViewArray)

    @JvmStatic
    fun setTextBold(isFakeBold: Boolean, vararg textViewArray: TextView?) = com.ixrotix.panda.android.lib.tool.setTextBold(isFakeBold, *textViewArray)

    @JvmStatic
    fun setTag(view: View?, tag: Any?) = com.ixrotix.panda.android.lib.tool.setTag(view, tag)

    @JvmStatic
    fun setTag(view: View?, @IdRes tagKey: Int, tag: Any?) = com.ixrotix.panda.android.lib.tool.setTag(view, tagKey, tag)

    @JvmStatic
    fun setBackgroundResource(view: View?, @DrawableRes resId: Int): Unit? = com.ixrotix.panda.android.lib.tool.setBackgroundResource(view, resId)

    @JvmStatic
    fun setBackgroundColor(view: View?, @ColorRes colorRes: Int): Unit? = com.ixrotix.panda.android.lib.tool.setBackgroundColor(view, colorRes)

    @JvmStatic
    fun setStrikeThroughFlag(textView: TextView?, msg: String?) = com.ixrotix.panda.android.lib.tool.setStrikeThroughFlag(textView, msg)

    @JvmStatic
    fun changeTextColor(msg: String, key: String, keyColor: Int): SpannableString = com.ixrotix.panda.android.lib.tool.changeTextColor(msg, key, keyColor)
}
