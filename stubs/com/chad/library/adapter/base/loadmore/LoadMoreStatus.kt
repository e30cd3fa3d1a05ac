// Stand-in for BaseRecyclerViewAdapterHelper v3 (not served): loadmore.LoadMoreStatus, the state of the load-more row.
package com.chad.library.adapter.base.loadmore

enum class LoadMoreStatus {
    Complete, Loading, Fail, End
}
