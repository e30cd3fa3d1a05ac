// Stand-in for BaseRecyclerViewAdapterHelper v3 (not served): module.LoadMoreModule, the marker an adapter implements
// to get a BaseLoadMoreModule (adapter.loadMoreModule).
package com.chad.library.adapter.base.module

import com.chad.library.adapter.base.BaseQuickAdapter

interface LoadMoreModule {
    fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule =
        BaseLoadMoreModule(baseQuickAdapter)
}
