/*
 * Wraps a ViewPager2 in a FrameLayout to make a looping pager. BannerAdapterWrapper reports the
 * real item count plus offscreenLimit extra positions, and toRealPosition maps every pager
 * position back to the wrapped adapter by subtracting offset modulo the real count.
 * currentPosition holds the pager position. The page callback and setOrgCurrentItem jump without
 * animation from an edge copy to its real twin, and dispatchEnabled hides that jump from the
 * listener. Any data change in the wrapped adapter re-applies the adapter at the current real
 * index. setPagePadding changes offscreenLimit and offset, and setAdapter uses whatever offset is
 * current at that moment.
 */
package com.zalnonex.app.pandah4a.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import scheduler.TaskScheduler

/**
 * ViewPager2 wrapper for infinite loop
 */
class InfiniteLoopViewPager2<VH : RecyclerView.ViewHolder> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        /**
         * Two extra positions, one copy on each side, since offset starts at half of this.
         */
        private const val DEFAULT_PAGE_LIMIT = 2
    }

    /**
     * Created in initPager during init, and left public for direct configuration.
     */
    lateinit var viewPager2: ViewPager2

    private val adapterWrapper: BannerAdapterWrapper by lazy {
        BannerAdapterWrapper()
    }

    private val compositePageTransformer: CompositePageTransformer by lazy {
        CompositePageTransformer()
    }

    private val realCount: Int
        get() = adapterWrapper.getRealItemCount()

    private var onPageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * A pager position that includes offset, not an index into the wrapped adapter.
     */
    private var currentPosition = 0
    private var offscreenLimit = DEFAULT_PAGE_LIMIT
    /**
     * With defaults and 3 items the pager has positions 0 to 4; toRealPosition(0) is (0-1)%3 = -1,
     * corrected to 2, and toRealPosition(4) is 3%3 = 0, so both ends are copies.
     */
    private var offset = DEFAULT_PAGE_LIMIT / 2
    /**
     * While false, onPageSelected is not forwarded, so listeners never see a silent jump between
     * twin pages.
     */
    private var dispatchEnabled = true

    /**
     * Every handled change re-assigns the wrapper so all pages rebind, then restores the current
     * real index.
     */
    private val itemDataSetChangeObserver: RecyclerView.AdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            applyAdapter(getCurIndex())
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            onChanged()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // Inserts starting at position 0 or 1 do not trigger a re-apply.
            if (positionStart > 1) {
                onChanged()
            }
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            onChanged()
        }
    }

    init {
        initPager(context)
    }

    fun getCurIndex(): Int {
        return toRealPosition(currentPosition).coerceAtLeast(0)
    }

    private fun initPager(context: Context) {
        viewPager2 = ViewPager2(context)
        viewPager2.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        // The composite is installed once, and later addPageTransformer calls add to it.
        viewPager2.setPageTransformer(compositePageTransformer)

        viewPager2.adapter = adapterWrapper
        viewPager2.registerOnPageChangeCallback(OnPageChangeCallbackWrapper())
        // Fixed at 1, independent of the offscreenLimit field, which only sizes the item count.
        viewPager2.offscreenPageLimit = 1

        addView(viewPager2)
    }

    private fun applyAdapter(index: Int) {
        viewPager2.adapter = adapterWrapper
        // Jumps without animation to the real index shifted by offset.
        setCurrentItemInternal(index, false)
    }

    /**
     * Takes a pager position. The trailing copy (realCount+offset) jumps silently to the leading
     * copy and then scrolls to offset after 20 ms; e.g. 3 items, offset 1: index 4 jumps to 0 and
     * then scrolls to 1. The leading copy mirrors this.
     */
    fun setOrgCurrentItem(index: Int) {
        if (index == realCount + offset) {
            dispatchEnabled = false
            viewPager2.setCurrentItem(offset - 1, false)
            // Dispatch is only suppressed around the instant jump, so the delayed smooth scroll
            // reaches the listener.
            dispatchEnabled = true
            TaskScheduler.getInstance().postDelayed(20L, Runnable {
                viewPager2.setCurrentItem(offset)
            })
        } else if (index == offset - 1) {
            dispatchEnabled = false
            viewPager2.setCurrentItem(realCount + offset, false)
            dispatchEnabled = true
            TaskScheduler.getInstance().postDelayed(20L, Runnable {
                viewPager2.setCurrentItem(realCount + offset - 1)
            })
        } else {
            viewPager2.setCurrentItem(index)
        }
    }

    fun setOrientation(orientation: Int) {
        viewPager2.orientation = orientation
    }

    fun toRealPosition(position: Int): Int {
        // With 0 or 1 items every position maps to 0.
        val realPosition = if (realCount > 1) {
            (position - offset) % realCount
        } else {
            0
        }

        // Kotlin's % keeps the dividend's sign, so a negative remainder is wrapped by adding
        // realCount.
        return if (realPosition < 0) {
            realPosition + realCount
        } else {
            realPosition
        }
    }

    fun setAdapter(adapter: RecyclerView.Adapter<VH>) {
        setAdapter(adapter, 0)
    }

    /**
     * Takes a real index and scrolls smoothly to it.
     */
    fun setCurrentItem(item: Int) {
        setCurrentItemInternal(item, true)
    }

    fun setOnPageChangeListener(pageChangeListener: ViewPager2.OnPageChangeCallback) {
        onPageChangeCallback = pageChangeListener
    }

    fun setAdapter(adapter: RecyclerView.Adapter<VH>, curIndex: Int) {
        adapterWrapper.setWrappedAdapter(adapter)
        applyAdapter(curIndex)
    }

    fun setCurrentItemInternal(position: Int, smoothScroll: Boolean) {
        // currentPosition is set before the pager call, so callbacks fired during it see the new
        // value.
        currentPosition = position + offset
        viewPager2.setCurrentItem(currentPosition, smoothScroll)
    }

    fun setPagePadding(padding: Int, pageMargin: Int) {
        setPagePadding(padding, padding, pageMargin)
    }

    fun setPagePadding(paddingStart: Int, paddingEnd: Int, pageMargin: Int) {
        var pageMarginLocal = pageMargin
        // A negative margin is clamped to 0 before it is used for padding and the transformer.
        if (pageMarginLocal < 0) {
            pageMarginLocal = 0
        }

        addPageTransformer(MarginPageTransformer(pageMarginLocal))

        // ViewPager2's first child is its internal RecyclerView; padding plus margin on both ends
        // lets neighbour pages peek in, and clipToPadding false draws them there.
        val recyclerView = viewPager2.getChildAt(0)
        if (recyclerView is RecyclerView) {
            if (viewPager2.orientation == ViewPager2.ORIENTATION_VERTICAL) {
                recyclerView.setPadding(
                    viewPager2.paddingLeft,
                    paddingStart + pageMarginLocal,
                    viewPager2.paddingRight,
                    paddingEnd + pageMarginLocal
                )
            } else {
                recyclerView.setPadding(
                    paddingStart + pageMarginLocal,
                    viewPager2.paddingTop,
                    paddingEnd + pageMarginLocal,
                    viewPager2.paddingBottom
                )
            }

            recyclerView.clipToPadding = false
            // Two copies on each side: 3 items give 7 positions, and toRealPosition(1) = (1-2)%3 =
            // -1, wrapped to 2.
            offscreenLimit = 4
            offset = 2
        }
    }

    fun addPageTransformer(transformer: ViewPager2.PageTransformer?) {
        if (transformer != null) {
            compositePageTransformer.addTransformer(transformer)
        }
    }

    /**
     * Adapter wrapper that maps looped positions to the wrapped adapter's positions
     */
    inner class BannerAdapterWrapper : RecyclerView.Adapter<VH>() {

        private var wrappedAdapter: RecyclerView.Adapter<VH>? = null
        private val adapter: RecyclerView.Adapter<VH>
            get() {
                // Any delegated call made before setWrappedAdapter throws here.
                return wrappedAdapter ?: throw NullPointerException("未设置显示的Adapter!请检查下代码")
            }

        override fun getItemCount(): Int {
            // With 0 or 1 items no copies are added, so nothing loops.
            return if (getRealItemCount() > 1) {
                getRealItemCount() + offscreenLimit
            } else {
                getRealItemCount()
            }
        }

        override fun getItemId(position: Int): Long {
            return adapter.getItemId(toRealPosition(position))
        }

        override fun getItemViewType(position: Int): Int {
            return adapter.getItemViewType(toRealPosition(position))
        }

        fun getRealItemCount(): Int = wrappedAdapter?.itemCount ?: 0

        fun setWrappedAdapter(wrappedAdapter: RecyclerView.Adapter<VH>) {
            // Moves the observer from the old adapter to the new one, so only the current one
            // triggers re-applies.
            this.wrappedAdapter?.unregisterAdapterDataObserver(itemDataSetChangeObserver)
            this.wrappedAdapter = wrappedAdapter
            wrappedAdapter.registerAdapterDataObserver(itemDataSetChangeObserver)
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            // Binding and view types both use the mapped real position, so a copy page shows the
            // same data as its twin.
            adapter.onBindViewHolder(holder, toRealPosition(position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            return adapter.onCreateViewHolder(parent, viewType)
        }
    }

    inner class OnPageChangeCallbackWrapper : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrollStateChanged(state: Int) {
            // When a drag starts on a copy, it first jumps silently to the twin real page; e.g. 3
            // items, offset 1: position 0 jumps to 3 and position 4 jumps to 1.
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                if (currentPosition == offset - 1) {
                    dispatchEnabled = false
                    viewPager2.setCurrentItem(realCount + currentPosition, false)
                } else if (currentPosition == realCount + offset) {
                    dispatchEnabled = false
                    viewPager2.setCurrentItem(offset, false)
                } else {
                    // Dispatch is turned back on only when a drag starts on a real page.
                    dispatchEnabled = true
                }
            }

            onPageChangeCallback?.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Scroll positions are mapped to real indexes before forwarding.
            onPageChangeCallback?.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            // With a single page currentPosition is left alone, since nothing loops.
            if (realCount > 1) currentPosition = position
            if (dispatchEnabled) {
                onPageChangeCallback?.onPageSelected(toRealPosition(position))
            }
        }

    }
}
