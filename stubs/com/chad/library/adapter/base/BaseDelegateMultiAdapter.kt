// Stand-in for BaseRecyclerViewAdapterHelper v3 (not served): BaseDelegateMultiAdapter, an adapter whose
// BaseMultiTypeDelegate names each position's view type and the layout it is inflated from.
package com.chad.library.adapter.base

import android.view.ViewGroup
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseDelegateMultiAdapter<T, VH : BaseViewHolder> @JvmOverloads constructor(
    data: MutableList<T>? = null
) : BaseQuickAdapter<T, VH>(0, data) {

    private var mMultiTypeDelegate: BaseMultiTypeDelegate<T>? = null

    fun setMultiTypeDelegate(multiTypeDelegate: BaseMultiTypeDelegate<T>) {
        mMultiTypeDelegate = multiTypeDelegate
    }

    fun getMultiTypeDelegate(): BaseMultiTypeDelegate<T>? = mMultiTypeDelegate

    override fun getDefItemViewType(position: Int): Int {
        val delegate = checkNotNull(mMultiTypeDelegate) { "Please set a BaseMultiTypeDelegate first" }
        return delegate.getItemType(data, position)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH {
        val delegate = checkNotNull(mMultiTypeDelegate) { "Please set a BaseMultiTypeDelegate first" }
        return createBaseViewHolder(parent, delegate.getLayoutId(viewType))
    }
}
