/*
 * Binds an item that shows add-to-cart recommendations for the goods row right above it. It tags
 * each recommended record with that goods id and builds tracking params from the row's category
 * positions. It then fills a nested list with a fresh adapter that reuses the outer adapter's
 * count and click listeners. The last item in the list also gets bottom spacing.
 */
package com.zalnonex.app.pandah4a.ui.fresh.category.goods.adapter.cart

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import app.intercept.InterceptorChainHolder
import com.zalnonex.app.pandah4a.ui.fresh.category.goods.adapter.CategoryGoodsAdapter
import com.zalnonex.app.pandah4a.ui.fresh.category.goods.entity.AddCartRecommendModel
import com.zalnonex.app.pandah4a.ui.fresh.category.goods.entity.CategoryGoodsTrackModel
import com.zalnonex.app.pandah4a.ui.fresh.category.main.entity.SecondCategoryModel
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams

/**
 * <pre>
 * 类描述：加购推荐
 *
 * </pre>
 */
class CategoryAddCartRecommendBinder(
    val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
    private val interceptorChainHelper: InterceptorChainHolder
) : QuickItemBinder<AddCartRecommendModel>() {

    override fun getLayoutId(): Int = R.layout.item_recycler_fresh_category_add_cart_recommend
    override fun convert(holder: BaseViewHolder, data: AddCartRecommendModel) {
        // Every record is stamped with the parent goods id before any of them are shown, so later
        // count changes can be traced back to the goods that triggered the recommendation.
        data.addCartRecommendBean.records?.forEach {
            it.relateGoodsId = data.goodsBean.goodsId
        }

        (adapter as? CategoryGoodsAdapter)?.let { adapter ->
            val recyclerView = holder.getView<RecyclerView>(R.id.rv_goods_list)
            // If the preceding row is not a CategoryGoodsTrackModel, relateGoods is null and the
            // module string gets the text "null" appended while the tab is set to null.
            val spmParams = SpmParams("PF首页")
            val relateGoods = findRelateGoods(holder)
            spmParams.setModule("分类@&" + relateGoods?.firstCategoryPosition)
                .setTab(relateGoods?.secondCategoryPosition)

            // A new adapter is made on every bind and holds at most the first three records, or
            // null when records is null.
            val goodsAdapter =
                CategoryAddCartRecommendGoodsAdapter(
                    adapter.getOnCountChangedListener(),
                    interceptorChainHelper,
                    spmParams,
                    getItemPosition(holder, relateGoods),
                    data.addCartRecommendBean.records?.take(3)?.toMutableList()
                )
            // Sharing the outer adapter's listeners lets taps in the nested list be handled by the
            // same handlers as the main list.
            goodsAdapter.onItemClickListener = adapter.onItemClickListener
            goodsAdapter.onItemChildClickListener = adapter.onItemChildClickListener
            recyclerView.adapter = goodsAdapter
        }

        (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // The margin is set back to 0 for all other rows because this view can be recycled
            // from the last position.
            it.bottomMargin = if (holder.bindingAdapterPosition >= adapter.itemCount - 1) {
                context.resources.getDimensionPixelSize(R.dimen.fresh_bottom_discount_height)
            } else {
                0
            }
        }
    }

    private fun findRelateGoods(holder: BaseViewHolder): CategoryGoodsTrackModel? {
        // Position 0 gives index -1, which getOrNull turns into null.
        return adapter.data.getOrNull(holder.bindingAdapterPosition - 1) as? CategoryGoodsTrackModel
    }

    private fun getItemPosition(
        holder: BaseViewHolder,
        item: CategoryGoodsTrackModel?
    ): Int {
        // The loop keeps the last SecondCategoryModel index seen up to the related goods. For
        // example, a header at 4, goods at 6 and this item at 7 gives 7 - 4 = 3. When item is null
        // and never matches, the loop scans the whole list.
        var firstTabPosition = 0
        for (i in 0 until adapter.itemCount) {
            if (adapter.getItemOrNull(i) is SecondCategoryModel) {
                firstTabPosition = i
            }

            if (item == adapter.getItem(i)) {
                break
            }
        }
        return holder.bindingAdapterPosition - firstTabPosition
    }
}
