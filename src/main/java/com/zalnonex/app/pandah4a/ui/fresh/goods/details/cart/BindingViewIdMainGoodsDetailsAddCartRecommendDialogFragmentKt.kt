/*
 * Extension properties give GoodsDetailsAddCartRecommendDialogFragment typed access to its views:
 * holder asks the shared DefaultViewBindingFactory for the fragment's binding, which is inflated
 * without being attached to the parent, and each view property reads its view through holder.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.cart

val GoodsDetailsAddCartRecommendDialogFragment.holder : com.zalnonex.app.pandah4a.databinding.FragmentDialogGoodsDetailsAddCartRecommendBinding
    get() = com.ixrotix.panda.android.view.binding.ext.DefaultViewBindingFactory.getInstance().getBindingHolder(this) { inflater, viewGroup -> com.zalnonex.app.pandah4a.databinding.FragmentDialogGoodsDetailsAddCartRecommendBinding.inflate(inflater, viewGroup, false) }
val GoodsDetailsAddCartRecommendDialogFragment.ivClose : android.widget.ImageView
get() = holder.ivClose
val GoodsDetailsAddCartRecommendDialogFragment.rvGoodsList : androidx.recyclerview.widget.RecyclerView
get() = holder.rvGoodsList
val GoodsDetailsAddCartRecommendDialogFragment.tvTitle : android.widget.TextView
get() = holder.tvTitle
