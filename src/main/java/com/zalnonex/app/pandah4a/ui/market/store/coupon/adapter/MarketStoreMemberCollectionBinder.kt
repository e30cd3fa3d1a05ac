/*
 * Binds one store red-packet row of a member collection from the model's redBean. convert sets the
 * name and quantity and switches the received and swell views on isExpand. It then passes the same
 * bean to helpers that build the swell tip, the threshold line, the sized price and the
 * subsidy/limit tip. Each helper sets both the shown and the hidden state, because RecyclerView
 * reuses holders and a row must not keep an earlier item's state.
 */
package com.zalnonex.app.pandah4a.ui.market.store.coupon.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.market.store.coupon.entity.MarketStoreMemberCollectionModel
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketBean
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

class MarketStoreMemberCollectionBinder : QuickItemBinder<MarketStoreMemberCollectionModel>() {


    override fun getLayoutId(): Int {
        return R.layout.item_recycler_store_member_colleciton
    }

    override fun convert(holder: BaseViewHolder, data: MarketStoreMemberCollectionModel) {
        val redBean = data.redBean
        // 标题
        holder.setText(R.id.tv_name, redBean.redPacketName)
        // 数量
        holder.setText(R.id.tv_num, context.getString(
            R.string.voucher_order_use_leaf_tip, redBean.grantQuantity
        ))

        // 已领取
        holder.setVisible(R.id.tv_received, redBean.isExpand == 1)
        holder.setGone(R.id.iv_collected, redBean.isExpand == 1)

        ToolView.toggle(redBean.isExpand == 1, holder.getView(R.id.iv_swell_tip))

        // 膨胀标识
        showSwellTipView(holder.getView(R.id.tv_swell_tip), redBean)

        // 门槛
        showThreshold(holder, redBean)

        showPriceView(holder, redBean)

        processTip2View(holder, redBean)
    }

    /**
     * A positive thresholdPrice gives have_threshold with the price in the packet's currency,
     * while zero or less gives no_threshold. Either result is joined to timeContent with a
     * full-width comma.
     */
    private fun showThreshold(viewHolder: BaseViewHolder, redPacket: StoreRedPacketBean) {
        val threshold = if (redPacket.thresholdPrice > 0) {
            context.getString(
                R.string.have_threshold, BusinessPrice.parseMoneyWithCurrency(
                    redPacket.currency, redPacket.thresholdPrice.toDouble()
                )
            )

        } else {
            context.getString(R.string.no_threshold)
        }

        val thresholdValue = "$threshold，${redPacket.timeContent}"

        viewHolder.setText(R.id.tv_threshold, thresholdValue)
    }

    private fun showSwellTipView(tvSwellTip: TextView, redPacketBean: StoreRedPacketBean) {
        ToolView.toggle(redPacketBean.isExpand == 1, tvSwellTip)

        // Type id 12 fills the tip with minDiscountRate in the discount format, and every other
        // type uses maxRedPacketPrice with its currency. The text is built even when the tip is
        // hidden.
        val maxSwellPriceText = if (redPacketBean.redPacketTypeId == 12) {
            //折扣券
            context.getString(
                R.string.discount,
                BusinessPrice.deleteEndZero(redPacketBean.minDiscountRate)
            )

        } else {
            BusinessPrice.parseMoneyWithCurrency(
                redPacketBean.currency, redPacketBean.maxRedPacketPrice
            )

        }

        val tip = SpannableStringBuilder(
            context.getString(R.string.union_swell_max_value_tip, maxSwellPriceText)
        )
        // The span starts at the first occurrence of the amount inside the formatted tip, so only
        // the amount takes colour c_f73b3b.
        tip.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_f73b3b)),
            tip.indexOf(maxSwellPriceText),
            tip.indexOf(maxSwellPriceText) + maxSwellPriceText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        tvSwellTip.text = tip

    }


    private fun showPriceView(viewHolder: BaseViewHolder, redPacket: StoreRedPacketBean) {
        // The size is reset to 30sp on every bind. The 12dp spans below shrink only their own
        // characters and leave the number large.
        viewHolder.getView<TextView>(R.id.tv_price).textSize = 30F


        val priceValue = SpannableStringBuilder()
        // 折扣券
        if (redPacket.redPacketTypeId == 12) {
            priceValue.append(
                context.getString(
                    R.string.discount,
                    BusinessPrice.deleteEndZero(redPacket.discountRate)
                )
            )
            // For type 12, only the last character of the formatted discount text is shrunk to
            // 12dp.
            priceValue.setSpan(
                AbsoluteSizeSpan(12, true),
                priceValue.length - 1,
                priceValue.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        } else {
            // Other types get a 12dp currency prefix before the full-size redPacketPrice.
            priceValue.append(redPacket.currency, AbsoluteSizeSpan(12, true), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            priceValue.append(BusinessPrice.deleteEndZero(redPacket.redPacketPrice))

        }

        viewHolder.setText(R.id.tv_price, priceValue)
    }

    /**
     * Joins subsidyContent and, when discountLimit is positive, the store_red_discount_explain
     * text, with a full-width comma only when both exist. For example, an empty subsidy and a
     * limit of 5 give only the explain text. With neither, the tip stays empty and the view is
     * gone.
     */
    private fun processTip2View(viewHolder: BaseViewHolder, redPacket: StoreRedPacketBean) {
        val tip = StringBuilder()

        if (ToolText.isNotEmpty2(redPacket.subsidyContent)) {
            tip.append(redPacket.subsidyContent)
        }

        val discountLimit = redPacket.discountLimit

        if(discountLimit > 0) {
            if(tip.isNotEmpty()) {
                tip.append("，")
            }
            tip.append(
                context.getString(
                    R.string.store_red_discount_explain, BusinessPrice.parseMoneyWithCurrency(
                        redPacket.currency, redPacket.discountLimit
                    )
                )
            )
        }

        viewHolder.setGone(R.id.tv_red_tip, tip.isEmpty())
        viewHolder.setText(R.id.tv_red_tip, tip)

    }
}
