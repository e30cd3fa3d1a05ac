/*
 * A TabLayout that, on every touch event it dispatches, asks its parent not to intercept touches,
 * so enclosing scroll containers leave swipes and taps to the tabs.
 */
package com.zalnonex.app.pandah4a.widget.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.material.tabs.TabLayout

class DisallowInterceptTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TabLayout(context, attrs, defStyleAttr) {
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        this.parent?.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }
}
