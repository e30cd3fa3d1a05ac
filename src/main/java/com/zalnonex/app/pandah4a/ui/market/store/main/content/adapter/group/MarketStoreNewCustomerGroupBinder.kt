/*
 * Renders one new-customer group card in a market store list, with header text, a nested
 * horizontal goods list, tracking tags and a coupon area. convert fills the goods RecyclerView
 * with a fresh adapter whose clicks go to the parent adapter's listeners. It then filters the
 * store's coupons and picks either the single-coupon or the multi-coupon layout, which never show
 * together, so each branch hides the other. onViewAttachedToWindow makes the card span every
 * column when the list uses a staggered grid.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.content.adapter.group

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketStoreNewCustomerGroupModel
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketBean
import app.renbebex.ProductSaleInterceptorFactory
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.zalnonex.app.pandah4a.widget.horizontal.HorizontalScrollLayout
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import com.ixrotix.panda.android.lib.bi.tracker.spm.ToolSpm
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.ToolText

/**
 * Holds the count listener and helper only to pass them to each nested goods adapter built in
 * convert.
 */
class MarketStoreNewCustomerGroupBinder
    (
    val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
    private val interceptorChainHelper: ProductSaleInterceptorFactory
) : QuickItemBinder<MarketStoreNewCustomerGroupModel>() {

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_market_store_new_customer_group
    }

    override fun convert(holder: BaseViewHolder, data: MarketStoreNewCustomerGroupModel) {
        val marketGoodsGroupBean = data.marketStoreGoodsGroupBean
        holder.setText(R.id.tv_group_name, marketGoodsGroupBean.groupTitle)
        holder.setText(R.id.tv_group_desc, marketGoodsGroupBean.groupDesc)
        // Hiding the description when it is null or empty avoids a blank row under the title.
        holder.setGone(R.id.tv_group_desc, ToolText.isNullOrEmpty2(marketGoodsGroupBean.groupDesc))
        val view = holder.getView<RecyclerView>(R.id.rv_group_goods)
        // A new adapter is built on every bind, so a recycled holder drops the previous group's
        // goods instead of updating them. The position is passed 1-based, so the first item gives
        // 1.
        view.adapter = MarketStoreNewCustomerGroupGoodsAdapter(
            onCountChangedListener,
            interceptorChainHelper,
            data.marketStoreGoodsGroupBean,
            holder.bindingAdapterPosition + 1
        ).apply {
            // Item and child clicks inside the goods list reach the outer list's handlers. The
            // listeners are read at bind time, so ones set later do not reach rows that are
            // already bound.
            setOnItemClickListener(this@MarketStoreNewCustomerGroupBinder.adapter.getOnItemClickListener())
            setOnItemChildClickListener(this@MarketStoreNewCustomerGroupBinder.adapter.getOnItemChildClickListener())
        }

        val itemSpm = SpmParams("超市店铺首页")
            .setModule((holder.bindingAdapterPosition + 1).toString() + "@&新人模块")
        ToolSpm.setSpmValue2View(itemSpm, holder.itemView)

        val hsl = holder.getView<HorizontalScrollLayout>(R.id.hsl_group_goods)
        // Releasing the horizontal scroll acts as a click on the whole card. It tags the scroll
        // layout with the same tracking params and calls the outer click listener, if set, with
        // this holder's position.
        hsl.setOnReleaseListener {
            ToolSpm.setSpmValue2View(itemSpm, hsl)
            adapter.getOnItemClickListener()?.onItemClick(adapter, hsl, holder.bindingAdapterPosition)
        }

        // Keep only the new-customer coupons
        val newCustomerCouponList = data.storeRedPacketListBean?.redPacketList?.filter { it.crowd == 3 && it.redPacketTypeId == 4 }
        // A missing red packet bean or list and an empty filter result both end here and hide both
        // coupon layouts.
        if (newCustomerCouponList.isNullOrEmpty()) {
            holder.setGone(R.id.cl_new_customer_single_coupon, true)
            holder.setGone(R.id.cl_new_customer_multi_coupon, true)
        } else if (ToolList.getSize(newCustomerCouponList) > 1) {
            bindMultiCoupon(
                holder,
                newCustomerCouponList,
                data.storeRedPacketListBean.currency
            )
        } else {
            val bean = newCustomerCouponList.first()
            bindSingleCoupon(holder, bean, data.storeRedPacketListBean.currency)
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        // Only staggered grid params have isFullSpan, so other layout managers are left unchanged.
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }
    }

    private fun bindSingleCoupon(
        holder: BaseViewHolder,
        redPacketBean: StoreRedPacketBean,
        currency: String?
    ) {

        // Both visibilities are set because the holder may last have shown the multi layout.
        holder.setGone(R.id.cl_new_customer_single_coupon, false)
        holder.setGone(R.id.cl_new_customer_multi_coupon, true)
        val couponAmountSpan = SpannableStringBuilder()
        if (ToolText.isNotEmpty2(currency)) {
            // The currency is drawn at half size in front of the amount.
            couponAmountSpan.append(currency, RelativeSizeSpan(0.5F), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Going through BigDecimal drops trailing zeros without scientific notation, so 5.0
        // becomes "5" and 2.50 becomes "2.5".
        couponAmountSpan.append(ToolNumber.toDouble(redPacketBean.redPacketPrice).toString().toBigDecimal().stripTrailingZeros().toPlainString())
        holder.setText(R.id.tv_coupon_price, couponAmountSpan)

        holder.setText(R.id.tv_coupon_name, redPacketBean.redPacketName)

        // A threshold of zero or less shows the no-threshold text, and a positive one is formatted
        // with the currency.
        val thresholdValue = if (redPacketBean.thresholdPrice > 0) {
            context.getString(R.string.have_threshold, BusinessPrice.parseMoneyWithCurrency(currency, redPacketBean.thresholdPrice.toDouble()))
        } else {
            context.getString(R.string.no_threshold)
        }
        holder.setText(R.id.tv_coupon_threshold, thresholdValue)
        // When isCollected is 1, the collected icon and validity text show and the action hides;
        // any other value does the reverse.
        holder.setGone(R.id.iv_coupon_got, redPacketBean.isCollected != 1)
        holder.setGone(R.id.tv_coupon_action, redPacketBean.isCollected == 1)
        holder.setGone(R.id.tv_coupon_valid_times, redPacketBean.isCollected != 1)
        holder.setText(R.id.tv_coupon_valid_times, redPacketBean.expireTimeContent)

    }


    private fun bindMultiCoupon(holder: BaseViewHolder, redPacketList: List<StoreRedPacketBean>, currency: String) {
        holder.setGone(R.id.cl_new_customer_single_coupon, true)
        holder.setGone(R.id.cl_new_customer_multi_coupon, false)
        val rv = holder.getView<RecyclerView>(R.id.rv_coupon)
        rv.adapter = MarketStoreNewCustomerGroupCouponAdapter(redPacketList, currency)

        // The list has at least two entries here, so this is true only when every coupon has
        // isCollected equal to 1.
        val allCouponCollect = redPacketList.all { it.isCollected == 1 }
        holder.setTextColorRes(R.id.tv_coupon_status, if (allCouponCollect) R.color.theme_text_subtitle else R.color.c_f73b3b)
        holder.setText(R.id.tv_coupon_status, if (allCouponCollect) R.string.market_coupon_received else R.string.get_it_right_now)
        // Once all are collected, the status switches to the subtitle colour and the received
        // text, and it stops taking taps.
        holder.setEnabled(R.id.tv_coupon_status, !allCouponCollect)
    }
}
