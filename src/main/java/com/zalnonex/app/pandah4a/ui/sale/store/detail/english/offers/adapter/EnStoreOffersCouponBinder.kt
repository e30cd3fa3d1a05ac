/*
 * Renders one store coupon row from a StoreRedPacketBean. convert sets the name, threshold and
 * time texts and uses isCollected to switch between the collected and get markers. It then hands
 * the headline value and the discount cap to two helpers, both chosen by redPacketTypeId.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.offers.adapter

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketBean
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.ToolText

/**
 * describe: 优惠券适配器
 *
 */
class EnStoreOffersCouponBinder: QuickItemBinder<StoreRedPacketBean>() {
    override fun convert(holder: BaseViewHolder, data: StoreRedPacketBean) {
        holder.setText(R.id.tv_name, data.redPacketName)
        // An isCollected of 0 hides the received icon and shows the get button; any other value
        // does the reverse.
        holder.setGone(R.id.iv_received, data.isCollected == 0)
        holder.setGone(R.id.tv_get, data.isCollected != 0)
        // The time text shows only for a collected coupon whose timeContent is not null or empty.
        holder.setGone(R.id.tv_time, ToolText.isNullOrEmpty2(data.timeContent) || data.isCollected == 0)
        holder.setText(R.id.tv_time, data.timeContent)
        // The type tip shows only for type ids 10 and 11.
        holder.setGone(R.id.tv_type_tip, data.redPacketTypeId != 10 && data.redPacketTypeId != 11)
        holder.setText(R.id.tv_threshold, data.thresholdPriceContent)

        showPrice(holder, data)
        showDiscountMaxValue(holder, data)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_en_store_offers_red
    }

    private fun showDiscountMaxValue(holder: BaseViewHolder, data: StoreRedPacketBean) {
        // The cap line shows only for type 12 with a positive discountLimit, but its text is set
        // even when it is hidden.
        holder.setGone(R.id.tv_discount_max, data.redPacketTypeId != 12 || data.discountLimit <= 0)
        holder.setText(R.id.tv_discount_max, context.getString(R.string.en_red_discount_max, BusinessPrice.parseMoneyWithCurrency(data.currency, data.discountLimit)))
    }

    private fun showPrice(holder: BaseViewHolder, data: StoreRedPacketBean) {
        // type 12 is a discount coupon: show the percentage off
        val showValue = if (data.redPacketTypeId == 12) {
            // For example, a discountRate of "8.5" becomes 85 after multiplying by 10, so the
            // value 100 - 85 = 15 goes into the discount format string.
            context.getString(R.string.en_discount_value,100 - ToolNumber.toInt(ToolNumber.toDouble(data.discountRate) * 10))
        } else {
            // Other types join the raw currency string and the raw price with no number
            // formatting.
            data.currency + data.redPacketPrice
        }
        holder.setText(R.id.tv_price, showValue)
    }
}
