/*
 * Binds a search-recommendation row that holds a horizontal rank list. Each bind builds a fresh
 * SearchRecommendAdapter over the row's records and passes in the constructor's spm, count
 * listener and interceptor holder. It also copies the outer adapter's click listeners and attaches
 * a snap helper to the inner list once.
 */
package app.search.recommend

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerSearchRecommendRankBinding
import com.zalnonex.app.pandah4a.ui.fresh.search.adapter.SearchRecommendAdapter
import com.zalnonex.app.pandah4a.ui.fresh.search.entity.SearchRecommendRankListBean
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import app.intercept.InterceptorChainHolder
import app.resources3.ViewIds
import lazyinit.LazyFactory

class SearchRecommendRankBinder(
    private val moduleSpm: String,
    private val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
    private val interceptorChainHelper: InterceptorChainHolder,
) : QuickViewBindingItemBinder<SearchRecommendRankListBean, ItemRecyclerSearchRecommendRankBinding>() {

    private val snapHelper by LazyFactory.create { LinearSnapHelper() }

    override fun convert(
        holder: BinderVBHolder<ItemRecyclerSearchRecommendRankBinding>,
        data: SearchRecommendRankListBean
    ) {
        // A new adapter per bind means a recycled row always shows the current records. Copying
        // the outer listeners sends clicks inside the rank list, including the cl_recommend_title
        // child, to the same handlers as the outer list.
        val rankAdapter = SearchRecommendAdapter(
            moduleSpm,
            data.records,
            onCountChangedListener,
            interceptorChainHelper
        )
        rankAdapter.setOnItemClickListener(adapter.getOnItemClickListener())
        rankAdapter.setOnItemChildClickListener(adapter.getOnItemChildClickListener())
        rankAdapter.addChildClickViewIds(ViewIds.cl_recommend_title)
        holder.viewBinding.rankList.run {
            adapter = rankAdapter
            // attachToRecyclerView sets an onFlingListener, so a non-null value means a recycled
            // list already has a helper. Attaching a second one would throw IllegalStateException.
            if (onFlingListener == null) {
                LinearSnapHelper().attachToRecyclerView(this)
            }
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemRecyclerSearchRecommendRankBinding {
        return ItemRecyclerSearchRecommendRankBinding.inflate(layoutInflater)
    }

    /**
     * The rank row takes the full width when placed in a staggered grid, like the title row.
     */
    override fun onViewAttachedToWindow(holder: BinderVBHolder<ItemRecyclerSearchRecommendRankBinding>) {
        super.onViewAttachedToWindow(holder)
        // Span the full width when placed in a staggered grid
        val lp = holder.itemView.layoutParams
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            lp.isFullSpan = true
        }
    }
}
