/*
 * Binds the add-cart recommendation row in the market store content list. On each bind it builds a
 * nested vertical goods adapter over the model's data list and hands it the count-change listener,
 * the sale interceptor factory and the analytics params. Clicks on the nested goods go to the
 * outer adapter's item click listener.
 */
package app.market.store2

import androidx.recyclerview.widget.RecyclerView
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import app.renbebex.ProductSaleInterceptorFactory
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.market.store.main.content.adapter.MarketStoreContentAdapter
import com.zalnonex.app.pandah4a.ui.market.store.main.content.adapter.recommend.cart.MarketStoreAddCartGoodsVerticalAdapter
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.cart.MarketStoreAddCartRecommendModel
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView

/**
 * Binder for the add-cart recommendation model. The analytics params are built
 * from the item's position relative to the start of the recommendation section.
 */
class MarketStoreAddCartRecommendBinder(
    private val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
    private val interceptorChainHelper: ProductSaleInterceptorFactory,
) : QuickItemBinder<MarketStoreAddCartRecommendModel>() {

    override fun getLayoutId(): Int = LayoutIds.item_recycler_market_store_add_cart_recommend

    override fun convert(holder: BaseViewHolder, data: MarketStoreAddCartRecommendModel) {
        // If the outer adapter is not a MarketStoreContentAdapter, the start index falls back to
        // 0, so the item number becomes the absolute adapter position.
        val recommendFlowNo = (adapter as? MarketStoreContentAdapter)?.findRecommendStartIndex() ?: 0
        // Example: with a recommendation start index of 4 and this holder at position 7, the
        // module name starts with "5" and the item name starts with "3".
        val spmParams = SpmParams("超市店铺首页")
            .setModuleName("${recommendFlowNo + 1}@&瀑布流模块")
            .setItemName("${holder.bindingAdapterPosition - recommendFlowNo}@&加购推荐")
        // A fresh nested adapter replaces any previous one each time a recycled holder is bound.
        holder.getView<RecyclerView>(ViewIds.rv_goods_list).adapter =
            MarketStoreAddCartGoodsVerticalAdapter(
                data.addCartRecommendBean.dataList,
                onCountChangedListener,
                interceptorChainHelper,
                spmParams,
            ).apply {
                // The qualified this points at the binder's outer adapter, not the nested adapter
                // being configured inside apply.
                setOnItemClickListener(this@MarketStoreAddCartRecommendBinder.adapter.getOnItemClickListener())
            }
    }
}
