/*
 * A NestedScrollView whose touch scrolling can be switched off with scrollEnable. When the flag is
 * false, both touch handlers return false and leave the events to other views.
 */
package com.zalnonex.app.pandah4a.widget.scrolllayout

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.widget.NestedScrollView

@StabilityInferred(parameters = 0)
class ControlScrollNestedScrollView @JvmOverloads constructor(
    context: Context,attrs: AttributeSet? = null
) : NestedScrollView(context, attrs) {
    /** 是否可以滑动 */
    var scrollEnable = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Short-circuits, so when disabled the parent's drag tracking never sees the events, and
        // scrolling from code is unaffected.
        return scrollEnable && super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return scrollEnable && super.onTouchEvent(ev)
    }
}
