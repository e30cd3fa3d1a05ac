package com.ixrotix.panda.android.lib.toolbar

import com.ixrotix.panda.android.lib.tool.ScreenUtils

/** Default sizes of the toolbar views. */
object ToolbarDefaults {

    /** Side margin of a custom center view and padding of the right view: 12dp in px. */
    @JvmStatic
    val defaultIconSize: Int
        get() = padding12

    @JvmStatic
    @JvmName("getDefaultIconSizeFloat")
    fun getDefaultIconSize(): Float = padding12.toFloat()
}
