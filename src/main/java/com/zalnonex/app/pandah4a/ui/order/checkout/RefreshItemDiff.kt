package com.zalnonex.app.pandah4a.ui.order.checkout

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Diff of the checkout rows: a row keeps its place while its model class stays, and is bound
 * again only when its model no longer equals the old one.
 */
class RefreshItemDiff : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem.javaClass == newItem.javaClass

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
