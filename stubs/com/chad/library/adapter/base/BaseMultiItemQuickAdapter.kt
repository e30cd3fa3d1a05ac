// Stand-in for BaseRecyclerViewAdapterHelper v3 (not served): BaseMultiItemQuickAdapter, an adapter over items that
// name their own view type (MultiItemEntity); each type is inflated from the layout added for it.
package com.chad.library.adapter.base

import android.util.SparseIntArray
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseMultiItemQuickAdapter<T : MultiItemEntity, VH : BaseViewHolder> @JvmOverloads constructor(
    data: MutableList<T>? = null
) : BaseQuickAdapter<T, VH>(0, data) {

    private val layouts = SparseIntArray()

    protected fun addItemType(type: Int, @LayoutRes layoutResId: Int) {
        layouts.put(type, layoutResId)
    }

    override fun getDefItemViewType(position: Int): Int = data[position].itemType

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH {
        val layoutId = layouts.get(viewType)
        require(layoutId != 0) { "ViewType: $viewType has no layout; add one with addItemType" }
        return createBaseViewHolder(parent, layoutId)
    }
}
