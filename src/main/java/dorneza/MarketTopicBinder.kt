/*
 * Binds a topic card in the waterfall list, styled as promotion-sale when scenesType is 2 and as
 * hot-sale otherwise, and fills a nested auto-scrolling pager with the topic's goods. convert
 * builds SPM params and passes them, together with the count listener and interceptor factory, to
 * a new pager adapter, then jumps to the middle of the looped range and attaches a
 * PagerSnapHelper. The attach, detach and recycle callbacks start, pause and release the pager's
 * auto-scroll timer as the card enters and leaves the window.
 */
package dorneza

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.market.store.main.content.adapter.MarketStoreContentAdapter
import com.zalnonex.app.pandah4a.ui.market.store.main.content.adapter.recommend.MarketWelsaLiaPagerAdapter
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketRecommendTopicBean
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.timer.AutoScrollRecyclerView
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import app.renbebex.ProductSaleInterceptorFactory
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils

class MarketTopicBinder(
    private val onCountChangedListener: GoodsCountControllerView.OnSizeChangeListener,
    private val interceptorChainHelper: ProductSaleInterceptorFactory,
) : QuickItemBinder<MarketRecommendTopicBean>() {

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_market_store_recommend_topic
    }

    override fun convert(holder: BaseViewHolder, data: MarketRecommendTopicBean) {
        // Scene type 2 is the promotion-sale topic, everything else the hot-sale list.
        if (data.scenesType == 2) {
            holder.setBackgroundResource(ViewIds.cl_topic_content,
                DrawableIds.bg_market_store_topic_item_promotion_sale)
            val view = holder.getView<TextView>(ViewIds.tv_topic_name)
            val color = ContextCompat.getColor(context, ResourceIds.c_f25353)
            TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(color))
            view.setTextColor(color)
            view.setText(StringIds.market_store_topic_promotion_sale)
        } else {
            holder.setBackgroundResource(ViewIds.cl_topic_content,
                DrawableIds.bg_market_store_topic_item_hot_sale)
            val view = holder.getView<TextView>(ViewIds.tv_topic_name)
            val color = ContextCompat.getColor(context, ResourceIds.c_9e4f00)
            TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(color))
            view.setTextColor(color)
            view.setText(StringIds.market_store_topic_hot_sale)
        }

        val adapter = adapter
        val recommendStartIndex = if (adapter is MarketStoreContentAdapter) {
            adapter.findRecommendStartIndex()
        } else 0
        // This uses the same scenesType test as the styling above, so the SPM item name always
        // matches the shown topic.
        val value = if (data.scenesType == 2) "超市天天特价" else "超市本店热卖榜"
        // The item is the position relative to the recommend start joined with the topic name; for
        // example, start 3, binding position 5 and scenesType 1 give "2@&超市本店热卖榜".
        val spmParams = SpmParams("超市店铺首页")
            .setModule("${recommendStartIndex + 1}@&瀑布流模块")
            .setItem("${holder.bindingAdapterPosition - recommendStartIndex}@&$value")
        SpmUtils.bindSpmParams(spmParams, holder.itemView)

        val view = holder.getView<AutoScrollRecyclerView>(ViewIds.rv_topic_goods_pager)
        val pagerAdapter = MarketWelsaLiaPagerAdapter(onCountChangedListener,
            interceptorChainHelper, data, spmParams)
        // Clicks inside the pager are forwarded to the outer adapter's item click listener.
        pagerAdapter.setOnItemClickListener(this.adapter.getOnItemClickListener())
        view.adapter = pagerAdapter
        centerAndAutoScroll(view, pagerAdapter)
        // PagerSnapHelper.attachToRecyclerView throws if a fling listener is already set, and a
        // rebound view still carries the helper from its previous bind, so the listener is cleared
        // first.
        view.onFlingListener = null
        PagerSnapHelper().attachToRecyclerView(view)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.getView<AutoScrollRecyclerView>(ViewIds.rv_topic_goods_pager).startAutoScroll()
        holder.itemView.clearAnimation()
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val view = holder.getView<AutoScrollRecyclerView>(ViewIds.rv_topic_goods_pager)
        val layoutManager = view.layoutManager
        if (layoutManager is LinearLayoutManager) {
            // Scrolling to the first visible position on detach settles the pager on a whole page
            // before the timer pauses.
            view.scrollToPosition(layoutManager.findFirstVisibleItemPosition())
        }
        view.pauseAutoScroll()
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // The timer was only paused on detach; recycling releases it for good.
        holder.getView<AutoScrollRecyclerView>(ViewIds.rv_topic_goods_pager).releaseTimer()
    }

    // Jump near the middle of the looped range so the pager can scroll both ways.
    private fun centerAndAutoScroll(view: AutoScrollRecyclerView, adapter: MarketWelsaLiaPagerAdapter) {
        // With zero or one item, this method neither jumps nor starts auto-scrolling.
        if (CollectionUtils.getSize(adapter.data) > 1) {
            // Dividing and multiplying by the size gives the largest multiple of the size that
            // fits in an Int, and halving it lands mid-range; for size 3 that is 2147483646 / 2 =
            // 1073741823, itself a multiple of 3.
            val position =
                Int.MAX_VALUE / adapter.data.size * adapter.data.size / 2
            view.scrollToPosition(position)
            view.startAutoScroll()
        }
    }
}
