/*
 * Builds a checkout row with a left icon, a title, a description and a right icon, filled first
 * from XML attributes and then changed through setters. The constructor reads the attributes into
 * fields before inflating, because bindContent applies those fields to the inflated views;
 * swapping the order would leave the row unfilled. Every setter and getter looks its view up again
 * with findViewById instead of keeping a reference. The setDescText variants show or hide the
 * whole description container through setDescVisible.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources3.LayoutIds
import app.resources3.StyleableIds
import app.resources3.ViewIds
import com.ixrotix.panda.android.lib.tool.StringUtils

class CheckOutMoreButtonLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Filled from XML in readAttributes and used only by bindContent.
     */
    private var leftDrawable: Drawable? = null
    private var rightDrawable: Drawable? = null
    /**
     * 0 means the attribute was not set, so bindContent skips it.
     */
    private var titleResId = 0
    private var descResId = 0

    init {
        readAttributes(context, attrs, defStyleAttr)
        initView(context)
    }


    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(LayoutIds.layout_check_common_more_button, this, true)
        bindContent()
    }

    private fun bindContent() {
        leftDrawable?.let {
            setLeftDrawable(it)
        }
        rightDrawable?.let {
            setRightDrawable(it)
        }
        if (titleResId > 0) {
            setTitleText(context.getString(titleResId))
        }
        // Without a desc attribute the description container starts hidden.
        if (descResId > 0) {
            setDescText(context.getString(descResId))
        } else {
            setDescVisible(false)
        }
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // The TypedArray is recycled right after the four values are copied out, so it must not be
        // read again.
        val a = context.obtainStyledAttributes(attrs, StyleableIds.CheckOutMoreButtonLayout, defStyleAttr, 0)
        leftDrawable = a.getDrawable(StyleableIds.CheckOutMoreButtonLayout_leftDrawable)
        rightDrawable = a.getDrawable(StyleableIds.CheckOutMoreButtonLayout_rightDrawable)
        titleResId = a.getResourceId(StyleableIds.CheckOutMoreButtonLayout_title, 0)
        descResId = a.getResourceId(StyleableIds.CheckOutMoreButtonLayout_desc, 0)
        a.recycle()
    }

    fun setDescVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden description takes no room in the row.
        descContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Enables or disables the row and its title, description and icons, so their state-dependent
     * colours show the enabled or the disabled look.
     */
    fun setStyleEnabled(enabled: Boolean) {
        isEnabled = enabled
        for (id in intArrayOf(ViewIds.tv_title, ViewIds.tv_desc, ViewIds.iv_left_icon, ViewIds.iv_right_icon)) {
            findViewById<View>(id)?.isEnabled = enabled
        }
    }

    fun setTopLineVisible(visible: Boolean) {
        findViewById<View>(ViewIds.v_top_line).visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Shows or hides the right-hand arrow icon.
     */
    fun setArrowVisible(visible: Boolean) {
        findViewById<View>(ViewIds.iv_right_icon).visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * While the checkout data reloads, the row keeps its size but its title, description and
     * icons are hidden and it takes no taps; false shows them again.
     */
    fun setLoading(loading: Boolean) {
        // Only clickability changes here; the enabled state set by setStyleEnabled is left alone.
        // The description is faded through its container cl_desc, whereas setStyleEnabled targets
        // tv_desc.
        isClickable = !loading
        for (id in intArrayOf(ViewIds.tv_title, ViewIds.cl_desc, ViewIds.iv_left_icon, ViewIds.iv_right_icon)) {
            findViewById<View>(id)?.alpha = if (loading) 0f else 1f
        }
    }

    /**
     * Looked up on every access; the cast fails if cl_desc is not a ConstraintLayout in the
     * inflated layout.
     */
    val descContainer: ConstraintLayout
        @SuppressLint("WrongViewCast")
        get() = findViewById<View>(ViewIds.cl_desc) as ConstraintLayout

    val descSecondTextView
        get() = findViewById<TextView>(ViewIds.tv_desc_second)

    val descTextView
        get() = findViewById<TextView>(ViewIds.tv_desc)

    val otherDescText: TextView
        @SuppressLint("WrongViewCast")
        get() = findViewById<View>(ViewIds.tv_desc_other) as TextView

    fun setDescText(text: String?) {
        // Null or whitespace-only text hides the container, yet the text is still set; for
        // example, "  " leaves tv_desc holding the spaces but hidden.
        setDescVisible(StringUtils.hasContent(text?.trim()))
        findViewById<TextView>(ViewIds.tv_desc).text = text
    }

    fun setDescTextSpan(span: Spannable) {
        // A span always makes the description visible, even when empty, unlike the String
        // overload, which checks for content.
        setDescVisible(true)
        findViewById<TextView>(ViewIds.tv_desc).text = span
    }

    fun setLeftDrawable(drawable: Drawable) {
        findViewById<ImageView>(ViewIds.iv_left_icon).setImageDrawable(drawable)
    }


    fun setLeftDrawableResource(resId: Int) {
        findViewById<ImageView>(ViewIds.iv_left_icon).setImageResource(resId)
    }

    fun setRightDrawable(drawableRes: Drawable) {
        findViewById<ImageView>(ViewIds.iv_right_icon).setImageDrawable(drawableRes)
    }

    fun setRightDrawableResource(resId: Int) {
        findViewById<ImageView>(ViewIds.iv_right_icon).setImageResource(resId)
    }

    fun setTitleText(text: String?) {
        findViewById<TextView>(ViewIds.tv_title).text = text
    }

    fun setTitleTextSpan(titleSpan: Spannable) {
        findViewById<TextView>(ViewIds.tv_title).text = titleSpan
    }

    fun setTitleTextStringRes(stringId: Int) {
        findViewById<TextView>(ViewIds.tv_title).text = context.getString(stringId)
    }

    fun setDescText(stringId: Int) {
        // Non-positive ids are ignored and leave the current description and its visibility
        // unchanged.
        if (stringId <= 0) {
            return
        }
        setDescVisible(true)
        findViewById<TextView>(ViewIds.tv_desc).text = context.getString(stringId)
    }


}
