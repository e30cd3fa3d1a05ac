package com.zalnonex.app.pandah4a.ui.sale.special.list.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout

class CollapsibleToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener {

    /**
     * Hooks up only when the direct parent is an AppBarLayout. Under any other parent the motion
     * progress is never driven.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(this)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Fraction of the scroll range collapsed. For example, an offset of -150 with a range of
        // 300 gives 0.5. A bar that can't scroll (range 0) stays at the start: 0/0 would be NaN,
        // which leaves the motion layout between states, where it drops its children's layout
        // requests (tabs added later keep no size).
        val range = appBarLayout?.totalScrollRange!!
        val progress = if (range > 0) (-verticalOffset).toFloat() / range.toFloat() else 0f
        setProgress(
            when {
                // Clamped to 0..1, the range of MotionLayout progress.
                progress > 1f -> 1f
                progress < 0f -> 0f
                else -> progress
            }
        )
    }

}
