// Stand-in for BaseRecyclerViewAdapterHelper v3 (not served): BaseBinderAdapter, a multi-type adapter over a list of
// any objects; each item's class picks the BaseItemBinder that creates, binds and handles its row.
package com.chad.library.adapter.base

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class BaseBinderAdapter @JvmOverloads constructor(list: MutableList<Any>? = null) :
    BaseQuickAdapter<Any, BaseViewHolder>(0, list) {

    private val classDiffMap = HashMap<Class<*>, DiffUtil.ItemCallback<Any>?>()
    private val mTypeMap = HashMap<Class<*>, Int>()
    private val mBinderArray = HashMap<Int, BaseItemBinder<Any, *>>()

    /** Registers the binder for items of that class (and, failing an exact match, of its subclasses). */
    @Suppress("UNCHECKED_CAST")
    @JvmOverloads
    fun <T : Any> addItemBinder(
        clazz: Class<out T>,
        baseItemBinder: BaseItemBinder<T, *>,
        callback: DiffUtil.ItemCallback<T>? = null
    ): BaseBinderAdapter {
        val itemType = mTypeMap[clazz] ?: mTypeMap.size.also { mTypeMap[clazz] = it }
        baseItemBinder._adapter = this
        recyclerViewOrNull?.let { baseItemBinder._context = it.context }
        mBinderArray[itemType] = baseItemBinder as BaseItemBinder<Any, *>
        classDiffMap[clazz] = callback as DiffUtil.ItemCallback<Any>?
        return this
    }

    /** The diff callback registered for the item's class, if any. */
    fun getItemCallback(clazz: Class<*>): DiffUtil.ItemCallback<Any>? = classDiffMap[clazz]

    override fun getDefItemViewType(position: Int): Int = findViewType(data[position].javaClass)

    protected fun findViewType(clazz: Class<*>): Int {
        mTypeMap[clazz]?.let { return it }
        for ((registered, type) in mTypeMap) {
            if (registered.isAssignableFrom(clazz)) return type
        }
        throw IllegalStateException("type: $clazz has no binder; add one with addItemBinder")
    }

    open fun getItemBinder(viewType: Int): BaseItemBinder<Any, BaseViewHolder> =
        checkNotNull(getItemBinderOrNull(viewType)) { "viewType: $viewType has no binder" }

    @Suppress("UNCHECKED_CAST")
    open fun getItemBinderOrNull(viewType: Int): BaseItemBinder<Any, BaseViewHolder>? =
        mBinderArray[viewType] as BaseItemBinder<Any, BaseViewHolder>?

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binder = getItemBinder(viewType)
        binder._context = parent.context
        return binder.onCreateViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        getItemBinder(holder.itemViewType).convert(holder, item)
    }

    override fun convert(holder: BaseViewHolder, item: Any, payloads: List<Any>) {
        getItemBinder(holder.itemViewType).convert(holder, item, payloads)
    }

    override fun bindViewClickListener(viewHolder: BaseViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
        bindClick(viewHolder)
        bindChildClick(viewHolder, viewType)
    }

    /** Rows go to the adapter's listeners when set, otherwise to their binder. */
    protected open fun bindClick(viewHolder: BaseViewHolder) {
        if (getOnItemClickListener() == null) {
            viewHolder.itemView.setOnClickListener {
                val position = dataPositionOf(viewHolder) ?: return@setOnClickListener
                val binder = getItemBinder(viewHolder.itemViewType)
                binder.onClick(viewHolder, it, data[position], position)
            }
        }
        if (getOnItemLongClickListener() == null) {
            viewHolder.itemView.setOnLongClickListener {
                val position = dataPositionOf(viewHolder) ?: return@setOnLongClickListener false
                val binder = getItemBinder(viewHolder.itemViewType)
                binder.onLongClick(viewHolder, it, data[position], position)
            }
        }
    }

    protected open fun bindChildClick(viewHolder: BaseViewHolder, viewType: Int) {
        val binder = getItemBinder(viewType)
        bindChildViewClicks(
            viewHolder,
            binder.getChildClickViewIds(),
            binder.getChildLongClickViewIds(),
            { v, position -> binder.onChildClick(viewHolder, v, data[position], position) },
            { v, position -> binder.onChildLongClick(viewHolder, v, data[position], position) },
        )
    }

    override fun onAttachedToRecyclerView(recyclerView: androidx.recyclerview.widget.RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mBinderArray.values.forEach { it._context = recyclerView.context }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        getItemBinderOrNull(holder.itemViewType)?.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        getItemBinderOrNull(holder.itemViewType)?.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        getItemBinderOrNull(holder.itemViewType)?.onViewRecycled(holder)
    }

    override fun onFailedToRecycleView(holder: BaseViewHolder): Boolean =
        getItemBinderOrNull(holder.itemViewType)?.onFailedToRecycleView(holder) ?: false
}
