package com.zalnonex.app.pandah4a.ui.order.checkout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A cover over part of the checkout page that [toggle] shows or hides; [ToggleHelper.hiddenView]
 * hides it.
 */
class ToggleCoverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun toggle() {
        visibility = if (visibility == VISIBLE) GONE else VISIBLE
    }

    inner class ToggleHelper {

        fun hiddenView() {
            visibility = GONE
        }
    }
}
