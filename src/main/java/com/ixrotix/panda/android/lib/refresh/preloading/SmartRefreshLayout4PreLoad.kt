/*
 * Extends SmartRefreshLayout so load more fires while the user is still scrolling down, before the
 * list reaches its end. Setting a load-more or multi listener finds the child RecyclerView,
 * attaches the scroll listener to it, and wraps the listener in LoadMoreDelegate. That means a
 * RecyclerView must already be a child when the listener is set. Scroll checks compare the last
 * visible position with the item count minus preLoadNum. Two flags then block repeat loads until
 * finishLoadMore clears both.
 */
package com.ixrotix.panda.android.lib.refresh.preloading

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnMultiListener

class SmartRefreshLayout4PreLoad : SmartRefreshLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val ta = context.obtainStyledAttributes(attrs, PreloadingStyleables.SmartRefreshLayout4PreLoad)
        // Reads the pre_load_num attribute, which defaults to 5 when the attribute is absent.
        preLoadNum = ta.getInteger(PreloadingStyleables.SmartRefreshLayout4PreLoad_pre_load_num, 5)
        ta.recycle()
    }

    /**
     * Set by the scroll listener when it starts a load, and cleared only in finishLoadMore.
     */
    private var isScrollLoading = false
    private var recyclerView: RecyclerView? = null
    private var preLoadNum = 5

    private val helper by lazy { RecyclerPositionHelper() }

    /**
     * Returns false when there is no RecyclerView, the adapter is missing or empty, or load more
     * is disabled.
     */
    private fun hasItemsToPreLoad(): Boolean {
        val rv = recyclerView ?: return false
        if ((rv.adapter?.itemCount ?: 0) <= 0) {
            return false
        }
        return mEnableLoadMore
    }

    override fun setOnLoadMoreListener(listener: OnLoadMoreListener?): SmartRefreshLayout4PreLoad {
        findRecycler()
        mLoadMoreListener = LoadMoreDelegate(listener)
        // Enables load more when it is already enabled, or when manual load more is off and the
        // listener is non-null. This line never disables it.
        mEnableLoadMore = mEnableLoadMore || !mManualLoadMore && listener != null
        return this
    }

    override fun setOnMultiListener(listener: OnMultiListener?): SmartRefreshLayout4PreLoad {
        findRecycler()
        mOnMultiListener = listener
        // The multi listener also serves as the load-more listener, wrapped in the locking
        // delegate.
        mLoadMoreListener = LoadMoreDelegate(listener)
        mEnableLoadMore = mEnableLoadMore || !mManualLoadMore && listener != null
        return this
    }

    override fun finishLoadMore(delayed: Int, refreshing: Boolean, loadMoreNoMoreData: Boolean): RefreshLayout {
        super.finishLoadMore(delayed, refreshing, loadMoreNoMoreData)
        isScrollLoading = false
        // Both flags are cleared after the superclass finishes, so the next scroll or pull can
        // start a new load.
        isLoadMoreLocked = false
        return this
    }

    private fun findRecycler() {
        // If several children are RecyclerViews, the last one found is kept.
        for (i in 0..childCount) {
            val child = getChildAt(i)
            if (child is RecyclerView) {
                recyclerView = child
            }
        }
        recyclerView?.addOnScrollListener(scrollListener)
    }

    private var isLoadMoreLocked = false

    // Triggers load more once the last visible item is within preLoadNum items of the end
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val listener = mLoadMoreListener ?: return
            if (hasItemsToPreLoad()) {
                // Skips scrolls that are upward or have no vertical movement. It also skips them
                // while a scroll-triggered load is pending or when the footer shows no more data.
                if (dy <= 0 || isScrollLoading || mFooterNoMoreData) {
                    return
                }
                val lastVisibleItemPosition =
                    helper.findLastVisiblePosition(this@SmartRefreshLayout4PreLoad.recyclerView)
                // For example, with 20 items and preLoadNum 5 the threshold is 15, so a last
                // visible position of 15 or more triggers a load.
                if (lastVisibleItemPosition >= (recyclerView.adapter?.itemCount ?: 0) - preLoadNum) {
                    this@SmartRefreshLayout4PreLoad.isScrollLoading = true
                    listener.onLoadMore(this@SmartRefreshLayout4PreLoad)
                }
            }
        }
    }

    /**
     * Every call through this delegate shares one lock; further calls are dropped until finishLoadMore clears
     * it, so each load runs once.
     */
    inner class LoadMoreDelegate(private val listener: OnLoadMoreListener?) : OnLoadMoreListener {
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            if (!isLoadMoreLocked) {
                // The lock is set before calling the listener, so calls made during the load are
                // dropped.
                isLoadMoreLocked = true
                listener?.onLoadMore(refreshLayout)
            }
        }
    }
}
