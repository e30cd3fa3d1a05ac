/*
 * Builds the middle part of the toolbar from styled attributes: either a single-line title inside
 * a clickable vertical LinearLayout (centerType 1) or an inflated custom layout (centerType 3).
 * Other types add nothing. applyAttrs reads the type and its attributes, then attach places the
 * view into the toolbar's RelativeLayout. attach takes the left and right views because the
 * title's width limit, and for marquee text its position, depend on them. Clicks on the title
 * container reach the callback set by setCenterClickCallback with code 4. setCustomCenterView can
 * later replace the title container with any view.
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

import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.ixrotix.panda.android.lib.toolbar.StyleableRes
import com.ixrotix.panda.android.lib.toolbar.ToolbarExtConfig
import com.ixrotix.panda.android.lib.toolbar.ToolbarDefaults
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.toolbar.utils.statusbar.StatusBarUtils

class ToolbarCenterView(private val context: Context, private val config: ToolbarExtConfig) :
    View.OnClickListener {
    private var centerType = 0
    private var centerTextView: TextView? = null
    private var centerView: View? = null
    private var centerText: String? = null
    private var centerTextColor = 0
    private var centerTextSize = 0f
    private var centerTextMarquee = false
    private var centerCustomViewId = 0
    private var leftView: ToolbarLeftView? = null
    private var rightView: ToolbarRightView? = null
    private var centerCallback: ((View?, Int, String?) -> Unit)? = null
    /**
     * When true, applyAttrs keeps the current text color, size, typeface and marquee settings and
     * rereads only the title text.
     */
    private var attrsLocked = false
    private var centerTypeface = ""
    /**
     * The container, not the TextView, receives clicks. It is created on first access by
     * addTextView or setCustomCenterView.
     */
    private val layoutLazy = lazy {
        LinearLayout(getContext()).apply {
            id = StatusBarUtils.generateViewId()
            gravity = Gravity.CENTER
            orientation = LinearLayout.VERTICAL
            setOnClickListener(this@ToolbarCenterView)
        }
    }

    fun getContext(): Context = context

    private fun addCustomView(parentLayout: RelativeLayout) {
        val customView = LayoutInflater.from(this.context).inflate(
            this.centerCustomViewId, parentLayout, false
        )
        if (customView.id == View.NO_ID) customView.id = StatusBarUtils.generateViewId()
        this.centerView = customView
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT
        ).apply {
            // Keeps the custom view centered but inset by ToolbarDefaults.defaultIconSize on each
            // side.
            marginStart = ToolbarDefaults.defaultIconSize
            marginEnd = ToolbarDefaults.defaultIconSize
            addRule(RelativeLayout.CENTER_IN_PARENT)
        }
        parentLayout.addView(this.centerView, layoutParams)
    }

    private fun addTextView(parentLayout: RelativeLayout) {
        // buildCenterParams reads leftView and rightView, so attach must store them before calling
        // this.
        parentLayout.addView(getCenterLayout(), buildCenterParams())
        this.centerTextView = createCenterTextView()
        updateMaxWidth()
        this.getCenterLayout().addView(
            this.centerTextView, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )
    }

    // Once the side views are laid out, limit the title to the remaining screen width.
    private fun updateMaxWidth() {
        var leftWidth = 0
        var rightWidth = 0
        // Each post runs after its side view is laid out and recomputes the limit with whatever
        // widths are known so far. Example: screen width 1080, left 150, right 200; whichever
        // callback runs last sets maxWidth to 1080 - 150 - 200 = 730. A missing side view posts
        // nothing and counts as 0. If both are missing, maxWidth is never set here.
        this.leftView?.getLeftView()?.post {
            leftWidth = this.leftView?.getLeftView()?.width ?: 0
            this.centerTextView?.maxWidth =
                ScreenUtils.getScreenPixelSize(context)[0] - leftWidth - rightWidth
            // Reapplies the position rules once the left view has been laid out.
            getCenterLayout().layoutParams = buildCenterParams()
        }
        this.rightView?.getRightView()?.post {
            rightWidth = this.rightView?.getRightView()?.width ?: 0
            this.centerTextView?.maxWidth =
                ScreenUtils.getScreenPixelSize(context)[0] - leftWidth - rightWidth
        }
    }

    private fun buildCenterParams(): RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT
    ).apply {
        // Marquee text is bounded between the side views so it scrolls within the gap between
        // them, and a missing side view falls back to centering. Non-marquee text is centered and
        // cut with an end ellipsis once it reaches maxWidth.
        if (centerTextMarquee) {
            if (leftView?.getLeftView() == null) addRule(RelativeLayout.CENTER_IN_PARENT)
            else leftView?.getLeftView()?.let { addRule(RelativeLayout.END_OF, it.id) }
            if (rightView?.getRightView() == null) addRule(RelativeLayout.CENTER_IN_PARENT)
            else addRule(RelativeLayout.START_OF, rightView?.getRightView()?.id ?: return@apply)
        } else addRule(RelativeLayout.CENTER_IN_PARENT)
    }

    private fun createCenterTextView(): TextView = AppCompatTextView(this.context).apply {
        text = centerText
        setTextColor(centerTextColor)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, centerTextSize)
        gravity = Gravity.CENTER
        isSingleLine = true
        // A marquee scrolls only while the view is selected. A repeat limit of -1 makes it repeat
        // without end.
        if (centerTextMarquee) {
            ellipsize = TextUtils.TruncateAt.MARQUEE
            marqueeRepeatLimit = -1
            requestFocus()
            isSelected = true
        } else ellipsize = TextUtils.TruncateAt.END
        // An empty name keeps the default typeface. Any other value is used as a family name with
        // normal style.
        if (centerTypeface.isNotEmpty()) typeface = Typeface.create(centerTypeface, Typeface.NORMAL)
    }

    private fun getCenterLayout(): LinearLayout = this.layoutLazy.value

    private fun readTextAttrs(attrsResult: TypedArray) {
        // Read even when locked, so a missing attribute gives a null title.
        centerText = attrsResult.getString(StyleableRes.ToolbarExt_centerText)
        if (attrsLocked) return
        centerTextColor = attrsResult.getColor(
            StyleableRes.ToolbarExt_centerTextColor, config.centerTextColor
        )
        centerTextSize = attrsResult.getDimension(
            StyleableRes.ToolbarExt_centerTextSize, config.centerTextSize
        )
        centerTypeface = attrsResult.getString(StyleableRes.ToolbarExt_centerTypeFace) ?: config.centerTypeFace
        centerTextMarquee = attrsResult.getBoolean(
            StyleableRes.ToolbarExt_centerTextMarquee, false
        )
    }

    fun getCenterView(): View? {
        // For types other than 1 this is null until a custom view is inflated or set.
        return if (centerType == 1) this.centerTextView else this.centerView
    }

    fun attach(parentLayout: RelativeLayout, leftView: ToolbarLeftView, rightView: ToolbarRightView) {
        this.leftView = leftView
        this.rightView = rightView
        // Types other than 1 and 3 attach nothing, and getCenterView then returns null.
        if (centerType == 1) this.addTextView(parentLayout)
        else if (centerType == 3) this.addCustomView(parentLayout)
    }

    fun applyAttrs(attrsResult: TypedArray, attrsLocked: Boolean) {
        this.attrsLocked = attrsLocked
        centerType = attrsResult.getInt(
            StyleableRes.ToolbarExt_centerType, config.centerType
        )
        when (centerType) {
            1 -> this.readTextAttrs(attrsResult)
            3 -> centerCustomViewId = attrsResult.getResourceId(
                StyleableRes.ToolbarExt_centerCustomView, 0
            )
        }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        TrackInstrument.trackViewOnClick(v)
        // Code 4 marks a center click, and no text is passed.
        centerCallback?.invoke(v, 4, null)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun setCustomCenterView(centerView: View, parentLayout: RelativeLayout) {
        // Only the title container is removed. Switching the type to 3 makes getCenterView return
        // the new view.
        parentLayout.removeView(getCenterLayout())
        this.centerType = 3
        this.centerView = centerView
        if (centerView.id == View.NO_ID) centerView.id = StatusBarUtils.generateViewId()
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT
        ).apply {
            addRule(RelativeLayout.CENTER_IN_PARENT)
            addRule(RelativeLayout.CENTER_VERTICAL)
        }
        parentLayout.addView(this.centerView, layoutParams)
    }

    fun setCenterClickCallback(callback: (View?, Int, String?) -> Unit) {
        this.centerCallback = callback
    }
}
