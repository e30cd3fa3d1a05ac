package com.zalnonex.app.pandah4a.ui.fresh.widget.view.scroll.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Holds a ViewPager2 filling this layout, so the pager can sit as one child of a consecutive
 * scroller (the fresh home's recommend tabs under its floors). Pages come from [adapter]; tabs are
 * attached to [viewPager2].
 */
class ConsecutiveViewPager2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val viewPager2: ViewPager2 = ViewPager2(context)

    init {
        addView(viewPager2, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    var adapter: RecyclerView.Adapter<*>?
        get() = viewPager2.adapter
        set(value) {
            viewPager2.adapter = value
        }
}
