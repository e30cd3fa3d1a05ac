/*
 * Builds and manages the toolbar's start-side item. The item is one of a text view, an image
 * button or an inflated custom layout, picked by a type code read from styled attributes, with
 * ToolbarExtConfig supplying the defaults. loadAttributes must run first, because it fills the
 * fields that initMainLeftViews then uses to create the chosen view and add it to the toolbar's
 * main RelativeLayout. Clicks on the text view or the image button come back to onClick, which
 * notifies the generic callback, then the user or default left listener, then the click tracker.
 * setLeftCustomView can later swap in a view supplied by the caller.
 */
package com.ixrotix.panda.android.lib.toolbar.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.ixrotix.panda.android.lib.toolbar.IToolbarExt
import com.ixrotix.panda.android.lib.toolbar.R
import com.ixrotix.panda.android.lib.toolbar.ToolbarExtConfig
import com.ixrotix.panda.android.lib.toolbar.utils.statusbar.StatusBarUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class LeftView(
    val context: Context, private val config: ToolbarExtConfig
) : IToolbarExt, OnClickListener {

    interface OnClickLeft {
        fun onClick(v: View?)
    }

    interface OnDefaultLeftClick {
        fun onClick(v: View?)
    }

    /**
     * Receives the clicked view from onClick before either left listener runs; the text argument
     * is always passed as null.
     */
    private var callback: ((view: View?, viewType: Int, text: String?) -> Unit)? = null
    private var isInEditMode = false
    private var tvLeft: TextView? = null
    private var btnLeft: ImageButton? = null
    private var viewCustomLeft: View? = null
    private var onDefaultLeftClick: OnDefaultLeftClick? = null
    private var onLeftClick: OnClickLeft? = null
    private var leftImageResource = 0
    private var leftCustomViewRes = 0
    private var leftText: String? = null
    private var leftTextColor = 0
    private var leftTextSize = 0f
    private var leftDrawable = 0
    private var leftViewPadding = 0f
    private var leftDrawablePadding = 0f
    private var leftViewMarginStart = 0f

    // 0: none, 1: text, 2: image button, 3: custom view
    private var leftType = 0

    /**
     * The theme's actionBarItemBackground drawable, used as the pressed and focus background of
     * the created text view or image button.
     */
    private var defaultFocusHighlight: Drawable? = null

    override fun loadAttributes(array: TypedArray, isInEditMode: Boolean) {
        this.isInEditMode = isInEditMode
        leftType = array.getInt(R.styleable.ToolbarExt_leftType, config.leftType)

        // Reads actionBarItemBackground from the context theme; the TypedArray is recycled
        // straight away because only the drawable is kept.
        val ta = context.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarItemBackground))
        defaultFocusHighlight = ta.getDrawable(0)
        ta.recycle()

        leftViewPadding = array.getDimension(
            R.styleable.ToolbarExt_leftViewPadding, config.leftViewPadding
        )
        leftViewMarginStart = array.getDimension(
            R.styleable.ToolbarExt_leftViewMarginStart, config.leftViewMarginStart
        )
        // Only the attributes of the selected type are read; for type 3 a missing leftCustomView
        // attribute leaves the resource at 0.
        when (leftType) {
            1 -> initTextViewAttributes(array)
            2 -> leftImageResource =
                array.getResourceId(R.styleable.ToolbarExt_leftImageResource,
                    config.leftImageResource)
            3 -> leftCustomViewRes =
                array.getResourceId(R.styleable.ToolbarExt_leftCustomView, 0)
            else -> {
            }
        }
    }

    override val viewType: Int get() {
        return leftType
    }

    /**
     * Returns the view that matches the current type, or null until initMainLeftViews or
     * setLeftCustomView has created it.
     */
    override val view: View? get() {
        return when (leftType) {
            1 -> tvLeft
            2 -> btnLeft
            3 -> viewCustomLeft
            else -> null
        }
    }

    /**
     * Only the text view and the image button register this listener, so a custom left view never
     * reaches here through this class; any other view skips the callbacks but is still passed to
     * the tracker.
     */
    override fun onClick(v: View?) {
        // the callback gets 0 for the text view and 1 for the image button
        if (v === tvLeft) {
            callback?.invoke(v, 0, null)
            processLeftClick(v)
        } else if (v === btnLeft) {
            callback?.invoke(v, 1, null)
            processLeftClick(v)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun initMainLeftViews(rlMain: RelativeLayout) {
        // Type 0 adds nothing. The params pin the view to the parent's start, fill the parent's
        // height and apply the start margin, e.g. a leftViewMarginStart of 12.6 px becomes 12 px
        // through toInt.
        if (leftType == 0) return
        val leftInnerParams = RelativeLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT)
        leftInnerParams.addRule(RelativeLayout.ALIGN_PARENT_START)
        leftInnerParams.addRule(RelativeLayout.CENTER_VERTICAL)
        leftInnerParams.setMarginStart(leftViewMarginStart.toInt())
        when (leftType) {
            1 -> createLeftTextView(leftInnerParams, rlMain)
            2 -> createLeftImageBtn(leftInnerParams, rlMain)
            3 -> createLeftCustomView(leftInnerParams, rlMain)
            else -> {
            }
        }
    }

    /**
     * The listener of left for users
     *
     * @param onLeftClick
     */
    fun setOnLeftViewClick(onLeftClick: OnClickLeft?) {
        this.onLeftClick = onLeftClick
    }

    private fun initTextViewAttributes(array: TypedArray) {
        leftText = array.getString(R.styleable.ToolbarExt_leftText)
        // In edit mode only the text is read, so color, size, drawable and drawable padding keep
        // their zero defaults.
        if (isInEditMode) {
            return
        }
        leftTextColor = array.getColor(R.styleable.ToolbarExt_leftTextColor, config.leftTextColor)
        leftTextSize = array.getDimension(R.styleable.ToolbarExt_leftTextSize, config.leftTextSize)
        leftDrawable = array.getResourceId(R.styleable.ToolbarExt_leftDrawable, config.leftDrawable)
        leftDrawablePadding = array.getDimension(
            R.styleable.ToolbarExt_leftDrawablePadding, config.leftDrawablePadding
        )
    }

    private fun createLeftTextView(leftInnerParams: RelativeLayout.LayoutParams, rlMain: RelativeLayout) {
        // The text size is applied in raw pixels because getDimension already returned pixels.
        tvLeft = AppCompatTextView(context).apply {
            id = StatusBarUtils.generateViewId()
            //text
            text = leftText
            this.setTextColor(leftTextColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize)
            gravity = Gravity.START or Gravity.CENTER
            isSingleLine = true
            setOnClickListener(this@LeftView)
            background = defaultFocusHighlight
            // A drawable of 0 means none; otherwise the drawable sits at the start side with the
            // configured gap to the text.
            if (leftDrawable != 0) {
                compoundDrawablePadding = leftDrawablePadding.toInt()
                setCompoundDrawablesRelativeWithIntrinsicBounds(leftDrawable, 0, 0, 0)
            }
            // Padding is horizontal only; the view fills the bar's height and gravity centers its
            // content.
            setPadding(leftViewPadding.toInt(), 0, leftViewPadding.toInt(), 0)
        }
        rlMain.addView(tvLeft, leftInnerParams)
    }

    private fun createLeftImageBtn(leftInnerParams: RelativeLayout.LayoutParams, rlMain: RelativeLayout) {
        btnLeft = ImageButton(context).apply {
            id = StatusBarUtils.generateViewId()
            background = defaultFocusHighlight
            setImageResource(leftImageResource)
            setPadding(leftViewPadding.toInt(), 0, leftViewPadding.toInt(), 0)
            setOnClickListener(this@LeftView)
        }
        rlMain.addView(btnLeft, leftInnerParams)
    }

    private fun createLeftCustomView(leftInnerParams: RelativeLayout.LayoutParams, rlMain: RelativeLayout) {
        // Inflated with rlMain as the parent so the root's layout attributes resolve, but attached
        // explicitly below with the shared params; an id is generated when the layout root has
        // none.
        viewCustomLeft = LayoutInflater.from(context).inflate(leftCustomViewRes, rlMain, false)
            .also {
                if (it.id == View.NO_ID) {
                    it.id = StatusBarUtils.generateViewId()
                }
            }
        rlMain.addView(viewCustomLeft, leftInnerParams)
    }

    /**
     * The default listener of left for toolbar
     *
     * @param onLeftClick
     */
    fun setOnDefaultLeftViewClick(onLeftClick: OnDefaultLeftClick?) {
        onDefaultLeftClick = onLeftClick
    }

    fun setClickCallback(callback: (view: View?, viewType: Int, text: String?) -> Unit) {
        this.callback = callback
    }

    /**
     * custom left View
     *
     * @param leftView
     * @param rlMain
     */
    fun setLeftCustomView(leftView: View, rlMain: RelativeLayout) {
        // Removes any previous text, button or custom view first, and the type switches to 3 so
        // getView returns the new view; unlike initMainLeftViews, these params set no start margin.
        rlMain.removeView(tvLeft)
        rlMain.removeView(btnLeft)
        rlMain.removeView(viewCustomLeft)
        viewCustomLeft = leftView
        leftType = 3
        if (leftView.id == View.NO_ID) {
            leftView.id = StatusBarUtils.generateViewId()
        }
        val leftInnerParams = RelativeLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT)
        leftInnerParams.addRule(RelativeLayout.ALIGN_PARENT_START)
        leftInnerParams.addRule(RelativeLayout.CENTER_VERTICAL)
        rlMain.addView(leftView, leftInnerParams)
    }

    /**
     * Deal with the left View Click event
     *
     * @param v
     */
    private fun processLeftClick(v: View?) {
        // The user listener takes precedence: the default one runs only when no user listener is
        // set, so at most one of the two fires per click.
        if (onLeftClick == null && onDefaultLeftClick != null) {
            onDefaultLeftClick!!.onClick(v)
        }
        if (onLeftClick != null) {
            onLeftClick!!.onClick(v)
        }
    }
}
