// Stand-in for BaseRecyclerViewAdapterHelper v3 (not served): BaseProviderMultiAdapter, a multi-type adapter whose
// subclass names each position's view type; the BaseItemProvider added for that type creates, binds and handles the row.
package com.chad.library.adapter.base

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseProviderMultiAdapter<T> @JvmOverloads constructor(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, BaseViewHolder>(0, data) {

    private val mItemProviders = HashMap<Int, BaseItemProvider<T>>()

    /** The view type of the item at that data position. */
    protected abstract fun getItemType(data: List<T>, position: Int): Int

    open fun addItemProvider(provider: BaseItemProvider<T>) {
        provider.setAdapter(this)
        recyclerViewOrNull?.let { provider.context = it.context }
        mItemProviders[provider.itemViewType] = provider
    }

    protected open fun getItemProvider(viewType: Int): BaseItemProvider<T>? = mItemProviders[viewType]

    override fun getDefItemViewType(position: Int): Int = getItemType(data, position)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mItemProviders.values.forEach { it.context = recyclerView.context }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val provider = checkNotNull(getItemProvider(viewType)) { "ViewType: $viewType has no provider" }
        provider.context = parent.context
        return provider.onCreateViewHolder(parent, viewType).also { provider.onViewHolderCreated(it, viewType) }
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        getItemProvider(holder.itemViewType)?.convert(holder, item)
    }

    override fun convert(holder: BaseViewHolder, item: T, payloads: List<Any>) {
        getItemProvider(holder.itemViewType)?.convert(holder, item, payloads)
    }

    override fun bindViewClickListener(viewHolder: BaseViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
        bindClick(viewHolder)
        bindChildClick(viewHolder, viewType)
    }

    /** Rows go to the adapter's listeners when set, otherwise to their provider. */
    protected open fun bindClick(viewHolder: BaseViewHolder) {
        if (getOnItemClickListener() == null) {
            viewHolder.itemView.setOnClickListener {
                val position = dataPositionOf(viewHolder) ?: return@setOnClickListener
                val provider = getItemProvider(viewHolder.itemViewType) ?: return@setOnClickListener
                provider.onClick(viewHolder, it, data[position], position)
            }
        }
        if (getOnItemLongClickListener() == null) {
            viewHolder.itemView.setOnLongClickListener {
                val position = dataPositionOf(viewHolder) ?: return@setOnLongClickListener false
                val provider = getItemProvider(viewHolder.itemViewType) ?: return@setOnLongClickListener false
                provider.onLongClick(viewHolder, it, data[position], position)
            }
        }
    }

    protected open fun bindChildClick(viewHolder: BaseViewHolder, viewType: Int) {
        val provider = getItemProvider(viewType) ?: return
        bindChildViewClicks(
            viewHolder,
            provider.getChildClickViewIds(),
            provider.getChildLongClickViewIds(),
            { v, position -> provider.onChildClick(viewHolder, v, data[position], position) },
            { v, position -> provider.onChildLongClick(viewHolder, v, data[position], position) },
        )
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        getItemProvider(holder.itemViewType)?.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        getItemProvider(holder.itemViewType)?.onViewDetachedFromWindow(holder)
    }
}
