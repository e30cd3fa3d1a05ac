/*
 * Binds a row that shows add-to-cart recommendations inside the category goods list, and marks the
 * row as the end of its menu section when needed. convert gets the header, tab and product
 * positions from the enclosing CategoryGoodsAdapter and builds tracking parameters from them. It
 * passes those parameters, the shared count listener and the count chain helper to a new
 * CategoryAddCartRecommendGoodsAdapter, then calls processLastItemBackground. Rows bound under any
 * other adapter type are left untouched.
 */
package com.zalnonex.app.pandah4a.ui.market.store.category.goods.adapter.cart

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.market.store.category.goods.adapter.CategoryGoodsAdapter
import com.zalnonex.app.pandah4a.ui.market.store.category.goods.entity.MarketStoreCategoryGoodsViewParams
import com.zalnonex.app.pandah4a.ui.market.store.category.main.MarketStoreCategoryActivity
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.cart.MarketStoreAddCartRecommendModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import app.renbebex.ProductSaleInterceptorFactory
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import com.ixrotix.panda.android.lib.tool.ToolSize

/**
 * 分类上下滑动加购推荐
 */
class CategoryAddCartRecommendBinder(
    val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
    private val interceptorChainHelper: ProductSaleInterceptorFactory,
    private val marketStoreCategoryGoodsViewParams: MarketStoreCategoryGoodsViewParams
) : QuickItemBinder<MarketStoreAddCartRecommendModel>() {
    override fun getLayoutId(): Int {
        return R.layout.item_recycler_category_add_cart_recommend
    }

    /**
     * This runs on every bind, so each rebind creates a fresh nested adapter, and all positions
     * are read from bindingAdapterPosition at bind time.
     */
    override fun convert(holder: BaseViewHolder, data: MarketStoreAddCartRecommendModel) {
        val adapter = adapter as? CategoryGoodsAdapter ?: return
        val menuName = adapter.getMenuInfoByPosition(holder.bindingAdapterPosition)?.menuName
        val tabPosition = adapter.getHeaderId(holder.bindingAdapterPosition)
        // This is the index of the first ProductBean that shares the recommended product's menuId,
        // counted among all adapter rows; it is -1 when nothing matches.
        val productPosition =
            adapter.data
                .indexOfFirst { it is ProductBean && it.menuId == data.productBean.menuId }
        // The page name depends only on whether the hosting context is
        // MarketStoreCategoryActivity.
        val page = if (adapter.context is MarketStoreCategoryActivity) "店铺分类页" else "超市店铺分类页"
        val moduleName = marketStoreCategoryGoodsViewParams.storeMenuInfoBean.menuName
        // Module, tab and location are each an "index@&name" string. Location subtracts
        // productPosition from this row's adapter position, so row 7 with productPosition 3 gives
        // "4@&加购推荐".
        val spmB = SpmParams(page)
            .setModule(marketStoreCategoryGoodsViewParams.position.toString() + "@&" + moduleName)
            .setTab(tabPosition.toString() + "@&" + menuName)
            .setLocation((holder.bindingAdapterPosition - productPosition).toString() + "@&加购推荐")
        holder.getView<RecyclerView>(R.id.rv_goods_list).run {
            val dataList = data.addCartRecommendBean.dataList
            val itemAdapter = CategoryAddCartRecommendGoodsAdapter(
                dataList,
                onCountChangedListener,
                interceptorChainHelper,
                spmB,
                moduleName!!
            )
            // Taps on recommended goods go to the same click handler as the outer list.
            itemAdapter.setOnItemClickListener(adapter.onItemClickListener)
            this.adapter = itemAdapter
        }
        processLastItemBackground(holder, data)
    }

    /**
     * Decides whether this row closes its menu section. If it does, the row gets the last-item
     * background and an 8dp bottom margin; otherwise it gets a white background and no margin.
     */
    private fun processLastItemBackground(
        holder: BaseViewHolder,
        data: MarketStoreAddCartRecommendModel
    ) {
        val currentDataPosition = holder.bindingAdapterPosition
        val adapterTotalCount = adapter.itemCount
        var isMaxMenuItemPosition = false
        // A row that is not the final one ends its section only when the next row is a ProductBean
        // from a different menu. If the next row is any other type, the row keeps the plain style.
        if (adapterTotalCount - 1 > currentDataPosition) {
            val nextData = adapter.getItemOrNull(currentDataPosition + 1)
            if (nextData is ProductBean) {
                if (nextData.menuId != data.productBean.menuId) {
                    isMaxMenuItemPosition = true
                }
            }
        } else {
            // The final adapter row, for example position 9 of 10 items, always ends its section.
            isMaxMenuItemPosition = true
        }

        holder.itemView.setBackgroundResource(
            if (isMaxMenuItemPosition) R.drawable.bg_store_product_content_last else R.color.c_ffffff
        )

        // The margin is set in both cases, so a recycled holder is reset to 0 rather than keeping
        // an earlier 8dp; params without margin support are skipped.
        holder.itemView.layoutParams?.apply {
            if (this is ViewGroup.MarginLayoutParams) {
                bottomMargin = ToolSize.dp2px(if (isMaxMenuItemPosition) 8f else 0f)
            }
        }
    }
}
