/*
 * Binds a scene-ad goods showcase row. It shows the first ad's titles and styles the row by the
 * top-sales flag. It builds tracking params from the row's place in the waterfall module and
 * passes them, with the shared count listener and chain helper, to a new nested goods adapter.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.content.adapter.recommend.ad

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.market.store.main.content.adapter.MarketStoreContentAdapter
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.ad.MarketStoreAdvertGoodsListModel
import app.renbebex.ProductSaleInterceptorFactory
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import com.ixrotix.panda.android.lib.bi.tracker.spm.ToolSpm

/**
 * @description:  超市店铺-广告-商品橱窗 binder
 *
 */
class MarketStoreAdvertGoodsListBinder(
    val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
    private val interceptorChainHelper: ProductSaleInterceptorFactory
) : QuickItemBinder<MarketStoreAdvertGoodsListModel>() {
    override fun getLayoutId(): Int {
        return R.layout.item_recycler_market_store_advert_goods_lsit
    }

    override fun convert(holder: BaseViewHolder, data: MarketStoreAdvertGoodsListModel) {
        // Only the first ad is shown. With an empty ad list, nothing on the row is set or rebound.
        data.adList.firstOrNull()?.let { adBean ->
            holder.setText(R.id.tv_topic_title, adBean.adTitle)
            holder.setText(R.id.tv_topic_subtitle, adBean.deputyTitle)
            // Top-sales mode hides the subtitle and uses the hot-sale background. Otherwise the
            // subtitle shows with the normal showcase background.
            holder.setGone(R.id.tv_topic_subtitle, data.isShowTopSales)
            holder.itemView.setBackgroundResource(
                if (data.isShowTopSales) {
                    R.drawable.bg_market_store_topic_item_hot_sale
                } else {
                    R.drawable.bg_market_store_advert_item_goods_list
                }
            )

            val adapter = adapter as? MarketStoreContentAdapter
            // Falls back to 0 when the binder is not attached to a MarketStoreContentAdapter, so
            // positions then count from the list start.
            val modulePosition = adapter?.findRecommendStartIndex() ?: 0

            SpmParams("超市店铺首页").apply {
                // The module index is one-based and the location is relative to the module. With
                // flowModulePosition 3 and the row at position 5, this gives module 4 and location
                // 2.
                setModule((modulePosition + 1).toString() + "@&瀑布流模块")
                setLocation(
                    (holder.bindingAdapterPosition - modulePosition).toString() + "@&场景广告"
                )
                ToolSpm.setSpmValue2View(this, holder.itemView)
            }.let { spmParams ->
                holder.getView<RecyclerView>(R.id.rv_topic_goods).apply {
                    this.adapter = MarketStoreAdvertGoodsVerticalAdapter(
                        adBean,
                        data.isShowTopSales,
                        onCountChangedListener,
                        interceptorChainHelper,
                        data.currency,
                        spmParams
                    ).apply {
                        // The nested adapter is rebuilt on every bind, and its item clicks go to
                        // the same listener as the outer list.
                        setOnItemClickListener(this@MarketStoreAdvertGoodsListBinder.adapter.getOnItemClickListener())
                    }
                }
            }
        }
    }
}
