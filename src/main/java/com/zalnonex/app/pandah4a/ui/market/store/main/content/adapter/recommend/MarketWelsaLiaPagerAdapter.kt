/*
 * Shows topic pages, each holding a nested RecyclerView that gets a new MarketWelsaLiaGoodsAdapter
 * on every bind. With more than one page the reported count is Integer.MAX_VALUE, and getItem,
 * getItemOrNull and convert map positions back through modulo so paging can cycle. The topic's
 * scenesType and currency, the shared spmParams and this adapter's click listener are passed into
 * each nested adapter.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.content.adapter.recommend

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketRecommendTopicBean
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.TopicProductListBean
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import app.renbebex.ProductSaleInterceptorFactory
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams

class MarketWelsaLiaPagerAdapter(
    private val onCountChangedListener: GoodsCountControllerView.OnSizeChangeListener,
    private val interceptorChainHelper: ProductSaleInterceptorFactory,
    private val marketRecommendTopicBean: MarketRecommendTopicBean,
    private val spmParams: SpmParams
) : BaseQuickAdapter<TopicProductListBean, BaseViewHolder>(
    LayoutIds.item_recycler_market_store_topic_pager,
    marketRecommendTopicBean.shopProductScenesDetail
) {

    // More than one page: report an effectively endless count so the pager can loop
    override fun getItemCount(): Int = if (getDefItemCount() > 1) {
        // For example, with three pages, position 7 maps to page 1.
        Integer.MAX_VALUE
    } else super.getItemCount()

    override fun getItem(position: Int): TopicProductListBean {
        return data[getRealPosition(position)]
    }

    override fun getItemOrNull(position: Int): TopicProductListBean? {
        return data.getOrNull(getRealPosition(position))
    }

    /**
     * Delegates to getDefItemViewType so every position, including looped ones, gets the plain
     * item type.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getDefItemViewType(position)
    }

    /**
     * The page count is the divisor, so there must be at least one page. With a single page every
     * index maps to 0.
     */
    fun getRealPosition(index: Int): Int {
        return index % getDefItemCount()
    }

    override fun convert(holder: BaseViewHolder, item: TopicProductListBean) {
        // The page index passed in is the real position, so ranks and SPM positions repeat on each
        // loop. For example, real page 1 gives ranks 3 to 5.
        holder.getView<RecyclerView>(ViewIds.rv_topic_goods).adapter =
            MarketWelsaLiaGoodsAdapter(
                onCountChangedListener,
                interceptorChainHelper,
                item.shopProductData,
                marketRecommendTopicBean.scenesType,
                marketRecommendTopicBean.currency,
                spmParams,
                getRealPosition(holder.bindingAdapterPosition)
            ).apply {
                // The listener is read when the page is bound, so clicks on goods reach the
                // listener set on this pager adapter at that time.
                setOnItemClickListener(this@MarketWelsaLiaPagerAdapter.onItemClickListener)
            }
    }
}
