/*
 * Extension properties give GoodsFavorDialogFragment typed access to its DialogGoodsFavorBinding.
 * holder gets the binding from the shared DefaultViewBindingFactory, inflated without attaching to
 * the parent, and the close, loading, list, title and divider properties each go through holder.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.favor

val GoodsFavorDialogFragment.holder : com.zalnonex.app.pandah4a.databinding.DialogGoodsFavorBinding
    get() = com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, viewGroup -> com.zalnonex.app.pandah4a.databinding.DialogGoodsFavorBinding.inflate(inflater, viewGroup, false) }
val GoodsFavorDialogFragment.ivClose : android.widget.ImageView
get() = holder.ivClose
val GoodsFavorDialogFragment.pbLoading : android.view.View
    get() = holder.pbLoading
val GoodsFavorDialogFragment.rvFavor : androidx.recyclerview.widget.RecyclerView
get() = holder.rvFavor
val GoodsFavorDialogFragment.tvTitle : android.widget.TextView
get() = holder.tvTitle
val GoodsFavorDialogFragment.vTitleDivider : android.view.View
get() = holder.vTitleDivider
