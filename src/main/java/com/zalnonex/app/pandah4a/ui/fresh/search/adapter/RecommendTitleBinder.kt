/*
 * Shows a string as a title row: convert puts the bound string into the title text view. When the
 * row is attached, it is widened to span every column if its parent is a staggered grid.
 */
package com.zalnonex.app.pandah4a.ui.fresh.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerRecommendTitleBinding

class RecommendTitleBinder : QuickViewBindingItemBinder<String, ItemRecyclerRecommendTitleBinding>() {

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): ItemRecyclerRecommendTitleBinding {
        return ItemRecyclerRecommendTitleBinding.inflate(layoutInflater).apply {}
    }

    override fun convert(holder: BinderVBHolder<ItemRecyclerRecommendTitleBinding>, data: String) {
        holder.viewBinding.tvRecommendTitle.text = data
    }

    override fun onViewAttachedToWindow(holder: BinderVBHolder<ItemRecyclerRecommendTitleBinding>) {
        super.onViewAttachedToWindow(holder)
        // Only staggered grid params carry isFullSpan; under any other layout manager the row
        // keeps its params unchanged.
        holder.itemView.layoutParams.run {
            if (this is StaggeredGridLayoutManager.LayoutParams) {
                this.isFullSpan = true
            }
        }
    }
}
