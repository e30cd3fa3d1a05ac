/*
 * Builds the toolbar's leading element from styled attributes: a text label (leftType 1), an image
 * button (2) or an inflated custom layout (3); type 0 adds nothing. applyAttrs stores the type
 * plus its padding, margin and theme background. attach then creates the matching view and pins it
 * to the start of the parent RelativeLayout. getLeftView returns whichever view matches the
 * current type, and ToolbarCenterView uses it for sizing and placing the title. Taps on the label
 * or button first go to the callback with code 0 or 1, then to a single listener: the primary one
 * if set, otherwise the secondary one.
 */
package com.ixrotix.panda.android.lib.toolbar.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.ixrotix.panda.android.lib.toolbar.StyleableRes
import com.ixrotix.panda.android.lib.toolbar.ToolbarExtConfig
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import com.ixrotix.panda.android.lib.toolbar.utils.statusbar.StatusBarUtils

class ToolbarLeftView(private val context: Context, private val config: ToolbarExtConfig) :
    View.OnClickListener {
    /**
     * Called only as a fallback while no LeftClickListener is set.
     */
    fun interface LeftSecondaryClickListener {
        fun onClick(v: View?)
    }

    fun interface LeftClickListener {
        fun onClick(v: View?)
    }

    private var leftType = 0
    private var leftTextView: TextView? = null
    private var leftImageButton: ImageButton? = null
    private var leftView: View? = null
    private var leftText: String? = null
    private var leftTextColor = 0
    private var leftTextSize = 0f
    private var leftDrawableId = 0
    private var leftDrawablePadding = 0f
    private var leftImageResId = 0
    private var leftCustomViewId = 0
    private var leftViewPadding = 0f
    private var leftViewMarginStart = 0f
    private var leftClickListener: LeftClickListener? = null
    private var leftSecondaryClickListener: LeftSecondaryClickListener? = null
    /**
     * Receives the clicked view and a code: 0 for the text label, 1 for the image button. The
     * third argument is always null here.
     */
    private var leftCallback: ((View?, Int, String?) -> Unit)? = null
    private var leftBackground: Drawable? = null
    /**
     * When true, readTextAttrs keeps the earlier color, size and drawable values and rereads only
     * the text.
     */
    private var attrsLocked = false

    private fun addCustomLeftView(layoutParams: RelativeLayout.LayoutParams, parentLayout: RelativeLayout) {
        val customView = LayoutInflater.from(context).inflate(
            this.leftCustomViewId, parentLayout, false
        )
        if (customView.id == View.NO_ID) customView.id = StatusBarUtils.generateViewId()
        this.leftView = customView
        // No click listener is attached to a custom view, so taps on it never reach onClick.
        parentLayout.addView(this.leftView, layoutParams)
    }

    private fun addImageButton(layoutParams: RelativeLayout.LayoutParams, parentLayout: RelativeLayout) {
        this.leftImageButton = ImageButton(this.context).also {
            it.id = StatusBarUtils.generateViewId()
            // Uses the same theme background as the text variant. The padding only adds horizontal
            // space, leaving top and bottom at 0.
            it.background = this.leftBackground
            it.setImageResource(this.leftImageResId)
            it.setPadding(
                this.leftViewPadding.toInt(),
                0,
                this.leftViewPadding.toInt(),
                0
            )
            it.setOnClickListener(this)
            parentLayout.addView(it, layoutParams)
        }
    }

    private fun addLeftTextView(layoutParams: RelativeLayout.LayoutParams, parentLayout: RelativeLayout) {
        this.leftTextView = AppCompatTextView(this.context).also {
            it.id = StatusBarUtils.generateViewId()
            it.text = this.leftText
            it.setTextColor(this.leftTextColor)
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.leftTextSize)
            it.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            it.isSingleLine = true
            it.setOnClickListener(this)
            it.background = this.leftBackground
            // A drawable id of 0 means no icon. Otherwise the icon sits on the start side, spaced
            // from the text by leftDrawablePadding.
            if (this.leftDrawableId != 0) {
                it.compoundDrawablePadding = this.leftDrawablePadding.toInt()
                it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    this.leftDrawableId, 0, 0, 0
                )
            }
            it.setPadding(
                this.leftViewPadding.toInt(),
                0,
                this.leftViewPadding.toInt(),
                0
            )
            parentLayout.addView(it, layoutParams)
        }
    }

    private fun readTextAttrs(attrsResult: TypedArray) {
        // Read even when locked, so a missing attribute gives a null label text.
        this.leftText = attrsResult.getString(StyleableRes.ToolbarExt_leftText)
        if (this.attrsLocked) return
        this.leftTextColor = attrsResult.getColor(
            StyleableRes.ToolbarExt_leftTextColor, config.leftTextColor
        )
        this.leftTextSize = attrsResult.getDimension(
            StyleableRes.ToolbarExt_leftTextSize, config.leftTextSize
        )
        this.leftDrawableId = attrsResult.getResourceId(
            StyleableRes.ToolbarExt_leftDrawable, config.leftDrawable
        )
        this.leftDrawablePadding = attrsResult.getDimension(
            StyleableRes.ToolbarExt_leftDrawablePadding, config.leftDrawablePadding
        )
    }

    private fun notifyClick(v: View?) {
        // Exactly one listener runs for a tap. The secondary listener is reached only when no
        // primary listener is set.
        if (this.leftClickListener == null) leftSecondaryClickListener?.onClick(v)
        this.leftClickListener?.onClick(v)
    }

    fun getLeftView(): View? {
        // Returns null for type 0, and also before attach has created the view for the current
        // type.
        return when (this.leftType) {
            1 -> this.leftTextView
            2 -> this.leftImageButton
            3 -> this.leftView
            else -> null
        }
    }

    fun attach(parentLayout: RelativeLayout) {
        // Type 0 means no left element, so nothing is added.
        if (this.leftType == 0) return
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_START)
            addRule(RelativeLayout.CENTER_VERTICAL)
            // The start margin applies only to views added by attach.
            marginStart = this@ToolbarLeftView.leftViewMarginStart.toInt()
        }
        when (this.leftType) {
            1 -> addLeftTextView(layoutParams, parentLayout)
            2 -> addImageButton(layoutParams, parentLayout)
            3 -> addCustomLeftView(layoutParams, parentLayout)
        }
    }

    fun applyAttrs(attrsResult: TypedArray, attrsLocked: Boolean) {
        this.attrsLocked = attrsLocked
        this.leftType = attrsResult.getInt(
            StyleableRes.ToolbarExt_leftType, config.leftType
        )
        // Reads the theme's actionBarItemBackground drawable. The TypedArray is recycled right
        // after reading, as Android requires for arrays from obtainStyledAttributes.
        val backgroundAttrs =
            this.context.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarItemBackground))
        this.leftBackground = backgroundAttrs.getDrawable(0)
        backgroundAttrs.recycle()
        // Padding and margin are read for every type, including 0.
        this.leftViewPadding = attrsResult.getDimension(
            StyleableRes.ToolbarExt_leftViewPadding, config.leftViewPadding
        )
        this.leftViewMarginStart = attrsResult.getDimension(
            StyleableRes.ToolbarExt_leftViewMarginStart, config.leftViewMarginStart
        )
        when (this.leftType) {
            1 -> this.readTextAttrs(attrsResult)
            2 -> this.leftImageResId = attrsResult.getResourceId(
                StyleableRes.ToolbarExt_leftImageResource, config.leftImageResource
            )
            3 -> this.leftCustomViewId = attrsResult.getResourceId(
                StyleableRes.ToolbarExt_leftCustomView, 0
            )
        }
    }

    fun setLeftCallback(callback: (View?, Int, String?) -> Unit) {
        this.leftCallback = callback
    }

    fun setCustomLeftView(leftView: View, parentLayout: RelativeLayout) {
        // removeView does nothing when no earlier view of that kind exists. Switching to type 3
        // makes getLeftView return the new view.
        parentLayout.removeView(this.leftTextView)
        parentLayout.removeView(this.leftImageButton)
        parentLayout.removeView(this.leftView)
        this.leftView = leftView
        this.leftType = 3
        // An id is needed because ToolbarCenterView places marquee titles END_OF the left view's
        // id.
        if (leftView.id == View.NO_ID) leftView.id = StatusBarUtils.generateViewId()
        // Unlike attach, these params set no marginStart, so the custom view sits flush at the
        // start.
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_START)
            addRule(RelativeLayout.CENTER_VERTICAL)
        }
        parentLayout.addView(leftView, layoutParams)
    }

    fun setLeftSecondaryClickListener(listener: LeftSecondaryClickListener?) {
        this.leftSecondaryClickListener = listener
    }

    fun setLeftClickListener(listener: LeftClickListener?) {
        this.leftClickListener = listener
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        TrackInstrument.trackViewOnClick(v)
        // Matches by identity against the label and button created here. Any other view is only
        // tracked, and no callback or listener runs.
        if (v == this.leftTextView) {
            this.leftCallback?.invoke(v, 0, null)
            notifyClick(v)
        } else if (v == this.leftImageButton) {
            this.leftCallback?.invoke(v, 1, null)
            notifyClick(v)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
