/*
 * Supplies the title row placed above recommended stores in main search results. The row's content
 * comes entirely from the inflated layout, so no model data is read.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.result.adapter.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerMainSearchRecommendTitleBinding
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.model.MainSearchStoreRecommendTitleModel

/**
 * @desc: 门店推荐标题
 */
class MainSearchRecommendTitleBinder : QuickViewBindingItemBinder<MainSearchStoreRecommendTitleModel, ItemRecyclerMainSearchRecommendTitleBinding>() {

    /**
     * Nothing is bound here, so the title looks the same for every model instance.
     */
    override fun convert(
        holder: BinderVBHolder<ItemRecyclerMainSearchRecommendTitleBinding>,
        data: MainSearchStoreRecommendTitleModel
    ) {
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemRecyclerMainSearchRecommendTitleBinding {
        // The layout is inflated without attaching it; the RecyclerView adds the row itself.
        return ItemRecyclerMainSearchRecommendTitleBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    }

}
