// Stand-in for BaseRecyclerViewAdapterHelper v3 (not served): module.BaseLoadMoreModule, the load-more row of an
// adapter: it sits after the data and the footer, asks the listener for the next page when the list scrolls near
// the end (or when the row is tapped after a failure) and shows the state the caller reports back.
package com.chad.library.adapter.base.module

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class BaseLoadMoreModule(private val baseQuickAdapter: BaseQuickAdapter<*, *>) {

    private var mLoadMoreListener: OnLoadMoreListener? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    /** false while the list does not fill its screen and isEnableLoadMoreIfNotFullPage is off. */
    private var mNextLoadEnable = true

    var loadMoreStatus = LoadMoreStatus.Complete
        private set

    var isLoadEndMoreGone = false
        private set

    var loadMoreView: BaseLoadMoreView = SimpleLoadMoreView()

    var isAutoLoadMore = true

    var isEnableLoadMoreIfNotFullPage = true

    /** The next page is asked for once a row this close to the end is bound. */
    var preLoadNumber = 1
        set(value) {
            if (value > 1) field = value
        }

    var isEnableLoadMore = true
        set(value) {
            val oldHasLoadMore = hasLoadMoreView()
            field = value
            val newHasLoadMore = hasLoadMoreView()
            if (oldHasLoadMore && !newHasLoadMore) {
                baseQuickAdapter.notifyItemRemoved(loadMoreViewPosition)
            } else if (!oldHasLoadMore && newHasLoadMore) {
                loadMoreStatus = LoadMoreStatus.Complete
                baseQuickAdapter.notifyItemInserted(loadMoreViewPosition)
            }
        }

    val isLoading: Boolean
        get() = loadMoreStatus == LoadMoreStatus.Loading

    val loadMoreViewPosition: Int
        get() {
            if (baseQuickAdapter.hasEmptyView()) return -1
            return baseQuickAdapter.headerLayoutCount + baseQuickAdapter.data.size + baseQuickAdapter.footerLayoutCount
        }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        mLoadMoreListener = listener
    }

    fun hasLoadMoreView(): Boolean {
        if (mLoadMoreListener == null || !isEnableLoadMore) return false
        if (loadMoreStatus == LoadMoreStatus.End && isLoadEndMoreGone) return false
        return baseQuickAdapter.data.isNotEmpty()
    }

    /** Called for every bound position: starts loading once the end is near. */
    fun autoLoadMore(position: Int) {
        if (!isAutoLoadMore || !hasLoadMoreView() || !mNextLoadEnable) return
        if (position < baseQuickAdapter.itemCount - preLoadNumber) return
        if (loadMoreStatus != LoadMoreStatus.Complete) return
        loadMoreStatus = LoadMoreStatus.Loading
        // Not during the bind pass: the listener usually changes the adapter's data.
        mainHandler.post { invokeLoadMoreListener() }
    }

    private fun invokeLoadMoreListener() {
        loadMoreStatus = LoadMoreStatus.Loading
        mLoadMoreListener?.onLoadMore()
    }

    /** Shows the loading state at once and asks for the next page. */
    fun loadMoreToLoading() {
        if (loadMoreStatus == LoadMoreStatus.Loading) return
        loadMoreStatus = LoadMoreStatus.Loading
        baseQuickAdapter.notifyItemChanged(loadMoreViewPosition)
        invokeLoadMoreListener()
    }

    /** The page arrived; more may follow. */
    fun loadMoreComplete() {
        if (!hasLoadMoreView()) return
        loadMoreStatus = LoadMoreStatus.Complete
        baseQuickAdapter.notifyItemChanged(loadMoreViewPosition)
        checkDisableLoadMoreIfNotFullPage()
    }

    /** No more pages; gone hides the row instead of showing the end state. */
    @JvmOverloads
    fun loadMoreEnd(gone: Boolean = false) {
        if (!hasLoadMoreView()) return
        isLoadEndMoreGone = gone
        loadMoreStatus = LoadMoreStatus.End
        if (gone) {
            baseQuickAdapter.notifyItemRemoved(loadMoreViewPosition)
        } else {
            baseQuickAdapter.notifyItemChanged(loadMoreViewPosition)
        }
    }

    /** The page failed; tapping the row tries again. */
    fun loadMoreFail() {
        if (!hasLoadMoreView()) return
        loadMoreStatus = LoadMoreStatus.Fail
        baseQuickAdapter.notifyItemChanged(loadMoreViewPosition)
    }

    /**
     * With isEnableLoadMoreIfNotFullPage off, a list that does not fill its screen asks for no next page
     * until new data is set.
     */
    fun checkDisableLoadMoreIfNotFullPage() {
        if (isEnableLoadMoreIfNotFullPage) return
        mNextLoadEnable = false
        val recyclerView = baseQuickAdapter.recyclerViewOrNull ?: return
        val manager = recyclerView.layoutManager ?: return
        mainHandler.postDelayed({
            val itemCount = baseQuickAdapter.itemCount
            val full = when (manager) {
                is LinearLayoutManager -> manager.findLastCompletelyVisibleItemPosition() + 1 != itemCount ||
                    manager.findFirstCompletelyVisibleItemPosition() != 0
                is StaggeredGridLayoutManager -> {
                    val last = manager.findLastCompletelyVisibleItemPositions(null).maxOrNull() ?: -1
                    last + 1 != itemCount
                }
                else -> true
            }
            if (full) mNextLoadEnable = true
        }, 50)
    }

    /** New data was set: the row starts over. */
    fun reset() {
        if (mLoadMoreListener != null) {
            mNextLoadEnable = true
            isLoadEndMoreGone = false
            loadMoreStatus = LoadMoreStatus.Complete
        }
    }

    internal fun setupViewHolder(viewHolder: BaseViewHolder) {
        viewHolder.itemView.setOnClickListener {
            if (loadMoreStatus == LoadMoreStatus.Fail ||
                (loadMoreStatus == LoadMoreStatus.Complete && !isAutoLoadMore)
            ) {
                loadMoreToLoading()
            }
        }
    }
}
