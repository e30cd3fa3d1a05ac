// Stand-in for BaseRecyclerViewAdapterHelper v3 (not served): loadmore.BaseLoadMoreView, the load-more row:
// its root view and one child per status, of which convert shows the one that matches.
package com.chad.library.adapter.base.loadmore

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseLoadMoreView {

    abstract fun getRootView(parent: ViewGroup): View

    abstract fun getLoadingView(holder: BaseViewHolder): View

    abstract fun getLoadComplete(holder: BaseViewHolder): View

    abstract fun getLoadEndView(holder: BaseViewHolder): View

    abstract fun getLoadFailView(holder: BaseViewHolder): View

    open fun convert(holder: BaseViewHolder, position: Int, loadMoreStatus: LoadMoreStatus) {
        show(getLoadingView(holder), loadMoreStatus == LoadMoreStatus.Loading)
        show(getLoadComplete(holder), loadMoreStatus == LoadMoreStatus.Complete)
        show(getLoadFailView(holder), loadMoreStatus == LoadMoreStatus.Fail)
        show(getLoadEndView(holder), loadMoreStatus == LoadMoreStatus.End)
    }

    private fun show(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
