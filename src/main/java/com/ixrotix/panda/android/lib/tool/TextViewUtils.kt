package com.ixrotix.panda.android.lib.tool

import android.widget.TextView

/** Text styling (see ViewUtils.kt). */
object TextViewUtils {

    @JvmStatic
    fun setBoldText(bold: Boolean, vararg textViews: TextView?) = com.ixrotix.panda.android.lib.tool.setBoldText(bold, *textViews)
}
