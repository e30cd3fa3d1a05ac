/*
 * Holds app-wide toolbar defaults in one lazily created instance, configured through chained
 * setters that each return the same object. Most settings are stored as raw values where zero
 * means unset. When nothing was set, the public getters substitute library resources or dp sizes
 * converted through ScreenUtils. The color getters need the application context captured by
 * getInstance, so getInstance must run before they are read. Views such as CenterView read these
 * getters as fallbacks when an XML attribute is absent.
 */
package com.ixrotix.panda.android.lib.toolbar

import android.content.Context
import androidx.core.content.ContextCompat
import com.ixrotix.panda.android.lib.toolbar.annotation.ViewType
import com.ixrotix.panda.android.lib.tool.ScreenUtils

class ToolbarExtConfig private constructor() {

    companion object {

        /**
         * Set on every getInstance call; reading a color getter before the first call throws,
         * because this lateinit is still uninitialized.
         */
        private lateinit var context: Context

        /**
         * The Holder object defers creating the single instance until getInstance first touches
         * it.
         */
        private object Holder {
            val instance = ToolbarExtConfig()
        }

        @JvmStatic
        fun getInstance(context: Context): ToolbarExtConfig {
            // Stores the application context, so the long-lived singleton holds no Activity; the
            // context from the most recent call replaces any earlier one.
            this.context = context.applicationContext
            return Holder.instance
        }
    }

    var fillStatusBar = true
        private set

    /**
     * Zero marks this as unset, so passing 0 to setTitleBarColor makes titleBarColor fall back to
     * the resource color.
     */
    private var titleBarColorValue = 0

    private var titleBarHeightValue = 0f

    fun setFillStatusBar(isFillStatusBar: Boolean): ToolbarExtConfig {
        fillStatusBar = isFillStatusBar
        return this
    }

    fun setTitleBarColor(color: Int): ToolbarExtConfig {
        titleBarColorValue = color
        return this
    }

    fun setTitleBarHeight(height: Float): ToolbarExtConfig {
        titleBarHeightValue = height
        return this
    }

    val titleBarColor: Int
        get() {
            return if (titleBarColorValue == 0) ContextCompat.getColor(
                context, R.color.c_ffffffff
            ) else titleBarColorValue
        }

    val titleBarHeight: Float
        get() {
            // An unset height resolves to 44dp, converted to pixels by ScreenUtils.
            return if (titleBarHeightValue == 0f) ScreenUtils.dp2pxFloat(44f) else titleBarHeightValue
        }

    var statusBarColor = 0
        private set

    var statusBarMode = 0
        private set

    fun setStatusBarColor(color: Int): ToolbarExtConfig {
        statusBarColor = color
        return this
    }

    fun setStatusBarMode(mode: Int): ToolbarExtConfig {
        statusBarMode = mode
        return this
    }

    private var leftTextColorValue = 0

    private var leftTextSizeValue = 0f

    private var leftDrawableValue = 0

    private var leftDrawablePaddingValue = 0f

    /**
     * The left part type defaults to 1, the same value as ViewType.TYPE_TEXTVIEW.
     */
    var leftType = 1
        private set

    private var leftImageResourceValue = 0

    /**
     * Unlike the other sizes, this one is converted when the instance is built, so it is already
     * in pixels and has no unset fallback.
     */
    var leftViewPadding = ScreenUtils.dp2pxFloat(12f)
        private set

    var leftViewMarginStart = 0f
        private set

    fun setLeftTextColor(color: Int): ToolbarExtConfig {
        leftTextColorValue = color
        return this
    }

    fun setLeftTextSize(textSize: Float): ToolbarExtConfig {
        leftTextSizeValue = textSize
        return this
    }

    fun setLeftDrawable(drawableRes: Int): ToolbarExtConfig {
        leftDrawableValue = drawableRes
        return this
    }

    fun setLeftDrawablePadding(padding: Float): ToolbarExtConfig {
        leftDrawablePaddingValue = padding
        return this
    }

    fun setLeftType(type: Int): ToolbarExtConfig {
        leftType = type
        return this
    }

    fun setLeftImageResource(imageRes: Int): ToolbarExtConfig {
        leftImageResourceValue = imageRes
        return this
    }

    fun setLeftViewPadding(padding: Float): ToolbarExtConfig {
        leftViewPadding = padding
        return this
    }

    fun setLeftViewMarginStart(marginStart: Float): ToolbarExtConfig {
        leftViewMarginStart = marginStart
        return this
    }

    val leftTextColor: Int
        get() {
            // An unset text color falls back to the left text color resource.
            return if (leftTextColorValue == 0) ContextCompat.getColor(
                context, R.color.toolbar_ex_text_selector
            ) else leftTextColorValue
        }

    val leftTextSize: Float
        get() {
            return if (leftTextSizeValue == 0f) ScreenUtils.dp2pxFloat(16f) else leftTextSizeValue
        }

    val leftDrawable: Int
        get() {
            // The drawable and the image resource both default to the same back icon when left at
            // 0.
            return if (leftDrawableValue == 0) R.drawable.ic_toolbar_ex_back_normal else leftDrawableValue
        }

    val leftDrawablePadding: Float
        get() {
            return if (leftDrawablePaddingValue == 0f) ScreenUtils.dp2pxFloat(5f) else leftDrawablePaddingValue
        }

    val leftImageResource: Int
        get() {
            return if (leftImageResourceValue == 0) R.drawable.ic_toolbar_ex_back_normal else leftImageResourceValue
        }

    var centerType = ViewType.TYPE_TEXTVIEW
        private set

    private var centerTextColorValue = 0
    private var centerTextSizeValue = 0f
    /**
     * An empty string means no typeface; CenterView skips Typeface.create while it stays empty.
     */
    var centerTypeFace = ""
        private set



    fun setCenterType(centerType: Int): ToolbarExtConfig {
        this.centerType = centerType
        return this
    }

    fun setCenterTextColor(color: Int): ToolbarExtConfig {
        centerTextColorValue = color
        return this
    }

    fun setCenterTextSize(textSize: Float): ToolbarExtConfig {
        centerTextSizeValue = textSize
        return this
    }

    fun setCenterTypeFace(typeFace: String): ToolbarExtConfig {
        centerTypeFace = typeFace
        return this
    }

    val centerTextColor: Int
        get() {
            // CenterView reads this only as the default for its centerTextColor XML attribute.
            return if (centerTextColorValue == 0) ContextCompat.getColor(
                context, R.color.c_333333
            ) else centerTextColorValue
        }

    val centerTextSize: Float
        get() {
            return if (centerTextSizeValue == 0f) ScreenUtils.dp2pxFloat(18f) else centerTextSizeValue
        }

}
