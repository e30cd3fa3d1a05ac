/*
 * Binds one scene-advert goods card in the market store content list. It takes only the first ad
 * entry of the model, fills the title and subtitle, and picks a hot-sale or normal background. It
 * tags the card with tracking params whose position is counted from the start of the recommend
 * section. Last, it builds a new vertical goods adapter for the inner list, which shares the count
 * listener, the sale interceptor factory, the currency and the same tracking params.
 */
package market.store.advert

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.renbebex.ProductSaleInterceptorFactory
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import com.zalnonex.app.pandah4a.ui.market.store.main.content.adapter.MarketStoreContentAdapter
import com.zalnonex.app.pandah4a.ui.market.store.main.content.adapter.recommend.ad.MarketStoreAdvertGoodsVerticalAdapter
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.ad.MarketStoreAdvertGoodsListModel
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView

/**
 * 超市店铺首页-场景广告商品binder
 */
class MarketStoreAdvertGoodsBinder(
    private val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
    private val interceptorChainHelper: ProductSaleInterceptorFactory,
) : QuickItemBinder<MarketStoreAdvertGoodsListModel>() {

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_market_store_advert_goods_lsit
    }

    override fun convert(holder: BaseViewHolder, data: MarketStoreAdvertGoodsListModel) {
        // Only the first ad entry is used. If adList is empty, the whole block is skipped and a
        // recycled view keeps whatever it showed before.
        val topicBean = data.adList.firstOrNull()
        topicBean?.let {
            holder.setText(ViewIds.tv_topic_title, topicBean.adTitle)
            holder.setText(ViewIds.tv_topic_subtitle, topicBean.deputyTitle)
            // In hot-sale mode the subtitle is hidden, even though its text was set just above.
            holder.setGone(ViewIds.tv_topic_subtitle, data.isShowTopSales)
            holder.itemView.setBackgroundResource(
                if (data.isShowTopSales) {
                    DrawableIds.bg_market_store_topic_item_hot_sale
                } else {
                    DrawableIds.bg_market_store_advert_item_goods_list
                }
            )

            // If the owning adapter is not a MarketStoreContentAdapter, the recommend start index
            // falls back to 0.
            val contentAdapter = adapter as? MarketStoreContentAdapter
            val startRecommendIndex = contentAdapter?.findRecommendStartIndex() ?: 0
            // For example, a recommend section that starts at index 5 and a card at position 7
            // give a position label of 2 and a module label of 6.
            val adPosition = holder.bindingAdapterPosition - startRecommendIndex
            val spmParams = SpmParams("超市店铺首页")
                .setModule("${startRecommendIndex + 1}@&瀑布流模块")
                .setPosition("${adPosition}@&场景广告")
            SpmUtils.bindView(spmParams, holder.itemView)

            val rv = holder.getView<RecyclerView>(ViewIds.rv_topic_goods)
            // A fresh adapter is built on every bind, so the inner list always reflects the
            // current topic entry and hot-sale flag.
            val goodsAdapter = MarketStoreAdvertGoodsVerticalAdapter(
                topicBean,
                data.isShowTopSales,
                onCountChangedListener,
                interceptorChainHelper,
                data.currency,
                spmParams
            ).apply {
                // The click listener is reused, so taps on inner goods reach the same handler as
                // the outer list.
                setOnItemClickListener(adapter.getOnItemClickListener())
            }

            rv.adapter = goodsAdapter
        }
    }
}
