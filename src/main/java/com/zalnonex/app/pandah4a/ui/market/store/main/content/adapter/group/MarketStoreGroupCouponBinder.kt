/*
 * Binds the store coupon row. It shows only the red packets with crowd 3 and redPacketTypeId 4,
 * taken from the list's redPacketList. Their prices are summed into one amount prefixed by the
 * currency symbol. The received icon and action text depend on whether any of them is uncollected.
 * The name shows a shared title when there are several, and otherwise the single packet's
 * threshold text.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.content.adapter.group

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketListBean
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolNumber
import java.math.BigDecimal

class MarketStoreGroupCouponBinder : QuickItemBinder<StoreRedPacketListBean>() {

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_market_store_group_coupon
    }

    override fun convert(holder: BaseViewHolder, data: StoreRedPacketListBean) {
        val redPacketList = data.redPacketList
        // A null redPacketList stays null here. The later steps treat null as no packets.
        val rebateRedPacketList = redPacketList?.filter {
            it.crowd == 3 && it.redPacketTypeId == 4
        }
        holder.setText(
            R.id.tv_coupon_amount,
            createCouponAmountSpan(data.currency, rebateRedPacketList)
        )
        // The row counts as still to be received if any packet has isCollected 0. A null list
        // counts as all received.
        val isToBeReceived = rebateRedPacketList?.any { it.isCollected == 0 } ?: false
        // The received icon is hidden while anything is left to collect, and shown only when
        // nothing is.
        holder.setGone(R.id.iv_received_icon, isToBeReceived)
        holder.setText(
            R.id.tv_coupon_action, if (isToBeReceived) {
                R.string.get_it_right_now
            } else {
                R.string.market_coupon_all_received
            }
        )
        holder.setText(R.id.tv_coupon_name, getCouponName(rebateRedPacketList))
    }

    /**
     * With more than one packet, the shared dialog title is used. With one or none, a missing
     * threshold or one of 0 or less shows the no-threshold text. Otherwise the packet's
     * thresholdPriceContent is shown, which may itself be null.
     */
    private fun getCouponName(redPacketList: List<StoreRedPacketBean>?) = let {
        when {
            ToolList.getSize(redPacketList) > 1 -> {
                context.getString(R.string.market_store_coupon_dialog_title)
            }
            else -> {
                val singleRedPacketBean = redPacketList?.firstOrNull()
                if ((singleRedPacketBean?.thresholdPrice ?: 0) <= 0) {
                    context.getString(R.string.no_threshold)
                } else {
                    singleRedPacketBean?.thresholdPriceContent
                }
            }
        }
    }

    private fun createCouponAmountSpan(
        currencySymbol: String,
        redPacketList: List<StoreRedPacketBean>?,
    ): SpannableStringBuilder {
        val amount = redPacketList?.sumOf {
            ToolNumber.toDouble(it.redPacketPrice).toBigDecimal()
        } ?: BigDecimal(0)
        val spannableStringBuilder = SpannableStringBuilder()
        // The currency symbol is drawn at half the text size ahead of the amount.
        spannableStringBuilder.append(currencySymbol,
            RelativeSizeSpan(0.5f),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // stripTrailingZeros with toPlainString prints 10.0 as "10" rather than "1E+1", and 8.50
        // as "8.5".
        spannableStringBuilder.append(amount.stripTrailingZeros().toPlainString())
        return spannableStringBuilder
    }
}
