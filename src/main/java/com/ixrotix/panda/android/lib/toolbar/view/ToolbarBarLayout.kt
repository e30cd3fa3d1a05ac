/*
 * Builds the toolbar's background layers and adds them to a ToolbarExt: an optional status-bar
 * filler view, the title bar RelativeLayout (exposed as rootLayout), and an optional bottom line
 * or shadow. applyAttrs must run before attachToolbar. The lazily created views read titleBarColor
 * and statusBarColor only once, when first accessed, and attachToolbar touches rootLayout at its
 * start. attachToolbar then adds the layers in a fixed order, and RelativeLayout rules place each
 * one using the ids of the views above it.
 */
package com.ixrotix.panda.android.lib.toolbar.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout

import com.ixrotix.panda.android.lib.toolbar.ToolbarExtConfig
import com.ixrotix.panda.android.lib.toolbar.ToolbarDrawables
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.lib.toolbar.StyleableRes

import com.ixrotix.panda.android.lib.tool.ScreenUtils

import com.ixrotix.panda.android.lib.toolbar.utils.statusbar.StatusBarUtils

class ToolbarBarLayout(private val context: Context, private val config: ToolbarExtConfig) {
    private var titleBarColor = 0
    private var titleBarHeight = 0
    private var statusBarColor = 0
    private var bottomLineView: View? = null
    private var bottomLineColor = 0
    private var showBottomLine = false
    private var bottomShadowHeight = 0f
    private var hasCustomAttrs = false
    private var fillStatusBar = true
    /**
     * Created on first use by attachToolbar or setBarBackgroundColor, and its color is fixed at
     * that point. Later changes to statusBarColor do not reach it.
     */
    private val statusBarViewLazy = lazy {
        View(getContext()).apply {
            // An id is required because addTitleBar places the title bar BELOW this view.
            id = StatusBarUtils.generateViewId()
            // fall back to the title bar color when no status bar color is set
            if (statusBarColor == 0) statusBarColor = titleBarColor
            setBackgroundColor(statusBarColor)
        }
    }

    private val titleBarLayoutLazy = lazy {
        RelativeLayout(getContext()).apply {
            // The bottom line and the shadow are both placed BELOW this id.
            id = StatusBarUtils.generateViewId()
            setBackgroundColor(titleBarColor)
        }
    }

    private val shadowViewLazy = lazy {
        View(getContext()).apply {
            setBackgroundResource(ToolbarDrawables.toolbar_ex_bottom_shadow)
        }
    }

    fun getContext(): Context = context

    private fun getStatusBarView() = statusBarViewLazy.value

    private fun getTitleBarLayout() = titleBarLayoutLazy.value

    private fun getShadowView() = shadowViewLazy.value

    val rootLayout get() = getTitleBarLayout()

    /**
     * The line sits directly under the title bar. addTitleBar shrinks the title bar by the same
     * dp2pxInt(1f) height, so together they still take titleBarHeight.
     */
    private fun addBottomLine(toolbarEx: ToolbarExt) {
        this.bottomLineView = View(this.context).also {
            it.setBackgroundColor(this.bottomLineColor)
            toolbarEx.addView(
                it, RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dp2pxInt(1f)
                ).apply {
                    addRule(RelativeLayout.BELOW, getTitleBarLayout().id)
                })
        }
    }

    private fun addBottomShadow(toolbarEx: ToolbarExt) {
        toolbarEx.addView(
            getShadowView(), RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, this.bottomShadowHeight.toInt()
            ).apply {
                addRule(RelativeLayout.BELOW, getTitleBarLayout().id)
            })
    }

    private fun addBottomDecor(toolbarEx: ToolbarExt) {
        // The line takes precedence: with showBottomLine true the shadow is never added. With
        // neither set, nothing is added.
        if (this.showBottomLine) addBottomLine(toolbarEx)
        else if (this.bottomShadowHeight != 0f) addBottomShadow(toolbarEx)
    }

    private fun addTitleBar(isImmuse: Boolean, toolbarEx: ToolbarExt) {
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, titleBarHeight
        )
        // Without a filled status bar the title bar sits at the top. Otherwise it starts under the
        // filler view, which addStatusBarFill adds under exactly the opposite condition.
        if (!this.fillStatusBar || !isImmuse) layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        else {
            layoutParams.addRule(RelativeLayout.BELOW, getStatusBarView().id)
        }
        // Example: titleBarHeight 150 and dp2pxInt(1f) returning 3 give a 147-pixel title bar, and
        // the 3-pixel line below it brings the total back to 150.
        layoutParams.height = if (this.showBottomLine) this.titleBarHeight - ScreenUtils.dp2pxInt(
            1f
        ) else this.titleBarHeight
        toolbarEx.addView(getTitleBarLayout(), layoutParams)
    }

    private fun addStatusBarFill(isImmuse: Boolean, toolbarEx: ToolbarExt) {
        // Same condition as addTitleBar, so the filler is in the layout exactly when the title bar
        // is positioned below it.
        if (!this.fillStatusBar || !isImmuse) return
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(this.context)
        toolbarEx.addView(
            getStatusBarView(),
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, statusBarHeight
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
            })
    }

    fun attachToolbar(toolbarEx: ToolbarExt) {
        // In a layout editor preview the status bar filler is always shown. At runtime
        // StatusBarUtils decides.
        val immerse = if (this.rootLayout.isInEditMode) true else StatusBarUtils.supportTransparentStatusBar()
        addStatusBarFill(immerse, toolbarEx)
        addTitleBar(immerse, toolbarEx)
        addBottomDecor(toolbarEx)
    }

    /**
     * Most values fall back to config. The bottom line color falls back to a fixed default, and
     * showBottomLine and the shadow height default to off and zero, so no decor is shown unless
     * the attributes set it.
     */
    fun applyAttrs(attrsResult: TypedArray, hasCustomAttrs: Boolean) {
        this.hasCustomAttrs = hasCustomAttrs
        this.fillStatusBar = attrsResult.getBoolean(
            StyleableRes.ToolbarExt_fillStatusBar, config.fillStatusBar
        )
        this.titleBarColor = attrsResult.getColor(
            StyleableRes.ToolbarExt_titleBarColor, config.titleBarColor
        )
        this.titleBarHeight = attrsResult.getDimension(
            StyleableRes.ToolbarExt_titleBarHeight, config.titleBarHeight
        ).toInt()
        this.statusBarColor = attrsResult.getColor(
            StyleableRes.ToolbarExt_statusBarColor, config.statusBarColor
        )
        this.bottomLineColor = attrsResult.getColor(
            StyleableRes.ToolbarExt_bottomLineColor, Color.parseColor("#dddddd")
        )
        this.showBottomLine = attrsResult.getBoolean(
            StyleableRes.ToolbarExt_showBottomLine, false
        )
        this.bottomShadowHeight = attrsResult.getDimension(
            StyleableRes.ToolbarExt_bottomShadowHeight, ScreenUtils.dp2pxFloat(0f)
        )
    }

    fun setBarBackgroundColor(color: Int) {
        // Colors both the filler and the title bar, creating the filler if it does not exist yet.
        getStatusBarView().setBackgroundColor(color)
        rootLayout.setBackgroundColor(color)
    }
}
