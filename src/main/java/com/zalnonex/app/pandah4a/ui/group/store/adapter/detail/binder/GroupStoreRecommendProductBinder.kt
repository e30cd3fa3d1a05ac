/*
 * Shows a store's hot-selling product block as a list row built in code, then on each bind passes
 * the marketing name and product list to that row's GroupProductContainerView.
 */
package com.zalnonex.app.pandah4a.ui.group.store.adapter.detail.binder

import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.group.store.entity.binder.GroupStoreRecommendProductBinderModel
import com.zalnonex.app.pandah4a.ui.group.store.view.GroupProductContainerView

/**
 * 爆款构建器
 */
class GroupStoreRecommendProductBinder : BaseGroupStoreItemBinder<GroupStoreRecommendProductBinderModel>() {

    /**
     * Zero because no layout is inflated; the row view is built in onCreateViewHolder instead.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val groupProductContainerView = GroupProductContainerView(context).apply {
            layoutParams = ViewGroup.LayoutParams(-1, -2)
            // The click listener is read only when the holder is made, so a listener set later
            // never reaches rows that already exist.
            clickListener?.let { registerOnClickListener(it) }
        }
        return BaseViewHolder(groupProductContainerView)
    }

    override fun convert(holder: BaseViewHolder, data: GroupStoreRecommendProductBinderModel) {
        (holder.itemView as? GroupProductContainerView)?.bindProducts(data.marketingName, data.shopMarketingList)
    }
}
