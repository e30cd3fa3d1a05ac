package com.ixrotix.panda.android.lib.tool

import android.view.View

/** Visibility and click binding on several views at once (see ViewUtils.kt); null views are skipped. */
object ClickBinder {

    /** VISIBLE when [visible], GONE otherwise. */
    @JvmStatic
    fun setVisible(visible: Boolean, vararg views: View?) = setViewsVisibleIf(visible, *views)

    @JvmStatic
    fun showIf(visible: Boolean, vararg views: View?) = setViewsVisibleIf(visible, *views)

    @JvmStatic
    fun visibleOrGone(visible: Boolean, vararg views: View?) = setViewsVisibleIf(visible, *views)

    @JvmStatic
    fun show(vararg views: View?) = setViewsVisible(*views)

    @JvmStatic
    fun visible(vararg views: View?) = setViewsVisible(*views)

    @JvmStatic
    fun hide(vararg views: View?) = setViewsGone(*views)

    @JvmStatic
    fun gone(vararg views: View?) = setViewsGone(*views)

    @JvmStatic
    fun bindClick(listener: View.OnClickListener?, vararg views: View?) = setOnClickListeners(listener, *views)
}
