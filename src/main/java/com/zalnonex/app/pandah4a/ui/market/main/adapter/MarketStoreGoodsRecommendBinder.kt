/*
 * Binds one recommended-store row of the market list: a header with logo, name, delivery-price and
 * promotion text and an open/rest status, plus a horizontally snapping product list with a page
 * indicator. convert binds the product list first, then the header, then tags the row with SPM
 * indexes. The mutable position holds the count of main rows placed before the stores. It is set
 * through setHasHeader and used both here and, through the MarketGoodsAdapter constructor, in each
 * product's tracking indexes, so it must be set before stores are bound.
 */
package com.zalnonex.app.pandah4a.ui.market.main.adapter

import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.market.main.adapter.recommend.MarketGoodsAdapter
import com.zalnonex.app.pandah4a.ui.market.main.entity.bean.MarketRecommendStoreBean
import com.zalnonex.app.pandah4a.ui.market.widget.StoreGoodsIndicatorView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.provider.ComponentLocator
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.bindSpm

class MarketStoreGoodsRecommendBinder(var position: Int) :
    QuickItemBinder<MarketRecommendStoreBean>() {

    private fun bindStoreGoodsInfo(
        helper: BaseViewHolder,
        item: MarketRecommendStoreBean
    ) {
        val indicatorView = helper.getView<StoreGoodsIndicatorView>(ViewIds.sgiv_store_goods)
        val recyclerView: RecyclerView = helper.getView(ViewIds.rv_store_goods)
        // A new product adapter is built on every bind. The store index is position + 1 and the
        // product offset is the row's place among the stores; e.g. with 3 main rows and this row
        // at adapter position 5, it gets 4 and 2.
        val mAdapter = MarketGoodsAdapter(item, position + 1, helper.bindingAdapterPosition - position)
        // Reuses the outer adapter's item click listener, so product taps reach the same handler
        // as the outer list.
        mAdapter.setOnItemClickListener(this.adapter.getOnItemClickListener())
        recyclerView.adapter = mAdapter
        val productCount = CollectionUtils.size(item.productList)
        indicatorView.indicatorCount = productCount
        // The indicator shows only with two or more products; with one or none it is hidden.
        ViewUtils.setViewsVisibleIf(productCount > 1, indicatorView)
        // Restores the indicator from the layout manager's last visible item, falling back to 0
        // when the manager is missing, is not a LinearLayoutManager, or reports no position (-1).
        val firstPosition = (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
        indicatorView.setSelectPosition(if (firstPosition != null && firstPosition >= 0) firstPosition else 0)
        // Views are recycled, so listeners from an earlier bind are cleared first; otherwise each
        // bind would add another listener still driving an old indicator.
        recyclerView.clearOnScrollListeners()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val firstVisibleItemPosition = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                indicatorView.setSelectPosition(firstVisibleItemPosition)
            }
        })
        // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView already has a fling
        // listener, which a recycled view keeps from its last bind; clearing it lets the new
        // helper attach.
        recyclerView.onFlingListener = null
        PagerSnapHelper().attachToRecyclerView(recyclerView)
    }

    private fun bindStoreHeader(helper: BaseViewHolder, item: MarketRecommendStoreBean) {
        ComponentLocator.getInstance().forContext(context)
            .load(item.shopLogoImageUrl)
            .placeholder(AppStartupHelper.getPlaceholderRes(1))
            .roundedCorners(6.0f.dpToPx())
            .into(helper.getView(ViewIds.iv_store_icon))

        helper.setText(ViewIds.tv_store_name, item.shopName)
        helper.setText(ViewIds.tv_store_promotion, buildPromotionText(item))
        // The status group is hidden when shopStatus is 0 and shown for any other value.
        helper.setGone(ViewIds.group_store_status, item.shopStatus == 0)

        // preorderClosedSupport == 1 picks the reservation text with the green tint; any other
        // value picks the rest text with the dark tint.
        val isScheduleOpen = item.preorderClosedSupport == 1
        helper.getView<TextView>(ViewIds.tv_store_status).apply {
            setText(if (isScheduleOpen) StringIds.market_accept_reservation else StringIds.merchant_special_date_rest_tip)
            backgroundTintList = ContextCompat.getColor(
                context,
                if (isScheduleOpen) ResourceIds.c_16d941 else ResourceIds.c_242526
            ).let { ColorStateList.valueOf(it) }
        }
    }

    private fun buildPromotionText(item: MarketRecommendStoreBean): SpannableStringBuilder =
        SpannableStringBuilder(
            context.getString(StringIds.store_send_price, PriceFormatter.concatPriceText(item.currency, item.deliveryPrice))
        ).apply {
            // Without a promotion description the text is only the delivery price; otherwise a
            // separator and the description, coloured with theme_font, follow it.
            item.promotionDesc?.let { promotionDesc ->
                append("｜")
                append(
                    promotionDesc.orEmpty(),
                    ForegroundColorSpan(ContextCompat.getColor(context, ResourceIds.theme_font)),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }

    /**
     * Called right after the adapter was given the main rows (fresh module, groups) and before
     * any store is appended: the stores then start after those rows, so position becomes their
     * count (0 without main rows).
     */
    fun setHasHeader(hasHeader: Boolean) {
        position = if (hasHeader) adapter.data.size else 0
    }

    override fun getLayoutId(): Int = LayoutIds.item_recycler_market_store_goods_recommend

    override fun convert(holder: BaseViewHolder, data: MarketRecommendStoreBean) {
        bindStoreGoodsInfo(holder, data)
        bindStoreHeader(holder, data)

        // The row tag uses the same indexes as its product adapter: position + 1 as module, the
        // row's place among the stores as item.
        SpmParams("超市频道")
            .moduleIndex(position + 1)
            .itemIndex(holder.bindingAdapterPosition - position)
            .bindSpm(holder.itemView)
    }
}
