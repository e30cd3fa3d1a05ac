/*
 * Shows the title row placed before recommended stores. All of its content comes from the inflated
 * layout, because convert reads nothing from MainSearchStoreRecommendTitleModel.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.result.adapter.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerMainSearchRecommendTitleBinding
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.model.MainSearchStoreRecommendTitleModel

class MainSearchStoreRecommendTitleBinder :
    QuickViewBindingItemBinder<MainSearchStoreRecommendTitleModel, ItemRecyclerMainSearchRecommendTitleBinding>() {

    /**
     * Leaves the view untouched; the model only selects this row type and supplies no fields to
     * bind.
     */
    override fun convert(
        holder: BinderVBHolder<ItemRecyclerMainSearchRecommendTitleBinding>,
        data: MainSearchStoreRecommendTitleModel,
    ) {
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ) = ItemRecyclerMainSearchRecommendTitleBinding.inflate(layoutInflater, parent, false)
}
