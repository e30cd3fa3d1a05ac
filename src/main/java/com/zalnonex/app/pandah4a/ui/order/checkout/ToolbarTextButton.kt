package com.zalnonex.app.pandah4a.ui.order.checkout

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.zalnonex.app.pandah4a.R

/**
 * A text button at the toolbar's end, reading "more".
 */
class ToolbarTextButton(context: Context) : ToolbarViewWrapper(context) {

    override fun createView(): View = TextView(context).apply {
        text = context.getString(R.string.more)
        gravity = Gravity.CENTER
        layoutParams = Toolbar.LayoutParams(
            Toolbar.LayoutParams.WRAP_CONTENT,
            Toolbar.LayoutParams.MATCH_PARENT,
            Gravity.END or Gravity.CENTER_VERTICAL
        )
    }
}
