/*
 * Binds an add-to-cart recommendation row. It builds tracking params from the row's position
 * inside the waterfall module and passes them, with the recommended goods list, the shared count
 * listener and the chain helper, to a new vertical goods adapter on the nested list.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.content.adapter.recommend.cart

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.market.store.main.content.adapter.MarketStoreContentAdapter
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.cart.MarketStoreAddCartRecommendModel
import app.renbebex.ProductSaleInterceptorFactory
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams

/**
 * @description: 加购推荐 Binder
 *
 */
class MarketStoreAddCartRecommendBinder(
    val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
    private val interceptorChainHelper: ProductSaleInterceptorFactory
) : QuickItemBinder<MarketStoreAddCartRecommendModel>() {

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_market_store_add_cart_recommend
    }

    override fun convert(holder: BaseViewHolder, data: MarketStoreAddCartRecommendModel) {
        val adapter = adapter as? MarketStoreContentAdapter
        // Without a MarketStoreContentAdapter the offset is 0, so the module index is 1 and the
        // location is the raw position.
        val modulePosition = adapter?.findRecommendStartIndex() ?: 0

        SpmParams("超市店铺首页").apply {
            setModule(
                (modulePosition + 1).toString() + "@&瀑布流模块"
            )

            // The location counts from the module start, so position 6 with flowModulePosition 2
            // gives 4.
            setLocation(
                (holder.bindingAdapterPosition - modulePosition).toString() + "@&加购推荐"
            )
        }.let { spms ->
            holder.getView<RecyclerView>(R.id.rv_goods_list).apply {
                val goodsAdapter = MarketStoreAddCartGoodsVerticalAdapter(
                    data.addCartRecommendBean.dataList, onCountChangedListener, interceptorChainHelper, spms
                )
                // Nested item clicks reuse the outer list's listener, and a fresh adapter replaces
                // the old one on each bind.
                goodsAdapter.setOnItemClickListener(this@MarketStoreAddCartRecommendBinder.adapter.getOnItemClickListener())
                this.adapter = goodsAdapter
            }
        }
    }

}
