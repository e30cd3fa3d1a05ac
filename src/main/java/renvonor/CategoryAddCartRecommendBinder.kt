/*
 * Binds an add-to-cart recommendation row inside a category goods list. The work only runs when
 * the binder's adapter is a CategoryGoodsAdapter. It reads the menu and header of the row's
 * position and builds SpmParams tracking labels in the form "value@&name". Then it installs a
 * fresh CategoryAddCartRecommendGoodsAdapter for the recommended goods, which shares the outer
 * list's item click listener. Last, it gives the row a closing background and margin when it ends
 * its menu's run of items.
 */
package renvonor

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.renbebex.ProductSaleInterceptorFactory
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.market.store.category.goods.adapter.CategoryGoodsAdapter
import com.zalnonex.app.pandah4a.ui.market.store.category.goods.adapter.cart.CategoryAddCartRecommendGoodsAdapter
import com.zalnonex.app.pandah4a.ui.market.store.category.goods.entity.MarketStoreCategoryGoodsViewParams
import com.zalnonex.app.pandah4a.ui.market.store.category.main.MarketStoreCategoryActivity
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.cart.MarketStoreAddCartRecommendModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams

class CategoryAddCartRecommendBinder(
    private val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
    private val interceptorChainHelper: ProductSaleInterceptorFactory,
    private val marketStoreCategoryGoodsViewParams: MarketStoreCategoryGoodsViewParams,
) : QuickItemBinder<MarketStoreAddCartRecommendModel>() {

    /** The last item of a menu gets the closing background and a bottom margin. */
    private fun updateBackground(holder: BaseViewHolder, data: MarketStoreAddCartRecommendModel) {
        val position = holder.bindingAdapterPosition
        // Example: itemCount 5 and position 4 give 4 > 4 false, so the row is last. At position 2,
        // a following ProductBean with another menuId makes it last, while a following item that
        // is not a ProductBean never does.
        val isLast = if ((adapter.itemCount - 1) > position) {
            val next = adapter.getItemOrNull(position + 1)
            if (next is ProductBean) {
                next.menuId != data.productBean.menuId
            } else false
        } else true
        holder.itemView.setBackgroundResource(
            if (isLast) DrawableIds.bg_store_product_content_last else ResourceIds.c_ffffff
        )
        holder.itemView.layoutParams?.let {
            if (it is ViewGroup.MarginLayoutParams) {
                // The margin is set in both cases because a recycled view may still carry 8dp from
                // an earlier last-item bind.
                it.bottomMargin = (if (isLast) 8f else 0f).dpToPx()
            }
        }
    }

    override fun getLayoutId() = LayoutIds.item_recycler_category_add_cart_recommend

    /**
     * With any other adapter type nothing is bound, not even the background.
     */
    override fun convert(holder: BaseViewHolder, data: MarketStoreAddCartRecommendModel) {
        (adapter as? CategoryGoodsAdapter)?.let { goodsAdapter ->
            val menu = goodsAdapter.getMenuInfoByPosition(holder.bindingAdapterPosition)
            val menuName = menu?.menuName
            val currentCategoryId = goodsAdapter.getHeaderId(holder.bindingAdapterPosition)
            // This is the adapter position of the first ProductBean of this menu. It is -1
            // when no ProductBean shares this menu.
            val index = adapter.data
                .indexOfFirst { it is ProductBean && it.menuId == data.productBean.menuId }
            val categoryInfo = marketStoreCategoryGoodsViewParams.storeMenuInfoBean.menuName
            // The page zone label depends only on whether the hosting context is a
            // MarketStoreCategoryActivity.
            val pageZone = if (goodsAdapter.context is MarketStoreCategoryActivity) {
                "店铺分类页"
            } else {
                "超市店铺分类页"
            }
            // The module location is the offset from the menu's first ProductBean. For example,
            // position 7 with index 4 gives "3@&…". When index is -1 the offset becomes position +
            // 1.
            val spmParams = SpmParams(pageZone)
                .setParentCategory("${marketStoreCategoryGoodsViewParams.position}@&${categoryInfo}")
                .setCurrentCategory("${currentCategoryId}@&${menuName}")
                .setModuleLocation("${holder.bindingAdapterPosition - index}@&加购推荐")
            val rvGoodsList = holder.getView<RecyclerView>(ViewIds.rv_goods_list)
            // A new nested adapter is created on every bind, so the tracking labels always match
            // the current position.
            rvGoodsList.adapter = CategoryAddCartRecommendGoodsAdapter(
                data.addCartRecommendBean.dataList,
                onCountChangedListener,
                interceptorChainHelper,
                spmParams,
                categoryInfo,
            ).apply {
                setOnItemClickListener(goodsAdapter.getOnItemClickListener())
            }
            // This runs last, after the nested list is set, and uses the same adapter position to
            // decide whether the row closes its menu.
            updateBackground(holder, data)
        }
    }

}
