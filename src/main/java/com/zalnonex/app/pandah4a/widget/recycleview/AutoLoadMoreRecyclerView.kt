/*
 * Extends RecyclerView with scroll-driven paging. Once setOnLoadMoreListener registers a scroll
 * listener, scrolling down near the end of the list calls onLoadMore and sets a loading flag. The
 * caller then reports the outcome through finishLoadMore or failLoadMore, which clear that flag
 * and decide whether automatic loading stays on. While automatic loading is off, triggerLoadMore
 * requests a page by hand.
 */
package com.zalnonex.app.pandah4a.widget.recycleview

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ethanhua.skeleton.SkeletonAdapter

@StabilityInferred(parameters = 0)
class AutoLoadMoreRecyclerView : RecyclerView {

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * 是否正在加载
     */
    private var loading = false

    /**
     * Set by failLoadMore and cleared by finishLoadMore or triggerLoadMore; while it is true,
     * scrolling never requests a page.
     */
    private var loadFailed = false

    fun isLoadFailed() = loadFailed

    /**
     * 回调
     */
    private var loadMoreListener: OnLoadMoreListener? = null

    /**
     * Cleared after a failure, or when finishLoadMore reports that there is no more data.
     */
    private var enabled = true

    /**
     * The number of trailing items within which a downward scroll starts a load.
     */
    private var preloadThreshold = 5

    /**
     * 滚动监听
     */
    private val scrollListener = object : OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

            // Nothing is requested while a skeleton placeholder adapter is attached.
            if (adapter is SkeletonAdapter) return
            // 判断是否需要回调
            if (loadMoreListener != null &&
                !isLoadFailed() &&
                !loading &&
                enabled &&
                dy > 0
                // 从下往上滑动
            ) {
                // 判断是否滑动到倒数第 threshold 个
                val lastPosition = getLastVisiblePosition()
                // With 20 items and a threshold of 5, a load starts once position 15 or later is
                // visible; loading is set before the callback, so later scroll events do not
                // request the same page again.
                if (lastPosition >= (recyclerView.adapter?.itemCount ?: 0) - preloadThreshold) {
                    loading = true
                    loadMoreListener?.onLoadMore()
                }
            }
        }
    }

    /**
     * For layout managers other than the listed ones, the last item index is returned, so any
     * downward scroll counts as reaching the end.
     */
    private fun getLastVisiblePosition(): Int {
        val layoutManager = layoutManager
        return when (layoutManager) {
            is LinearLayoutManager -> layoutManager.findLastVisibleItemPosition()
            is GridLayoutManager -> layoutManager.findLastVisibleItemPosition()
            is StaggeredGridLayoutManager -> {
                val pos = IntArray(layoutManager.spanCount)
                // A staggered grid reports one last visible position per span, and the largest of
                // them is used.
                maxPosition(layoutManager.findLastVisibleItemPositions(pos))
            }
            else -> (layoutManager?.itemCount ?: 0) - 1
        }
    }

    private fun maxPosition(positions: IntArray): Int = positions.fold(Int.MIN_VALUE) { acc: Int, i: Int -> maxOf(acc, i) }

    /**
     * 手动触发上滑加载
     */
    fun triggerLoadMore() {
        // Acts only while automatic loading is off (after failLoadMore or finishLoadMore(true))
        // and no load is running; it clears the failure flag before calling the listener.
        if (!loading && !enabled) {
            loading = true
            loadFailed = false
            loadMoreListener?.onLoadMore()
        }
    }

    /**
     * 本次加载下一页数据失败,不再自动加载下一页。
     */
    fun failLoadMore() {
        loading = false
        enabled = false
        loadFailed = true
    }

    /**
     * 本次加载下一页数据完成,
     */
    fun finishLoadMore(noMore: Boolean) {
        loading = false
        // noMore = true turns automatic loading off; false turns it back on, even after an earlier
        // failure.
        enabled = !noMore
        loadFailed = false
    }


    /**
     * 设置自动加载监听
     *
     * @param listener OnLoadMoreListener
     */
    fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        // A null listener is ignored, and any earlier listener stays in place.
        if (listener == null) {
            return
        }
        // 添加滚动监听
        addOnScrollListener(scrollListener)
        loadMoreListener = listener
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }
}
