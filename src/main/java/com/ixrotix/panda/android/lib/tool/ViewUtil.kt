package com.ixrotix.panda.android.lib.tool

import android.view.View

/** Visibility of several views at once (see ViewUtils.kt); null views are skipped. */
object ViewUtil {

    @JvmStatic
    fun setViewsVisibleIf(visible: Boolean, vararg views: View?) = com.ixrotix.panda.android.lib.tool.setViewsVisibleIf(visible, *views)

    @JvmStatic
    fun setViewsVisibility(visibility: Int, vararg views: View?) = com.ixrotix.panda.android.lib.tool.setViewsVisibility(visibility, *views)
}
