package com.zalnonex.app.pandah4a.ui.order.checkout

import android.content.Context
import android.view.View

/**
 * A view placed in the toolbar, built on first use.
 */
abstract class ToolbarViewWrapper(protected val context: Context) {

    val view: View by lazy { createView() }

    protected abstract fun createView(): View
}
