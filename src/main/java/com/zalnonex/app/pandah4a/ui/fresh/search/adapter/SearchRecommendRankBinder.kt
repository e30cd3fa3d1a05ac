/*
 * Binds a rank list bean as a nested list inside the search results. Each bind builds a new
 * SearchRecommendAdapter over the bean's records and passes along the moduleSpm value,
 * count-change listener and cart chain helper given to the binder. Item and child clicks of the
 * inner adapter go to the outer adapter's listeners, so the same handlers receive taps on nested
 * items. Each row gets its own snap helper on its first bind. On attach, the row spans the
 * full width of a staggered grid.
 */
package com.zalnonex.app.pandah4a.ui.fresh.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerSearchRecommendRankBinding
import app.intercept.InterceptorChainHolder
import com.zalnonex.app.pandah4a.ui.fresh.search.entity.SearchRecommendRankListBean
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView

class SearchRecommendRankBinder constructor(
    private val moduleSpm: String,
    val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
    private val interceptorChainHelper: InterceptorChainHolder
) : QuickViewBindingItemBinder<SearchRecommendRankListBean, ItemRecyclerSearchRecommendRankBinding>() {

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): ItemRecyclerSearchRecommendRankBinding {
        return ItemRecyclerSearchRecommendRankBinding.inflate(layoutInflater).apply {}
    }

    override fun convert(
        holder: BinderVBHolder<ItemRecyclerSearchRecommendRankBinding>,
        data: SearchRecommendRankListBean
    ) {
        val adapter = SearchRecommendAdapter(moduleSpm, data.records, onCountChangedListener, interceptorChainHelper)
        adapter.run {
            // Reusing the outer listeners means a handler is called with the inner adapter and its
            // positions, not the outer ones.
            this.onItemClickListener = this@SearchRecommendRankBinder.adapter.onItemClickListener
            this.onItemChildClickListener = this@SearchRecommendRankBinder.adapter.onItemChildClickListener
            // Registering the title id is what makes taps on it reach onItemChildClickListener.
            addChildClickViewIds(R.id.cl_recommend_title)
        }
        holder.viewBinding.rankList.adapter = adapter
        if (holder.viewBinding.rankList.onFlingListener == null) {
            LinearSnapHelper().attachToRecyclerView(holder.viewBinding.rankList)
        }
    }

    override fun onViewAttachedToWindow(holder: BinderVBHolder<ItemRecyclerSearchRecommendRankBinding>) {
        super.onViewAttachedToWindow(holder)
        holder.itemView.layoutParams.run {
            if (this is StaggeredGridLayoutManager.LayoutParams) {
                this.isFullSpan = true
            }
        }
    }
}
