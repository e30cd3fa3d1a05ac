/*
 * Builds the toolbar's base layers and adds them to the ToolbarExt: an optional status-bar filler,
 * the main RelativeLayout that holds the side views, and an optional bottom line or shadow.
 * loadAttributes must run before anything touches rlMain or viewStatusBarFill, because both are
 * lazy and read their colors on first access. addMainView then adds the layers in order, placing
 * each one below the previous one by id.
 */
package com.ixrotix.panda.android.lib.toolbar.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.RelativeLayout
import com.ixrotix.panda.android.lib.toolbar.IToolbarExt
import com.ixrotix.panda.android.lib.toolbar.R
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.lib.toolbar.ToolbarExtConfig
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.toolbar.utils.statusbar.StatusBarUtils

class MainView(
    val context: Context, private val config: ToolbarExtConfig
) : IToolbarExt {

    private var fillStatusBar = true
    private var titleBarHeight = 0
    private var titleBarColor = 0
    private var statusBarColor = 0
    /**
     * Created only by addBottomLine, so bottomLine stays null when showBottomLine is false.
     */
    private var viewBottomLine: View? = null

    /**
     * Get the view on the bottom
     */
    val bottomLine: View?
        get() = viewBottomLine

    private var bottomLineColor = 0
    private val viewBottomShadow: View by lazy {
        View(context).apply {
            setBackgroundResource(R.drawable.toolbar_ex_bottom_shadow)
        }
    }
    private var showBottomLine = false
    private var bottomShadowHeight = 0f
    private var isInEditMode = false

    override fun loadAttributes(array: TypedArray, isInEditMode: Boolean) {
        this.isInEditMode = isInEditMode
        fillStatusBar = array.getBoolean(R.styleable.ToolbarExt_fillStatusBar, config.fillStatusBar)
        titleBarColor = array.getColor(R.styleable.ToolbarExt_titleBarColor, config.titleBarColor)
        titleBarHeight =
            array.getDimension(R.styleable.ToolbarExt_titleBarHeight, config.titleBarHeight.toFloat()).toInt()
        statusBarColor = array.getColor(R.styleable.ToolbarExt_statusBarColor, config.statusBarColor)
        bottomLineColor = array.getColor(
            R.styleable.ToolbarExt_bottomLineColor, Color.parseColor("#dddddd")
        )
        // The line and the shadow never appear together: addBottomView prefers the line, and adds
        // the shadow only when its height is nonzero.
        showBottomLine = array.getBoolean(R.styleable.ToolbarExt_showBottomLine, false)
        bottomShadowHeight = array.getDimension(
            R.styleable.ToolbarExt_bottomShadowHeight, ScreenUtils.dp2pxFloat(0f)
        )
    }

    override val viewType: Int get() {
        return 0
    }

    /**
     * The first call creates rlMain with whatever title bar color has been loaded so far.
     */
    override val view: RelativeLayout get() {
        return rlMain
    }

    /**
     * Touching both lazy views here creates them if needed, so the filler view exists with this
     * color even when it is never added.
     */
    fun setBackgroundColor(color: Int) {
        viewStatusBarFill.setBackgroundColor(color)
        rlMain.setBackgroundColor(color)
    }

    private val viewStatusBarFill: View by lazy {
        View(context).apply {
            id = StatusBarUtils.generateViewId()
            // A status bar color of 0 falls back to the title bar color, so the filler matches the
            // bar; the fallback is also written back into statusBarColor.
            if (statusBarColor == 0) {
                statusBarColor = titleBarColor
            }
            setBackgroundColor(statusBarColor)
        }
    }

    private val rlMain: RelativeLayout by lazy {
        RelativeLayout(context).apply {
            id = StatusBarUtils.generateViewId()
            setBackgroundColor(titleBarColor)
        }
    }

    /**
     * add default views.
     */
    fun addMainView(toolbarEx: ToolbarExt) {
        // In edit mode a transparent status bar is assumed, so the preview shows the filler
        // layout.
        val isTransparent =
            if (view.isInEditMode) true else StatusBarUtils.supportTransparentStatusBar()
        // Order matters: the main layout refers to the filler's id, and the bottom views refer to
        // rlMain's id.
        addStatusBarView(isTransparent, toolbarEx)
        addMainView(isTransparent, toolbarEx)
        addBottomView(toolbarEx)
    }

    private fun addBottomView(toolbarEx: ToolbarExt) {
        if (showBottomLine) {
            addBottomLine(toolbarEx)
        } else if (bottomShadowHeight != 0f) {
            addBottomShadow(toolbarEx)
        }
    }

    private fun addMainView(isTransparent: Boolean, toolbarEx: ToolbarExt) {
        val mainParams = RelativeLayout.LayoutParams(MATCH_PARENT, titleBarHeight)
        // The bar sits under the filler only when addStatusBarView actually added that filler,
        // which it does under this same condition.
        if (fillStatusBar && isTransparent) {
            mainParams.addRule(RelativeLayout.BELOW, viewStatusBarFill.id)
        } else {
            mainParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        }
        // With a bottom line, 1dp is taken off the height so that line plus bar keep the
        // configured total, e.g. if dp2pxInt(1f) returns 3, a 168 px height becomes 165 px.
        mainParams.height = if (showBottomLine) {
            titleBarHeight - ScreenUtils.dp2pxInt(1f)
        } else {
            titleBarHeight
        }
        toolbarEx.addView(rlMain, mainParams)
    }

    private fun addBottomShadow(toolbarEx: ToolbarExt) {
        val bottomShadowParams = RelativeLayout.LayoutParams(MATCH_PARENT, bottomShadowHeight.toInt())
        bottomShadowParams.addRule(RelativeLayout.BELOW, rlMain.id)
        toolbarEx.addView(viewBottomShadow, bottomShadowParams)
    }

    private fun addBottomLine(toolbarEx: ToolbarExt) {
        viewBottomLine = View(context).apply {
            setBackgroundColor(bottomLineColor)
        }
        val bottomLineParams = RelativeLayout.LayoutParams(MATCH_PARENT, ScreenUtils.dp2pxInt(1f))
        bottomLineParams.addRule(RelativeLayout.BELOW, rlMain.id)
        toolbarEx.addView(viewBottomLine, bottomLineParams)
    }

    private fun addStatusBarView(isTransparent: Boolean, toolbarEx: ToolbarExt) {
        // The filler's height equals the system status bar height reported by StatusBarUtils.
        if (fillStatusBar && isTransparent) {
            val statusBarHeight = StatusBarUtils.getStatusBarHeight(context)
            val statusBarParams = RelativeLayout.LayoutParams(MATCH_PARENT, statusBarHeight)
            statusBarParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            toolbarEx.addView(viewStatusBarFill, statusBarParams)
        }
    }
}
