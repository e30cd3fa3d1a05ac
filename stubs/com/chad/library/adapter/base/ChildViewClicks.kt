// Row and child-view click routing shared by BaseBinderAdapter and BaseProviderMultiAdapter: both
// hand taps to the binder or provider of the row's view type, with the row's data position.
package com.chad.library.adapter.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The holder's position in data, or null when the row is gone or holds no data item. */
internal fun BaseQuickAdapter<*, *>.dataPositionOf(holder: BaseViewHolder): Int? {
    val position = holder.bindingAdapterPosition
    if (position == RecyclerView.NO_POSITION) return null
    val dataPosition = position - headerLayoutCount
    return if (dataPosition in data.indices) dataPosition else null
}

/**
 * The child views of [clickIds] and [longClickIds] are made clickable and passed to [onChildClick]
 * and [onChildLongClick] with the row's data position, each only while the adapter has no child
 * listener of that kind of its own.
 */
internal fun BaseQuickAdapter<*, *>.bindChildViewClicks(
    holder: BaseViewHolder,
    clickIds: List<Int>,
    longClickIds: List<Int>,
    onChildClick: (View, Int) -> Unit,
    onChildLongClick: (View, Int) -> Boolean,
) {
    if (getOnItemChildClickListener() == null) {
        for (id in clickIds) {
            holder.itemView.findViewById<View>(id)?.let { child ->
                if (!child.isClickable) child.isClickable = true
                child.setOnClickListener { v ->
                    val position = dataPositionOf(holder) ?: return@setOnClickListener
                    onChildClick(v, position)
                }
            }
        }
    }
    if (getOnItemChildLongClickListener() == null) {
        for (id in longClickIds) {
            holder.itemView.findViewById<View>(id)?.let { child ->
                if (!child.isLongClickable) child.isLongClickable = true
                child.setOnLongClickListener { v ->
                    val position = dataPositionOf(holder) ?: return@setOnLongClickListener false
                    onChildLongClick(v, position)
                }
            }
        }
    }
}
