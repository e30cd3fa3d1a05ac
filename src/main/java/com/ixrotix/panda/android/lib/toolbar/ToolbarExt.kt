package com.ixrotix.panda.android.lib.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.Window
import android.widget.RelativeLayout
import androidx.core.view.WindowCompat
import com.ixrotix.panda.android.lib.toolbar.view.ToolbarBarLayout
import com.ixrotix.panda.android.lib.toolbar.view.ToolbarCenterView
import com.ixrotix.panda.android.lib.toolbar.view.ToolbarLeftView
import com.ixrotix.panda.android.lib.toolbar.view.ToolbarRightView

/**
 * The app's title bar widget. It reads the ToolbarExt attributes (falling back to the app-wide
 * ToolbarExtConfig), adds the status bar fill, the title bar and its bottom line or shadow through
 * ToolbarBarLayout, then puts the left, right and center parts into the title bar. Clicks reach
 * the left click listeners and the click callback with an ActionType code: 0 left text, 1 left
 * button, 2 right text, 3 right button, 4 center.
 */
class ToolbarExt @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val config = ToolbarExtConfig.getInstance(context)
    private val barLayout = ToolbarBarLayout(context, config)
    private val leftPart = ToolbarLeftView(context, config)
    private val centerPart = ToolbarCenterView(context, config)
    private val rightPart = ToolbarRightView(context)
    private var clickCallback: ((View?, Int, String?) -> Unit)? = null

    init {
        val array = context.obtainStyledAttributes(attrs, StyleableRes.ToolbarExt, defStyleAttr, 0)
        try {
            barLayout.applyAttrs(array, false)
            leftPart.applyAttrs(array, false)
            centerPart.applyAttrs(array, false)
            rightPart.applyAttributes(array, false)
        } finally {
            array.recycle()
        }
        barLayout.attachToolbar(this)
        val titleBar = barLayout.rootLayout
        // The center part sizes its title against the side parts, so they go in first.
        leftPart.attach(titleBar)
        rightPart.addRightView(titleBar)
        centerPart.attach(titleBar, leftPart, rightPart)
        val dispatch: (View?, Int, String?) -> Unit = { view, type, text -> clickCallback?.invoke(view, type, text) }
        leftPart.setLeftCallback(dispatch)
        rightPart.setCallback(dispatch)
        centerPart.setCenterClickCallback(dispatch)
    }

    /** The left view (text, button or custom view), null when the toolbar has none. */
    val leftView: View?
        get() = leftPart.getLeftView()

    /** The center title TextView or custom view, null when the toolbar has none. */
    val centerView: View?
        get() = centerPart.getCenterView()

    /** The right view (text, button or custom view), null when the toolbar has none. */
    val rightView: View?
        get() = rightPart.getRightView()

    val rightButton: View?
        get() = rightView

    val rightCustomView: View?
        get() = rightView

    @JvmName("getLeftViewAs")
    @Suppress("UNCHECKED_CAST")
    fun <T : View> getLeftView(): T? = leftView as T?

    @JvmName("getCenterViewAs")
    @Suppress("UNCHECKED_CAST")
    fun <T : View> getCenterView(): T? = centerView as T?

    @JvmName("getRightViewAs")
    @Suppress("UNCHECKED_CAST")
    fun <T : View> getRightView(): T? = rightView as T?

    fun getCenterTitleView(): View? = centerView

    fun getCenterView_2(): View? = centerView

    fun getRightView_2(): View? = rightView

    fun getRightActionView(): View? = rightView

    /** The listener for left clicks; it replaces the default one. */
    fun setOnLeftViewClick(listener: ToolbarLeftView.LeftClickListener?) = leftPart.setLeftClickListener(listener)

    /** The default left click (usually back); it runs only while no setOnLeftViewClick listener is set. */
    fun setOnLeftViewDefaultClick(listener: ToolbarLeftView.LeftSecondaryClickListener?) =
        leftPart.setLeftSecondaryClickListener(listener)

    /** Receives every click with its ActionType code and, where there is one, the text. */
    fun setClickCallback(callback: (View?, Int, String?) -> Unit) {
        clickCallback = callback
    }

    fun setLeftCustomView(view: View) = leftPart.setCustomLeftView(view, barLayout.rootLayout)

    fun setCenterCustomView(view: View) = centerPart.setCustomCenterView(view, barLayout.rootLayout)

    fun setRightCustomView(view: View) = rightPart.replaceRightView(view, barLayout.rootLayout)

    /** Colors the status bar fill and the title bar. */
    override fun setBackgroundColor(color: Int) {
        barLayout.setBarBackgroundColor(color)
    }

    /**
     * Sets the window's status bar icons once this bar is attached: dark icons when isBlack (for a
     * light bar), light icons otherwise.
     */
    fun postStatusBarAppearance(window: Window, isBlack: Boolean) {
        post {
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isBlack
        }
    }
}
