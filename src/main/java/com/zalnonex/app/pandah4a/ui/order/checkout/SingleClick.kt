package com.zalnonex.app.pandah4a.ui.order.checkout

import android.view.View
import com.zalnonex.app.pandah4a.common.listener.DefaultNoDoubleClickListener

/**
 * A click listener that drops repeated clicks (DefaultNoDoubleClickListener's window).
 */
fun View.onClickSingle(action: () -> Unit) {
    setOnClickListener(DefaultNoDoubleClickListener { action() })
}
