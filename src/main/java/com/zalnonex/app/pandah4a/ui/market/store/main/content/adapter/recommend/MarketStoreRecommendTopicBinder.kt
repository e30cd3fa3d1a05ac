/*
 * Binds one recommended topic card in the store's feed, styled either as a promotion or as a
 * hot-sale list depending on the topic's scenes type. Its goods appear in an inner auto-scrolling
 * pager. Each bind builds a new MarketWelsaLiaPagerAdapter with the shared count listener, count
 * chain helper and tracking value, and forwards the parent adapter's click listener to it. When
 * there is more than one good, the pager starts near the middle of a very large position range.
 * The auto-scroll timer starts when the card attaches, stops when it detaches, and is turned off
 * when the holder is recycled.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.content.adapter.recommend

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.market.store.main.content.adapter.MarketStoreContentAdapter
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketRecommendTopicBean
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.timer.AutoScrollRecyclerView
import app.renbebex.ProductSaleInterceptorFactory
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import com.ixrotix.panda.android.lib.bi.tracker.spm.ToolSpm
import com.ixrotix.panda.android.lib.tool.ToolList

class MarketStoreRecommendTopicBinder(
    val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
    private val interceptorChainHelper: ProductSaleInterceptorFactory,
) : QuickItemBinder<MarketRecommendTopicBean>() {

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_market_store_recommend_topic
    }

    override fun convert(holder: BaseViewHolder, data: MarketRecommendTopicBean) {
        // Both branches set the background, tint, text color and title, because a recycled holder
        // may have shown the other style before.
        if (data.scenesType == 2) {
            holder.setBackgroundResource(
                R.id.cl_topic_content, R.drawable.bg_market_store_topic_item_promotion_sale
            )

            val tvName = holder.getView<TextView>(R.id.tv_topic_name)
            val color = ContextCompat.getColor(context, R.color.c_f25353)
            // The title's compound drawables get the same color as its text.
            TextViewCompat.setCompoundDrawableTintList(
                tvName, ColorStateList.valueOf(
                    color
                )
            )
            tvName.setTextColor(color)
            tvName.setText(R.string.market_store_topic_promotion_sale)

        } else {
            holder.setBackgroundResource(
                R.id.cl_topic_content, R.drawable.bg_market_store_topic_item_hot_sale
            )

            val tvName = holder.getView<TextView>(R.id.tv_topic_name)
            val color = ContextCompat.getColor(context, R.color.c_9e4f00)
            TextViewCompat.setCompoundDrawableTintList(
                tvName, ColorStateList.valueOf(
                    color
                )
            )
            tvName.setTextColor(color)
            tvName.setText(R.string.market_store_topic_hot_sale)
        }
        val moduleName = "瀑布流模块"
        var floor = 0
        if (adapter is MarketStoreContentAdapter) {
            floor = (adapter as MarketStoreContentAdapter).findRecommendStartIndex()
        }
        val location = if (data.scenesType == 2) {
            "超市天天特价"
        } else {
            "超市本店热卖榜"
        }
        // Unlike the goods card, the location here combines the position inside the flow module
        // with the topic's own label.
        val spm = SpmParams("超市店铺首页")
            .setModule("${floor + 1}@&" + moduleName)
            .setLocation(
                "${holder.bindingAdapterPosition - floor}@&" + location
            )
        ToolSpm.setSpmValue2View(spm, holder.itemView)
        val goodsPagerRecycler = holder.getView<AutoScrollRecyclerView>(R.id.rv_topic_goods_pager)
        val pagerAdapter = MarketWelsaLiaPagerAdapter(onCountChangedListener, interceptorChainHelper, data, spm)
        pagerAdapter.setOnItemClickListener(adapter.onItemClickListener)
        goodsPagerRecycler.adapter = pagerAdapter
        processRecyclerViewScroll2Center(goodsPagerRecycler, pagerAdapter)
        // SnapHelper.attachToRecyclerView throws if the RecyclerView already has an
        // OnFlingListener. A rebound holder keeps the one from its previous snap helper, so it is
        // cleared first.
        goodsPagerRecycler.onFlingListener = null
        PagerSnapHelper().attachToRecyclerView(goodsPagerRecycler)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val goodsPagerRecycler = holder.getView<AutoScrollRecyclerView>(R.id.rv_topic_goods_pager)
        goodsPagerRecycler.startAutoScroll()
        // Clearing the item's animation at attach time stops it from running a leftover view
        // animation.
        holder.itemView.clearAnimation()
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val goodsPagerRecycler = holder.getView<AutoScrollRecyclerView>(R.id.rv_topic_goods_pager)
        val layoutManager = goodsPagerRecycler.layoutManager
        if (layoutManager is LinearLayoutManager) {
            // Scrolling to the first visible item drops any half-finished swipe, so the pager
            // shows a whole page when it comes back.
            val currentPosition = layoutManager.findFirstVisibleItemPosition()
            goodsPagerRecycler.scrollToPosition(currentPosition)
        }
        goodsPagerRecycler.pauseAutoScroll()
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        val goodsPagerRecycler = holder.getView<AutoScrollRecyclerView>(R.id.rv_topic_goods_pager)
        // Recycling turns auto-scroll off entirely, while detaching only stops the timer; the next
        // bind calls setAutoScroll again when there is more than one good.
        goodsPagerRecycler.releaseTimer()
    }

    /**
     * 多于一项时滚动到中间位置并开启自动滚动
     */
    private fun processRecyclerViewScroll2Center(
        goodsPagerRecycler: AutoScrollRecyclerView,
        topicGoodsPagerAdapter: MarketWelsaLiaPagerAdapter
    ) {
        if (ToolList.getSize(topicGoodsPagerAdapter.data) > 1) {
            // Int.MAX_VALUE / size, multiplied back by size, is the largest multiple of size that
            // fits in an Int. Halving it starts the pager far from both ends of the range. For
            // example, 3 goods give 715827882 × 3 / 2 = 1073741823.
            val scrollToPosition = Int.MAX_VALUE / topicGoodsPagerAdapter.data.size
            val offsetPosition = scrollToPosition * topicGoodsPagerAdapter.data.size / 2
            goodsPagerRecycler.scrollToPosition(offsetPosition)
            // Auto-scroll is only turned on in this branch, so a topic with zero or one good never
            // starts scrolling.
            goodsPagerRecycler.setAutoScroll()
        }
    }
}
