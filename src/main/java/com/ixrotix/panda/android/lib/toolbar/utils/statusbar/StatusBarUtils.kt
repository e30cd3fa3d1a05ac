package com.ixrotix.panda.android.lib.toolbar.utils.statusbar

import android.content.Context
import android.os.Build
import android.view.View

/** Status bar facts for the toolbar: whether it can be drawn behind, and its height. */
object StatusBarUtils {

    /** A new view id that does not clash with the ids aapt assigns. */
    @JvmStatic
    fun generateViewId(): Int = View.generateViewId()

    /** Whether the window can draw under a transparent status bar (Android 4.4 and later). */
    @JvmStatic
    fun supportTransparentStatusBar(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT

    /** Height of the status bar in px from the framework dimen; 0 when it is missing. */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
