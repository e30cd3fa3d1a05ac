/*
 * Binds a plain string as a section title in the search recommendation list and makes that title
 * span the full width in a staggered grid.
 */
package app.search.recommend

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerRecommendTitleBinding

class RecommendTitleBinder : QuickViewBindingItemBinder<String, ItemRecyclerRecommendTitleBinding>() {
    override fun convert(
        holder: BinderVBHolder<ItemRecyclerRecommendTitleBinding>,
        data: String
    ) {
        holder.viewBinding.tvRecommendTitle.text = data
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemRecyclerRecommendTitleBinding {
        // Inflating without a parent leaves the RecyclerView to supply default layout params when
        // the view is added.
        return ItemRecyclerRecommendTitleBinding.inflate(layoutInflater)
    }

    override fun onViewAttachedToWindow(holder: BinderVBHolder<ItemRecyclerRecommendTitleBinding>) {
        super.onViewAttachedToWindow(holder)
        // Span the full width when placed in a staggered grid
        val lp = holder.itemView.layoutParams
        // Other layout managers use different params, so they keep normal sizing.
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            lp.isFullSpan = true
        }
    }
}
