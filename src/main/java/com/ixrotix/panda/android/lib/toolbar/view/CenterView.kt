/*
 * Builds and manages the middle part of the toolbar. loadAttributes reads the center type and its
 * settings from styled attributes, falling back to ToolbarExtConfig. initMainCenterViews then adds
 * either a single-line TextView wrapped in a clickable LinearLayout, or an inflated custom layout,
 * to the toolbar's RelativeLayout. The left and right parts are kept so the title can sit beside
 * them and its maximum width can shrink to the space they leave. loadAttributes must run first,
 * since the type and text settings decide what gets built.
 */
package com.ixrotix.panda.android.lib.toolbar.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.ixrotix.panda.android.lib.toolbar.IToolbarExt
import com.ixrotix.panda.android.lib.toolbar.R
import com.ixrotix.panda.android.lib.toolbar.ToolbarExtConfig
import com.ixrotix.panda.android.lib.toolbar.annotation.ActionType
import com.ixrotix.panda.android.lib.toolbar.annotation.ViewType
import com.ixrotix.panda.android.lib.toolbar.padding12
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.toolbar.utils.statusbar.StatusBarUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CenterView(
    val context: Context,
    private val config:ToolbarExtConfig) : IToolbarExt, View.OnClickListener {
    private var tvCenter: TextView? = null

    /**
     * Stays null when the attribute is missing, which leaves the TextView empty.
     */
    private var centerText: String? = null

    /**
     * This is zero until loadAttributes runs, so calling initMainCenterViews before then builds
     * nothing.
     */
    private var centerType = 0

    private var centerTextColor = 0

    private var centerTextSize = 0f

    private var centerTypeFace:String = ""

    private var centerCustomViewRes = 0

    private var centerCustomView: View? = null

    /**
     * Set by initMainCenterViews and read when sizing and positioning the title.
     */
    private var leftView:LeftView? = null

    private var rightView:RightView? = null

    private var isInEditMode = false

    /**
     * Receives the clicked view, an ActionType code and a string; the string is null for center
     * clicks.
     */
    private var callback: ((View?, Int, String?) -> Unit)? = null

    private var centerTextMarquee = false

    /**
     * The clickable wrapper for the title, created on first use. It gets a generated ID so
     * RelativeLayout rules can reference it.
     */
    private val llMainCenter by lazy {
        LinearLayout(context).apply {
            id = StatusBarUtils.generateViewId()
            gravity = Gravity.CENTER
            orientation = LinearLayout.VERTICAL
            setOnClickListener(this@CenterView)
        }
    }

    override val viewType: Int
        get() = centerType

    /**
     * Any type other than TYPE_TEXTVIEW returns the custom view, which is null for TYPE_NONE or
     * TYPE_IMAGE_BUTTON.
     */
    override val view: View?
        get() {
            return if (centerType == ViewType.TYPE_TEXTVIEW) {
                tvCenter
            } else {
                centerCustomView
            }
        }

    /**
     * Only the wrapper registers this listener, so a tap on the title reports the wrapper as v;
     * the click is then passed on to the analytics helper.
     */
    override fun onClick(v: View?) {
        callback?.invoke(v, ActionType.ACTION_CENTER_TEXT, null)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Types other than custom view and text view read no further attributes.
     */
    override fun loadAttributes(array: TypedArray, isInEditMode: Boolean) {
        this.isInEditMode = isInEditMode
        centerType = array.getInt(R.styleable.ToolbarExt_centerType, config.centerType)
        when (centerType) {
            ViewType.TYPE_CUSTOM_VIEW -> {
                centerCustomViewRes = array.getResourceId(R.styleable.ToolbarExt_centerCustomView, 0)
            }
            ViewType.TYPE_TEXTVIEW -> {
                initTextViewAttributes(array)
            }
        }
    }

    val centerLayout: LinearLayout
        get() = llMainCenter

    /**
     * Stores the side parts first, because the title's layout rules and its width listener read
     * them while the title is added.
     */
    fun initMainCenterViews(rlMain: RelativeLayout, leftView: LeftView, rightView: RightView) {
        this.leftView = leftView
        this.rightView = rightView
        if (centerType == ViewType.TYPE_TEXTVIEW) {
            addTextView(rlMain)
        } else if (centerType == ViewType.TYPE_CUSTOM_VIEW) {
            addCustomView(rlMain)
        }
    }

    private fun addTextView(rlMain: RelativeLayout) {
        rlMain.addView(llMainCenter, createCenterParams())
        tvCenter = createTextView()
        addViewSizeChangeListener()
        llMainCenter.addView(tvCenter, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
    }

    /**
     * Both posts run after the side views are laid out and share the two width locals, so
     * whichever runs second sees both widths. Example: a 1080px screen with a 150px left view and
     * a 200px right view gives a maxWidth of 730. Only the left post reapplies the wrapper's
     * layout params.
     */
    private fun addViewSizeChangeListener() {
        var leftViewWith = 0
        var rightViewWith = 0
        leftView?.view?.post {
            leftViewWith = leftView?.view?.width?:0
            tvCenter?.maxWidth = (ScreenUtils.getScreenPixelSize(context)[0] - leftViewWith - rightViewWith)
            llMainCenter.layoutParams = createCenterParams()
        }

        rightView?.view?.post {
            rightViewWith = rightView?.view?.width?:0
            tvCenter?.maxWidth = (ScreenUtils.getScreenPixelSize(context)[0] - leftViewWith - rightViewWith)
        }
    }

    /**
     * In edit mode only the text is read, leaving the color at 0, the size at 0, and no typeface
     * or marquee.
     */
    private fun initTextViewAttributes(array: TypedArray) {
        centerText = array.getString(R.styleable.ToolbarExt_centerText)

        if (isInEditMode) {
            return
        }
        centerTextColor = array.getColor(R.styleable.ToolbarExt_centerTextColor, config.centerTextColor)
        centerTextSize = array.getDimension(R.styleable.ToolbarExt_centerTextSize, config.centerTextSize)
        centerTypeFace = array.getString(R.styleable.ToolbarExt_centerTypeFace)?:config.centerTypeFace
        centerTextMarquee = array.getBoolean(R.styleable.ToolbarExt_centerTextMarquee, false)
    }

    /**
     * With marquee on, the wrapper spans from the end of the left view to the start of the right
     * view, and falls back to CENTER_IN_PARENT when either view is missing. Without marquee it is
     * simply centered.
     */
    private fun createCenterParams(): RelativeLayout.LayoutParams {
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        if (centerTextMarquee) {
            if (leftView?.view == null) {
                params.addRule(RelativeLayout.CENTER_IN_PARENT)
            } else {
                leftView?.view?.id?.let { params.addRule(RelativeLayout.END_OF, it) }
            }

            if (rightView?.view == null) {
                params.addRule(RelativeLayout.CENTER_IN_PARENT)
            } else {
                rightView?.view?.id?.let { params.addRule(RelativeLayout.START_OF, it) }
            }
        } else {
            params.addRule(RelativeLayout.CENTER_IN_PARENT)
        }
        return params
    }

    private fun createTextView(): TextView {
        val textView = AppCompatTextView(context)
        textView.text = centerText
        textView.setTextColor(centerTextColor)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, centerTextSize)
        textView.gravity = Gravity.CENTER
        textView.isSingleLine = true

        // A marquee only scrolls while the view is focused or selected, and a repeat limit of -1
        // repeats it indefinitely.
        if (centerTextMarquee) {
            textView.ellipsize = TextUtils.TruncateAt.MARQUEE
            textView.marqueeRepeatLimit = -1
            textView.requestFocus()
            textView.isSelected = true
        } else {
            textView.ellipsize = TextUtils.TruncateAt.END
        }
        if (centerTypeFace.isNotEmpty()) {
            textView.typeface = Typeface.create(centerTypeFace, Typeface.NORMAL)
        }
        return textView
    }

    /**
     * Passing rlMain without attaching lets the layout's root attributes resolve. The view is then
     * added with its own centered params and padding12 side margins.
     */
    private fun addCustomView(rlMain: RelativeLayout) {
        val view = LayoutInflater.from(context).inflate(centerCustomViewRes, rlMain, false)
        if (view.id == View.NO_ID) {
            view.id = StatusBarUtils.generateViewId()
        }
        centerCustomView = view
        val centerCustomParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.MATCH_PARENT)
        centerCustomParams.marginStart = padding12
        centerCustomParams.marginEnd = padding12
        centerCustomParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        rlMain.addView(centerCustomView, centerCustomParams)
    }

    fun setClickCallback(callback: (View?, Int, String?) -> Unit) {
        this.callback = callback
    }

    /**
     * Replaces the text wrapper with the given view and switches the type so view returns it;
     * tvCenter is kept but is no longer on screen.
     */
    fun setCenterCustomView(centerView: View, rlMain: RelativeLayout) {
        rlMain.removeView(llMainCenter)
        centerCustomView?.let { rlMain.removeView(it) }
        centerType = ViewType.TYPE_CUSTOM_VIEW
        centerCustomView = centerView
        if (centerView.id == View.NO_ID){
            centerView.id = StatusBarUtils.generateViewId()
        }
        val centerInnerParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.MATCH_PARENT)
        centerInnerParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        centerInnerParams.addRule(RelativeLayout.CENTER_VERTICAL)
        rlMain.addView(centerView, centerInnerParams)
    }

}
